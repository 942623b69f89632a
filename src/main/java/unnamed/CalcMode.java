package unnamed;

/**
 * Standard evaluates decimal expressions; Programmer evaluates integers in a word size.
 */
public enum CalcMode {
    Standard, Programmer
}
