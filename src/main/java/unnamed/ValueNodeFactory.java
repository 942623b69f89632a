package unnamed;

import java.util.function.Supplier;

/**
 * NodeFactoryBase whose kind decides how create builds a ValueNode: kind 0 passes
 * ValueDefaults.fallback and true, any other kind passes null and false, and both mark a null
 * value.
 */
public final class ValueNodeFactory extends NodeFactoryBase {
	public final int kind;

	public ValueNodeFactory(Supplier supplier, int kind) {
		super(supplier);
		this.kind = kind;
	}

	@Override
	public final ValueNode create(Object value) {
		switch (kind) {
			case 0: {
				return new ValueNode(this, value, value == null, ValueDefaults.fallback, null, true);
			}
			default: {
				return new ValueNode(this, value, value == null, null, null, false);
			}
		}
	}
}
