/*
 * A property reference that can be compared and printed. It resolves its reflected form on first
 * need and keeps it in the cache field from PropertyBase, then uses that form to compare with
 * other KProperty values and to build toString. A synthetic reference is its own reflected form.
 */
package unnamed;

public abstract class PropertyReference extends PropertyBase implements KProperty {
	public final boolean isSynthetic;

	public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
		// Bit 0 of flags goes to the base class; bit 1 marks the reference as synthetic.
		super(receiver, owner, name, signature, (flags & 1) == 1);
		this.isSynthetic = (flags & 2) == 2;
	}
	
	/**
	 * Equal instances match on owner, name, signature and receiver; other KProperty values are
	 * compared with this property's reflected form.
	 */
	@Override
	public final boolean equals(Object other) {
		if (other != this) {
			if (other instanceof PropertyReference) {
				PropertyReference that = (PropertyReference) other;
				// owner() is called rather than read as a field, so subclasses supply it.
				return this.owner().equals(that.owner())
					&& this.name.equals(that.name)
					&& this.signature.equals(that.signature)
					&& ValueChecks.areEqual(this.receiver, that.receiver);
			} else {
				return (other instanceof KProperty) ? other.equals(this.reflected()) : false;
			}
		} else {
			return true;
		}
	}

	/**
	 * Computes the reflection once and keeps it in cache.
	 */
	public final ReflectedProperty reflected() {
		// Nothing is cached for a synthetic reference, as it stands for itself.
		if (this.isSynthetic)
			return this;

		ReflectedProperty reflection = this.cache;
		// Computed only when the cache is empty; later calls return the same object.
		if (reflection == null) {
			reflection = this.computeReflection();
			this.cache = reflection;
		}

		return reflection;
	}

	/**
	 * receiver is left out of the hash, which stays consistent with equals.
	 */
	@Override
	public final int hashCode() {
		return ((this.owner().hashCode() * 31 + this.name.hashCode()) * 31
			+ this.signature.hashCode());
	}

	@Override
	public final String toString() {
		ReflectedProperty reflection = this.reflected();
		// reflected returns this when no reflection exists, so a fixed text naming the property is
		// shown.
		return (reflection != this) ? reflection.toString() : "property " + this.name + " (Kotlin reflection is not available)";
	}
}
