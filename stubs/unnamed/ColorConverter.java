// Stand-in for Compose graphics' Color(...) factories: sRGB colours packed as ARGB << 32.
package unnamed;

public final class ColorConverter {
    public static long pack(long argb) {
        return argb << 32;
    }

    // Components in the given space (Oklab, else sRGB) to a packed sRGB colour, clamped to the gamut.
    public static long convert(float l, float a, float b, float alpha, ColorSpace space) {
        double r = l, g = a, bl = b;
        // An Oklab colour becomes clamped sRGB bytes here, whereas Compose keeps it in Oklab as
        // half floats tagged with the space id.
        if (space == ColorSpaces.oklab) {
            double lc = cube(l + 0.3963377774 * a + 0.2158037573 * b);
            double mc = cube(l - 0.1055613458 * a - 0.0638541728 * b);
            double sc = cube(l - 0.0894841775 * a - 1.2914855480 * b);
            r = gamma(4.0767416621 * lc - 3.3077115913 * mc + 0.2309699292 * sc);
            g = gamma(-1.2684380046 * lc + 2.6097574011 * mc - 0.3413193965 * sc);
            bl = gamma(-0.0041960863 * lc - 0.7034186147 * mc + 1.7076147010 * sc);
        }
        return pack((long) byte8(alpha) << 24 | byte8(r) << 16 | byte8(g) << 8 | byte8(bl));
    }

    static double cube(double v) {
        return v * v * v;
    }

    static double gamma(double c) {
        return c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
    }

    static int byte8(double v) {
        return (int) (Math.max(0, Math.min(1, v)) * 255 + 0.5);
    }
}
