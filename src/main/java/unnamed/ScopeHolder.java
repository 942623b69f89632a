package unnamed;

/**
 * ModifierBase that carries a fixed ScopeOwner and is marked ScopeAware.
 */
public final class ScopeHolder extends ModifierBase implements ScopeAware {
	public final ScopeOwner scope;

	public ScopeHolder(ScopeOwner scope) {
		super();
		this.scope = scope;
	}
}
