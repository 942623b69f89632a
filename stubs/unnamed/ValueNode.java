// Stand-in for Compose runtime's ProvidedValue.
package unnamed;

public final class ValueNode {
    public final NodeFactoryBase factory;
    public final Object value;
    public final boolean explicitNull;
    public final ValueKey policy;
    public final Object state;
    public final boolean canOverride;

    public ValueNode(NodeFactoryBase factory, Object value, boolean explicitNull, ValueKey policy, Object state, boolean canOverride) {
        this.factory = factory;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.state = state;
        this.canOverride = canOverride;
    }
}
