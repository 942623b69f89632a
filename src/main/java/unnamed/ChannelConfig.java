package unnamed;

/**
 * Default channel buffer size, read from a system property.
 */
public final class ChannelConfig {
	public static final ChannelConfig INSTANCE = new ChannelConfig();

	/**
	 * 64 when the property is unset. The bounds passed are 1 and Integer.MAX_VALUE - 1.
	 */
	public static final int defaultBuffer = (int) SpanUtils.systemProp(
			"kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, Integer.MAX_VALUE - 1L);
}
