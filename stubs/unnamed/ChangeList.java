// Stand-in for Compose runtime's ChangeList.
package unnamed;

public class ChangeList {
}
