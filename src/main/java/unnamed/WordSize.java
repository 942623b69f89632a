package unnamed;

/**
 * Word widths in bits; IntegerFormat masks and sign-extends values to them.
 */
public enum WordSize {
    Byte(8), Word(16), DWord(32), QWord(64);

    public final int bits;

    WordSize(int bits) {
        this.bits = bits;
    }
}
