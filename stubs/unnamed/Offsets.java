// Stand-in for Compose UI's Offset.round(): packed floats to packed ints, x in the high half.
package unnamed;

public final class Offsets {
    public static long round(long offset) {
        return (long) Math.round(Float.intBitsToFloat((int) (offset >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) offset)) & 0xffffffffL;
    }
}
