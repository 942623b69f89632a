// Stand-in for Kotlin's one-argument function type (kotlin.jvm.functions.Function1).
package unnamed;

public interface Function {
    Object invoke(Object arg);
}
