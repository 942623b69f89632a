// Stand-in for Compose UI's Modifier.Element marker interface.
package unnamed;

public interface ScopeAware {
}
