package unnamed;

/**
 * Order must match PrefixOperator's first three, as FunctionExpr indexes values() by ordinal.
 */
public enum TrigFunction {
    Sin, Cos, Tan
}
