/*
 * One history record; mode is a label such as decimal or programmer-hex.
 */
package unnamed;

public final class HistoryEntry {
    public final long timestamp;
    public final String mode;
    public final String expression;
    public final String result;

    public HistoryEntry(long timestamp, String mode, String expression, String result) {
        this.timestamp = timestamp;
        this.mode = mode;
        this.expression = expression;
        this.result = result;
    }
}
