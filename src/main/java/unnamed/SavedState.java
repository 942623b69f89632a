package unnamed;

import java.math.BigDecimal;

/**
 * Pairs a calculator state with the last decimal answer.
 */
public final class SavedState {
    public final CalcState state;
    public final BigDecimal ans;

    public SavedState(CalcState state, BigDecimal ans) {
        this.state = state;
        this.ans = ans;
    }
}
