// Stand-in for Compose runtime's scope key.
package unnamed;

public class ScopeKey {
}
