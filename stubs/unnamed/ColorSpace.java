// Stand-in for Compose graphics' ColorSpace: its name and id (below 64, packed into colours and connector keys).
package unnamed;

public final class ColorSpace {
    public final String name;
    public final int id;

    public ColorSpace(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
