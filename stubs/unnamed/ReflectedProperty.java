// Stand-in for Kotlin's kotlin.reflect.KCallable: a callable's reflected form.
package unnamed;

public interface ReflectedProperty {
}
