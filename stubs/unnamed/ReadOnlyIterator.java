// Stand-in for Kotlin's kotlin.jvm.internal.markers.KMappedMarker: marks a read-only Kotlin type.
package unnamed;

public interface ReadOnlyIterator {
}
