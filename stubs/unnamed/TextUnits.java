// Stand-in for Compose UI's TextUnit: the sp type in the high half and the float's bits in the low half.
package unnamed;

public final class TextUnits {
    public static long sp(float value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
