// Stand-in for Compose runtime's value source: resolve() gives its value or a Closed token.
package unnamed;

public interface DataSource {
    Object resolve();
}
