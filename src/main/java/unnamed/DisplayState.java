/*
 * What the screen draws: the state, a result preview or null, and the word's bit width, which is 0
 * outside programmer mode.
 */
package unnamed;

public final class DisplayState {
    public final CalcState state;
    public final String preview;
    public final long bitWidth;

    public DisplayState(CalcState state, String preview, long bitWidth) {
        this.state = state;
        this.preview = preview;
        this.bitWidth = bitWidth;
    }
}
