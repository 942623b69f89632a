/*
 * One typed digit character; letters act as digits above nine.
 */
package unnamed;

public final class DigitToken implements Token {
    public final char digit;

    public DigitToken(char digit) {
        this.digit = digit;
    }
}
