/*
 * Holds one calculator session, restores it from SharedPreferences when built, and keeps the
 * display state and saved preferences in step with it. The constructor starts from a default
 * session and then overlays any saved fields, falling back to defaults for names it cannot match.
 * Changes arrive through applyAction or evaluate, and both end in saveState. saveState rebuilds
 * the DisplayState, which includes a live preview of the current expression, pushes it to
 * displayFlow and writes every session field back under the same "session.*" keys the constructor
 * reads.
 */
package unnamed;

import android.content.SharedPreferences;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * View model for the calculator screen: a thin wrapper over [CalcSession]
 * that exposes its display state and persists the session to preferences.
 */
public final class CalculatorViewModel {
    public final AppContext deps;
    public final HistoryStore history;
    public final CalcSession calc;

    /** Backing store for the [display] presenter; pushed after every mutation. */
    public final StateHolder<DisplayState> displayFlow;

    /** Read-only view of [displayFlow]. */
    public final Presenter display;

    public CalculatorViewModel(AppContext deps, HistoryStore history) {
        this.deps = deps;
        this.history = history;
        // Precision is read once from the current settings value when the session is created.
        int precision = deps.settings.precisionFlow.getValue();
        CalcSession session = new CalcSession();
        session.precision = precision;
        session.state = new CalcState(null, null, 0, null, null, null, null, null, null, 2047);
        session.ans = BigDecimal.ZERO;
        calc = session;

        // Restore session state from preferences.
        SharedPreferences prefs = deps.prefs;
        SavedState restored = null;
        // saveState always writes "session.mode", so any earlier save makes this branch restore
        // the whole session.
        if (prefs.contains("session.mode")) {
            String modeName = prefs.getString("session.mode", null);
            CalcMode mode = null;
            // Looks the saved name up among the enum constants; a name that matches no constant
            // leaves mode null and falls back to Standard just below.
            for (CalcMode candidate : CalcMode.values()) {
                if (ValueChecks.areEqual(candidate.name(), modeName)) {
                    mode = candidate;
                    break;
                }
            }
            if (mode == null) {
                mode = CalcMode.Standard;
            }

            String tokensText = prefs.getString("session.tokens", "");
            // Tokenizing depends on the restored mode, so the same saved text can split
            // differently in programmer mode.
            List tokens = ExpressionTokenizer.tokenize(tokensText != null ? tokensText : "", mode == CalcMode.Programmer);
            if (tokens == null) {
                tokens = EmptyItems.INSTANCE;
            }
            // An absent cursor defaults to the end of the token list; a saved cursor is clamped
            // further down.
            int cursor = prefs.getInt("session.cursor", tokens.size());
            String result = prefs.getString("session.result", null);
            String previous = prefs.getString("session.previous", null);

            String angleName = prefs.getString("session.angle", null);
            AngleUnit angle = null;
            for (AngleUnit candidate : AngleUnit.values()) {
                if (ValueChecks.areEqual(candidate.name(), angleName)) {
                    angle = candidate;
                    break;
                }
            }
            if (angle == null) {
                angle = AngleUnit.Degrees;
            }

            String baseName = prefs.getString("session.base", null);
            NumberBase base = null;
            for (NumberBase candidate : NumberBase.values()) {
                if (ValueChecks.areEqual(candidate.name(), baseName)) {
                    base = candidate;
                    break;
                }
            }
            if (base == null) {
                base = NumberBase.Dec;
            }

            String wordSizeName = prefs.getString("session.wordSize", null);
            WordSize wordSize = null;
            for (WordSize candidate : WordSize.values()) {
                if (ValueChecks.areEqual(candidate.name(), wordSizeName)) {
                    wordSize = candidate;
                    break;
                }
            }
            if (wordSize == null) {
                wordSize = WordSize.QWord;
            }
            // Signedness defaults to true when it was never saved.
            IntegerFormat wordConfig = new IntegerFormat(wordSize, prefs.getBoolean("session.signed", true));

            String resultValueText = prefs.getString("session.resultValue", null);
            Long resultValue = resultValueText != null ? ParseUtils.parseLongOrNull(resultValueText) : null;
            CalcState state = new CalcState(mode, tokens, cursor, result, previous, angle, base, wordConfig, resultValue, 160);

            String ansText = prefs.getString("session.ans", null);
            BigDecimal ans;
            // Text that BigDecimal cannot parse (for example "1e") throws, is caught here and
            // gives an ans of zero instead of failing construction.
            if (ansText != null) {
                Object parsed;
                try {
                    parsed = new BigDecimal(ansText);
                } catch (Throwable e) {
                    parsed = new ExceptionHolder(e);
                }
                ans = parsed instanceof ExceptionHolder ? null : (BigDecimal) parsed;
                if (ans == null) {
                    ans = BigDecimal.ZERO;
                }
            } else {
                ans = BigDecimal.ZERO;
            }
            restored = new SavedState(state, ans);
        }
        if (restored != null) {
            CalcState restoredState = restored.state;
            calc.ans = restored.ans;
            // Clamps the cursor into the range 0 to tokens.size(): a saved cursor of 9 with 4
            // tokens becomes 4.
            calc.state = CalcState.copy(restoredState, null, null, ModifierBase.coerceIn(restoredState.cursor, 0, restoredState.tokens.size()), null, null, null, null, false, null, null, null, 2043);
        }

        // Built only after calc holds the restored state, so the first display already shows it.
        displayFlow = StateFlows.of(buildDisplay());

        this.display = new Presenter(displayFlow);
    }

    /**
     * The block mutates the session directly; saveState afterwards keeps the display and
     * preferences in step with that change.
     */
    public final void applyAction(Function block) {
        block.invoke(calc);
        saveState();
    }

    public final void evaluate() {
        CalcSession session = calc;
        long timestamp = System.currentTimeMillis();
        CalcState st = session.state;
        boolean locked = st.isLocked();
        IntegerFormat wordConfig = st.wordConfig;
        NumberBase base = st.base;
        List tokens = st.tokens;
        HistoryEntry entry = null;
        // Each error path breaks out of this labelled block with entry still null, so no history
        // is written but saveState still runs.
        evaluation:
        if (!locked && !tokens.isEmpty()) {
            // Close any parentheses left open before recording the expression.
            int missing = session.unclosedParens(tokens.size());
            if (missing < 0) {
                missing = 0;
            }
            ArrayList closing = new ArrayList<>(missing);
            for (int i = 0; i < missing; i++) {
                closing.add(RightParen.instance);
            }
            ArrayList closed = ListUtils.concat(tokens, closing);
            String expression = ExpressionTokenizer.joinTokens(closed);
            if (st.isProgrammer()) {
                long value;
                try {
                    value = new Evaluator(wordConfig, base).evaluateInt(tokens);
                } catch (MathException e) {
                    // On a math error the error is stored in the state and the result is not
                    // updated.
                    session.state = CalcState.copy(st, null, null, 0, null, null, e.error, null, false, null, null, null, 2015);
                    break evaluation;
                }
                String formatted = wordConfig.format(value, base);
                // On success the state holds the formatted text, the expression as the previous
                // line and the raw long value.
                session.state = CalcState.copy(st, null, null, 0, formatted, expression, null, null, false, null, null, value, 967);
                if (!CalcSession.isBlankTokens(tokens)) {
                    String baseLabel = base.name().toLowerCase(Locale.ROOT);
                    // The history label is "programmer-" plus the lowercased base name, for
                    // example "programmer-hex" for Hex.
                    entry = new HistoryEntry(timestamp, "programmer-".concat(baseLabel), expression, formatted);
                }
            } else {
                BigDecimal decimal;
                try {
                    AngleUnit angle = st.angle;
                    BigDecimal ans = session.ans;
                    decimal = new Evaluator(angle, ans).evaluateDecimal(tokens);
                } catch (MathException e) {
                    session.state = CalcState.copy(st, null, null, 0, null, null, e.error, null, false, null, null, null, 2015);
                    break evaluation;
                } catch (ArithmeticException e) {
                    // An ArithmeticException from the decimal evaluation is reported as
                    // MathError.TooLarge.
                    session.state = CalcState.copy(st, null, null, 0, null, null, MathError.TooLarge, null, false, null, null, null, 2015);
                    break evaluation;
                }
                // ans changes only after a successful decimal evaluation, so later expressions
                // read the last good result.
                session.ans = decimal;
                String formatted = ModifierBase.formatDecimal(decimal, session.precision);
                session.state = CalcState.copy(st, null, null, 0, formatted, expression, null, null, false, null, null, null, 1991);
                if (!CalcSession.isBlankTokens(tokens)) {
                    entry = new HistoryEntry(timestamp, "decimal", expression, formatted);
                }
            }
        }
        // History is written only when an entry exists and the history flag is on. Locking on the
        // store serializes the load-append-persist sequence, and ListUtils.limit caps the list at
        // 500 entries.
        if (entry != null && deps.flags.historyEnabled.getValue()) {
            synchronized (history) {
                history.ensureLoaded();
                List entries = ListUtils.limit(500, ListUtils.append(history.entries.getValue(), entry));
                history.entries.update(null, entries);
                history.persist(entries);
            }
        }
        saveState();
    }

    public final void saveState() {
        // The display is pushed before the preferences are written. Android's apply() commits
        // asynchronously, and putString with a null value removes the key, so a missing result or
        // resultValue reads back as null on restore.
        DisplayState state = buildDisplay();
        displayFlow.update(null, state);
        CalcState st = calc.state;
        BigDecimal ans = calc.ans;
        SharedPreferences.Editor prefs = deps.prefs.edit().putString("session.mode", st.mode.name()).putString("session.tokens", ExpressionTokenizer.joinTokens(st.tokens))
            .putInt("session.cursor", st.cursor).putString("session.result", st.result).putString("session.previous", st.previous)
            .putString("session.angle", st.angle.name()).putString("session.base", st.base.name()).putString("session.wordSize", st.wordConfig.size.name())
            .putBoolean("session.signed", st.wordConfig.signed).putString("session.resultValue", st.resultValue != null ? String.valueOf(st.resultValue.longValue()) : null)
            .putString("session.ans", ans.toString());
        prefs.apply();
    }

    public final DisplayState buildDisplay() {
        CalcSession session = calc;
        CalcState st = session.state;
        NumberBase base = st.base;
        IntegerFormat wordConfig = st.wordConfig;
        List tokens = st.tokens;
        String preview = null;
        // A preview is computed only when the state is unlocked, has no error and its tokens are
        // not blank. Evaluation errors are swallowed and leave the preview null, and the session
        // is never changed here.
        if (!st.isLocked() && st.error == null && !CalcSession.isBlankTokens(tokens)) {
            if (st.isProgrammer()) {
                Evaluator evaluator = new Evaluator(wordConfig, base);
                Number number = null;
                try {
                    number = evaluator.evaluateInt(tokens);
                } catch (MathException ignored) {
                }
                if (number != null) {
                    preview = wordConfig.format(number.longValue(), base);
                }
            } else {
                Evaluator evaluator = new Evaluator(st.angle, session.ans);
                BigDecimal decimal = null;
                try {
                    decimal = evaluator.evaluateDecimal(tokens);
                } catch (MathException | ArithmeticException ignored) {
                }
                if (decimal != null) {
                    preview = ModifierBase.formatDecimal(decimal, session.precision);
                }
            }
        }
        // Bit width is reported only in programmer mode; otherwise it is 0.
        long bitWidth = session.state.isProgrammer() ? session.bitWidth() : 0L;
        return new DisplayState(st, preview, bitWidth);
    }
}
