// Stand-in for Compose graphics' colour components in Oklab: lightness, a, b and alpha.
package unnamed;

public final class ColorComponents {
    public final float lightness;
    public final float chromaA;
    public final float chromaB;
    public final float alpha;

    public ColorComponents(float lightness, float chromaA, float chromaB, float alpha) {
        this.lightness = lightness;
        this.chromaA = chromaA;
        this.chromaB = chromaB;
        this.alpha = alpha;
    }
}
