package unnamed;

/**
 * Why an evaluation fails; the screen shows the name.
 */
public enum MathError {
    DivideByZero, Incomplete, NotReal, TooLarge, Undefined
}
