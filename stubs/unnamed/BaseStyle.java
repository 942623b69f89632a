// Stand-in for Compose's Modifier.Element base of a style element.
package unnamed;

public abstract class BaseStyle {
}
