// Stand-in for Compose UI's NodeCoordinator: packed size and window origin; localPositionOf maps packed floats.
package unnamed;

public class Coordinator {
    public long size;
    public float x;
    public float y;

    public long localPositionOf(Coordinator source, long position) {
        // Only the two window origins are applied; Compose also maps through layer transforms such
        // as scale and rotation.
        float px = Float.intBitsToFloat((int) (position >> 32)) + source.x - x;
        float py = Float.intBitsToFloat((int) position) + source.y - y;
        return (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xffffffffL;
    }
}
