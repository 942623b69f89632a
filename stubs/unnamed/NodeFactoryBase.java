// Stand-in for Compose runtime's CompositionLocal: its default factory, and the provided value it makes.
package unnamed;

import java.util.function.Supplier;

public abstract class NodeFactoryBase {
    public final Supplier supplier;

    public NodeFactoryBase(Supplier supplier) {
        this.supplier = supplier;
    }

    public abstract Object create(Object value);
}
