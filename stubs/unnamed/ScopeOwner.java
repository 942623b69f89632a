// Stand-in for Kotlin's three-argument function type (Function3), as Compose's composable lambdas use it.
package unnamed;

public interface ScopeOwner {
    Object invoke(Object first, Object second, Object third);
}
