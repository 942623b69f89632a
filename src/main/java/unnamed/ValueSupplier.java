/*
 * Supplies the resolved value of a DataSource, or null when the resolved value is Closed.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Resolves the value of a [DataSource], or null when the source is closed.
 */
public final class ValueSupplier implements Supplier {
	public final int kind;
	public final DataSource source;

	public ValueSupplier(DataSource source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object get() {
        Object value;
        // kind 0 casts the value to Item, and every other kind casts it to Link; the Closed check
        // is the same in both branches.
        switch (kind) {
         case 0:
            value = source.resolve();
            if (value instanceof Closed) {
               value = null;
            }

            return (Item) value;
         default:
            value = source.resolve();
            if (value instanceof Closed) {
               value = null;
            }

            return (Link) value;
      }
	}
}
