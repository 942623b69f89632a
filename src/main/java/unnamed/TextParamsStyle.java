/*
 * Writes size and enabled into the given TextStyle in place, or into a new TextStyle when the
 * input is null or another type.
 */
package unnamed;

public final class TextParamsStyle extends BaseStyle implements StyleMapper {
    public float size;
    public boolean enabled;

    @Override
    public final Object applyTo(Object base) {
        TextStyle style = base instanceof TextStyle ? (TextStyle) base : null;
        if (style == null) {
            style = new TextStyle();
        }
        style.size = this.size;
        style.enabled = this.enabled;
        return style;
    }
}
