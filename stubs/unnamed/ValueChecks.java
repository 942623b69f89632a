// Stand-in for Kotlin's intrinsics (kotlin.jvm.internal.Intrinsics): null-safe equality.
package unnamed;

public final class ValueChecks {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
