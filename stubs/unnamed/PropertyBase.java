// Stand-in for Kotlin's kotlin.jvm.internal.CallableReference: a property reference's receiver, owner, name and signature.
package unnamed;

public abstract class PropertyBase implements ReflectedProperty {
    public final Object receiver;
    public final String name;
    public final String signature;
    public ReflectedProperty cache;
    private final Class owner;

    /** topLevel would make Kotlin's owner a package rather than a class; here both are the Class. */
    public PropertyBase(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public Class owner() {
        return owner;
    }

    public abstract ReflectedProperty computeReflection();
}
