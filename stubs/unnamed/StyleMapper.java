// Stand-in for Compose's style transform: applies itself to a base style.
package unnamed;

public interface StyleMapper {
    Object applyTo(Object base);
}
