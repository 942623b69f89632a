// Stand-in for emoji2's MetadataRepo.Node: it holds the emoji's metadata table.
package unnamed;

public final class GraphemeNode {
    public final TableBuffer table;

    public GraphemeNode(TableBuffer table) {
        this.table = table;
    }
}
