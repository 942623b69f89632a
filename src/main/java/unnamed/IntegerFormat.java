/*
 * Fits arbitrary longs into a fixed word: mask gives the word's bits, truncate reduces a value to
 * them, and parse and format convert digit strings in a base.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Locale;

/** A word size and signedness: values are kept truncated to the word. */
public final class IntegerFormat {
    public final WordSize size;
    public final boolean signed;

    public IntegerFormat(WordSize size, boolean signed) {
        this.size = size;
        this.signed = signed;
    }

    public long mask() {
        // A shift by 64 acts as a shift by 0, so the full word is special-cased to all ones.
        return size.bits == 64 ? -1L : (1L << size.bits) - 1;
    }

    /** Keeps the word's bits, sign-extended when signed. */
    public long truncate(long value) {
        int s = 64 - size.bits;
        // Shifting left then arithmetically right copies the top word bit down: in Byte, 128
        // becomes -128 signed and stays 128 unsigned.
        return signed ? value << s >> s : value & mask();
    }

    /** Null when the digits need more bits than the word. */
    public Long parse(String digits, NumberBase base) {
        BigInteger v = new BigInteger(digits, base.radix);
        // 256 has bit length 9, more than Byte's 8, so it gives null.
        return v.bitLength() > size.bits ? null : truncate(v.longValue());
    }

    public String format(long value, NumberBase base) {
        // Only signed decimal shows a minus sign; otherwise the masked bits print, so -1 in a
        // signed Word in binary is sixteen 1s.
        return signed && base == NumberBase.Dec ? Long.toString(value) : Long.toUnsignedString(value & mask(), base.radix).toUpperCase(Locale.ROOT);
    }
}
