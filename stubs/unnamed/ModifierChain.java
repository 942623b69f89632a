// Stand-in for Compose UI's Modifier, as RowScope.weight makes it: the row a key goes to and its share of it.
package unnamed;

public final class ModifierChain {
    public final KeyRowScope scope;
    public final float weight;

    public ModifierChain(KeyRowScope scope, float weight) {
        this.scope = scope;
        this.weight = weight;
    }
}
