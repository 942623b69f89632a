/*
 * Builds one shared ColorValue at class load from a packed color and a 0.4-alpha copy of it.
 */
package unnamed;

public abstract class DefaultTint {
	public static final ColorValue defaultColor;

	static {
		long color = ColorConverter.pack(4282550004L);
		defaultColor = new ColorValue(color, ColorAlpha.withAlpha(0.4F, color));
	}
}
