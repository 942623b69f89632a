// Stand-in for Compose text's text style: size and enabled.
package unnamed;

public class TextStyle {
    public float size;
    public boolean enabled;
}
