// Stand-in for Kotlin's kotlin.reflect.KProperty: a reflected property.
package unnamed;

public interface KProperty extends ReflectedProperty {
}
