// Stand-in for Compose graphics' ColorSpaces: sRGB (id 0) and Oklab.
package unnamed;

public final class ColorSpaces {
    public static final ColorSpace srgb = new ColorSpace("sRGB", 0);
    public static final ColorSpace oklab = new ColorSpace("Oklab", 16);
}
