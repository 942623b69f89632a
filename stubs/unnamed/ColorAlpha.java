// Stand-in for Compose graphics' Color value: a packed sRGB colour (ARGB << 32), its conversion and copy(alpha).
package unnamed;

public final class ColorAlpha {
    public final long value;

    public ColorAlpha(long value) {
        this.value = value;
    }

    // Colour into a space; this stand-in packs only sRGB, the space its colours are in.
    public static long pack(long color, ColorSpace space) {
        if (space != ColorSpaces.srgb) throw new UnsupportedOperationException(space.name);
        return color;
    }

    public static long withAlpha(float alpha, long color) {
        return color & 0x00ffffff00000000L | (long) ColorConverter.byte8(alpha) << 56;
    }
}
