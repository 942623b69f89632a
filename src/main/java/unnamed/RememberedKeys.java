/*
 * Returns a KeyValueHolder for a key pair, remembered in the composer. The root/none pair returns
 * the shared defaultValue inside its own group. Any other pair creates and stores a new holder
 * only when a key changed or nothing is remembered yet.
 */
package unnamed;

public abstract class RememberedKeys {
	public static final KeyValueHolder defaultValue = new KeyValueHolder(ContextKeys.root, ValueDefaults.none);

	public static final KeyValueHolder rememberKeyed(ScopeKey key, ValueKey valueKey, ComposerState composer, int flags) {
		KeyValueHolder value;

		if (key.equals(ContextKeys.root) && valueKey.equals(ValueDefaults.none)) {
			composer.startGroup(-1446604504);
			composer.endGroup(false);
			return defaultValue;
		}

		composer.startGroup(-1446550657);

		// For each argument's flag bits, 0 means compare through composer.changed, 4 means changed
		// and 2 means unchanged. The non-short-circuit | makes both comparisons run.
		boolean changed = ((flags & 14 ^ 6) > 4 && composer.changed(key) || (flags & 6) == 4)
			| ((flags & 112 ^ 48) > 32 && composer.changed(valueKey) || (flags & 48) == 32);

		Object cached = composer.rememberedValue();

		if (changed || cached == EmptyMarker.empty) {
			value = new KeyValueHolder(key, valueKey);
			composer.updateRememberedValue(value);
		} else {
			value = (KeyValueHolder) cached;
		}

		composer.endGroup(false);
		return value;
	}
}
