/*
 * Bases that programmer mode reads and prints in.
 */
package unnamed;

public enum NumberBase {
    Hex(16), Dec(10), Oct(8), Bin(2);

    public final int radix;

    NumberBase(int radix) {
        this.radix = radix;
    }

    /** Digits are 0-9 and upper-case letters. */
    public boolean isDigit(char c) {
        // Letters count from 10 and all else maps to 99; so '9' gives 9, which is not a digit in
        // Oct.
        int d = c >= '0' && c <= '9' ? c - '0' : c >= 'A' && c <= 'Z' ? c - 'A' + 10 : 99;
        return d < radix;
    }
}
