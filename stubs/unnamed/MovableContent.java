// Stand-in for Compose runtime's MovableContent.
package unnamed;

public class MovableContent {
}
