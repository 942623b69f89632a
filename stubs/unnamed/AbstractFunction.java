// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda): it records the arity.
package unnamed;

public abstract class AbstractFunction {
    public final int arity;

    public AbstractFunction(int arity) {
        this.arity = arity;
    }
}
