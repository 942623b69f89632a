/*
 * Robolectric tests that drive CalculatorViewModel through preferences and actions. Most cases
 * write a saved session into SharedPreferences, build a view model that restores it, evaluate, and
 * read the state's result or error name. They cover decimal and programmer evaluation, the live
 * preview, saving and restoring a session, and history with its 500-entry cap. All share one
 * application context, so preferences and the history file carry over between view models in a
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculatorViewModelTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** A view model over a saved session: mode, angle, base, word size, signed, then the tokens' text. */
    private CalculatorViewModel restore(AppContext deps, String text, String... s) {
        // Writes only these keys; cursor, result, previous and ans keys left by earlier calls
        // remain and are restored too.
        deps.prefs.edit().putString("session.mode", s[0]).putString("session.angle", s[1]).putString("session.base", s[2])
                .putString("session.wordSize", s[3]).putBoolean("session.signed", Boolean.parseBoolean(s[4]))
                .putString("session.tokens", text).commit();
        // Construction reads the session back, so the synchronous commit must come first.
        return new CalculatorViewModel(deps, new HistoryStore(ctx));
    }

    /** Evaluates text as the app does and returns the result shown, or the error's name. */
    private String eval(AppContext deps, String text, String... s) {
        CalculatorViewModel vm = restore(deps, text, s);
        vm.evaluate();
        CalcState st = vm.calc.state;
        // The error wins over the result, as on screen.
        return st.error != null ? st.error.name() : st.result;
    }

    private static String[] prog(String base, String word, boolean signed) {
        return new String[]{"Programmer", "Degrees", base, word, String.valueOf(signed)};
    }

    /**
     * DEG and RAD differ only in angle; every key is still written, so nothing falls back to a
     * default.
     */
    private static final String[] DEG = {"Standard", "Degrees", "Dec", "QWord", "true"};
    private static final String[] RAD = {"Standard", "Radians", "Dec", "QWord", "true"};

    private static DisplayState shown(CalculatorViewModel vm) {
        return (DisplayState) vm.display.getValue();
    }

    private static Function type(Token... tokens) {
        // Inserts each token at the cursor in turn, as pressing keys would.
        return s -> {
            for (Token t : tokens) {
                ((CalcSession) s).insert(t);
            }
            return null;
        };
    }

    private static DigitToken d(char c) {
        return new DigitToken(c);
    }

    @Test
    public void decimalEvaluation() {
        AppContext deps = new AppContext(ctx);
        // Pairs of typed text and shown result at the default 12 digits: 1÷3 gives twelve 3s,
        // 2^3^2 is 2^9 = 512, and 2^100 turns to E-notation.
        String[][] cases = {
                {"2+3×4", "14"}, {"2^3^2", "512"}, {"−2^2", "-4"}, {"2π", "6.28318530718"}, {"2(3+4)", "14"},
                {"sin(30", "0.5"}, {"asin(1", "90"}, {"3√8", "2"}, {"50%", "0.5"}, {"1.5E3", "1500"}, {"ln(e", "1"},
                {"log(1000", "3"}, {"1÷3", "0.333333333333"}, {"2^100", "1.26765060023E+30"}, {"1E−7", "1E-7"},
                {"1÷0", "DivideByZero"}, {"tan(90", "Undefined"}, {"(", "Incomplete"}, {"1+", "Incomplete"},
                {"1..2", "Incomplete"}, {"ln(0", "NotReal"}, {"1E99999", "TooLarge"}};
        for (String[] c : cases) {
            assertEquals(c[0], c[1], eval(deps, c[0], DEG));
        }
        // In radians π is half a turn, so cosine gives −1.
        assertEquals("-1", eval(deps, "cos(π", RAD));
        assertEquals("0.5", eval(deps, "sin(π÷6", RAD));

        // Ans is the last decimal answer.
        CalculatorViewModel vm = restore(deps, "6×7", DEG);
        vm.evaluate();
        // Clearing keeps ans at 42, so Ans×2 is 84, and previous holds the typed text.
        vm.applyAction(s -> {
            ((CalcSession) s).clear();
            return type(FunctionSymbols.Ans, Operator.Times, d('2')).invoke(s);
        });
        vm.evaluate();
        assertEquals("84", vm.calc.state.result);
        assertEquals("Ans×2", vm.calc.state.previous);

        // Results are rounded to the precision setting.
        deps.settings.precisionFlow.update(null, 4);
        assertEquals("0.6667", eval(deps, "2÷3", DEG));
        assertEquals("1.235E+5", eval(deps, "123456", DEG));
    }

    @Test
    public void programmerEvaluation() {
        AppContext deps = new AppContext(ctx);
        // Typed text, session preset and expected output. Results fit the word: 127+1 in signed
        // Byte wraps to −128, 1 << 8 shifts the bit out to 0, unsigned −1 mod 7 is 255 mod 7 = 3,
        // and 1 OR 2 XOR 3 AND 1 is 3 only if AND binds tighter than XOR and XOR tighter than OR.
        Object[][] cases = {
                {"FF AND 0F", prog("Hex", "QWord", true), "F"},
                {"NOT(0", prog("Hex", "Byte", false), "FF"},
                {"127+1", prog("Dec", "Byte", true), "-128"},
                {"−1", prog("Bin", "Word", true), "1111111111111111"},
                {"−1", prog("Dec", "QWord", false), "18446744073709551615"},
                {"1 OR 2 XOR 3 AND 1", prog("Dec", "Byte", true), "3"},
                {"1 << 2+1", prog("Dec", "Byte", true), "8"},
                {"1 << 7", prog("Dec", "Byte", true), "-128"},
                {"1 << 8", prog("Dec", "Byte", true), "0"},
                {"−128 >> 9", prog("Dec", "Byte", true), "-1"},
                {"128 >> 9", prog("Dec", "Byte", false), "0"},
                {"−128 >> 1", prog("Dec", "Byte", false), "64"},
                {"−1 mod 7", prog("Dec", "Byte", true), "-1"},
                {"−1 mod 7", prog("Dec", "Byte", false), "3"},
                {"(0−1)÷2", prog("Dec", "QWord", true), "0"},
                {"(0−1)÷2", prog("Dec", "QWord", false), "9223372036854775807"},
                {"2(3)", prog("Oct", "Byte", true), "6"},
                {"5÷0", prog("Dec", "Byte", true), "DivideByZero"},
                {"12", prog("Bin", "Byte", true), "Incomplete"},
                {"9", prog("Oct", "Byte", true), "Incomplete"},
                {"256", prog("Dec", "Byte", false), "TooLarge"},
                {"1 << −1", prog("Dec", "Byte", true), "NotReal"}};
        for (Object[] c : cases) {
            assertEquals((String) c[0], c[2], eval(deps, (String) c[0], (String[]) c[1]));
        }
        CalculatorViewModel vm = restore(deps, "FF AND 0F", prog("Hex", "Byte", true));
        // Programmer results land in resultValue, and ans stays zero.
        vm.evaluate();
        assertEquals(Long.valueOf(15), vm.calc.state.resultValue);
        assertEquals(BigDecimal.ZERO, vm.calc.ans);
    }

    @Test
    public void livePreview() {
        CalculatorViewModel vm = new CalculatorViewModel(new AppContext(ctx), new HistoryStore(ctx));
        // A bare number has no operator, so no preview.
        vm.applyAction(type(d('2')));
        assertNull(shown(vm).preview);
        vm.applyAction(type(Operator.Times));
        assertNull(shown(vm).preview);
        Function paren = s -> {
            ((CalcSession) s).parenthesis();
            return null;
        };
        // The token before the cursor is ×, which ends no operand, so this opens.
        vm.applyAction(paren);
        vm.applyAction(type(d('3'), Operator.Plus, d('1')));
        // The unclosed 2×(3+1 already previews 8.
        assertEquals("8", shown(vm).preview);
        // Now 1 ends an operand with one paren open, so this closes.
        vm.applyAction(paren);
        assertEquals("2×(3+1)", ExpressionTokenizer.joinTokens(vm.calc.state.tokens));
        assertEquals("8", shown(vm).preview);

        vm.applyAction(s -> {
            CalcSession c = (CalcSession) s;
            // Mask 2015 swaps in only the error; while an error is set, no preview shows.
            c.state = CalcState.copy(c.state, null, null, 0, null, null, MathError.Undefined, null, false, null, null, null, 2015);
            return null;
        });
        assertNull(shown(vm).preview);
        // Insertion drops the error, and 2×(3+1)2 previews 16.
        vm.applyAction(type(d('2')));
        assertNull(vm.calc.state.error);
        assertEquals("16", shown(vm).preview);
        // Division by zero in a preview shows nothing instead of an error.
        vm.applyAction(type(Operator.Divide, d('0')));
        assertNull(shown(vm).preview);

        CalculatorViewModel p = restore(new AppContext(ctx), "FF AND 0F", prog("Hex", "Byte", true));
        // Programmer mode previews in the session's base, and the Byte word gives a width of 8.
        assertEquals("F", shown(p).preview);
        assertEquals(8, shown(p).bitWidth);
    }

    @Test
    public void sessionSavedAndRestored() {
        AppContext deps = new AppContext(ctx);
        CalculatorViewModel vm = new CalculatorViewModel(deps, new HistoryStore(ctx));
        vm.applyAction(type(d('1'), Operator.Plus, d('2')));
        // Each applied action saves the joined tokens and the cursor.
        assertEquals("1+2", deps.prefs.getString("session.tokens", null));
        assertEquals(3, deps.prefs.getInt("session.cursor", -1));
        vm.evaluate();
        assertEquals("3", deps.prefs.getString("session.result", null));
        assertEquals("3", deps.prefs.getString("session.ans", null));

        // Stale keys from another session; the cursor of 99 is clamped to the five tokens, so
        // typing 1 leaves it at 6.
        deps.prefs.edit().putInt("session.cursor", 99).putString("session.result", "F").putString("session.previous", "0F")
                .putString("session.resultValue", "15").putString("session.ans", "2.5").commit();
        CalculatorViewModel a = restore(deps, "FF AND 0F", "Programmer", "Radians", "Hex", "Byte", "false");
        assertEquals("F", a.calc.state.result);
        a.applyAction(type(d('1')));
        // b restores what a saved after its edit, so both must match: typing dropped the result
        // but kept previous and resultValue.
        CalculatorViewModel b = new CalculatorViewModel(new AppContext(ctx), new HistoryStore(ctx));
        for (CalcState st : new CalcState[]{a.calc.state, b.calc.state}) {
            assertEquals(CalcMode.Programmer, st.mode);
            assertEquals("FF AND 0F1", ExpressionTokenizer.joinTokens(st.tokens));
            assertEquals(6, st.cursor);
            assertNull(st.result);
            assertEquals("0F", st.previous);
            assertEquals(AngleUnit.Radians, st.angle);
            assertEquals(NumberBase.Hex, st.base);
            assertEquals(WordSize.Byte, st.wordConfig.size);
            assertEquals(false, st.wordConfig.signed);
            assertEquals(Long.valueOf(15), st.resultValue);
        }
        assertEquals(new BigDecimal("2.5"), b.calc.ans);

        // Missing or unparsable values fall back to defaults: Standard, Degrees, Dec, signed
        // QWord, no result value, zero ans, and the cursor at the end of the tokens.
        deps.prefs.edit().remove("session.cursor").remove("session.signed").putString("session.resultValue", "abc")
                .putString("session.ans", "oops").putString("session.mode", "Bogus").putString("session.angle", "x")
                .putString("session.base", "x").putString("session.wordSize", "x").putString("session.tokens", "1+2").commit();
        CalculatorViewModel c = new CalculatorViewModel(deps, new HistoryStore(ctx));
        CalcState st = c.calc.state;
        assertEquals(CalcMode.Standard, st.mode);
        assertEquals(3, st.cursor);
        assertEquals(AngleUnit.Degrees, st.angle);
        assertEquals(NumberBase.Dec, st.base);
        assertEquals(WordSize.QWord, st.wordConfig.size);
        assertEquals(true, st.wordConfig.signed);
        assertNull(st.resultValue);
        assertEquals(BigDecimal.ZERO, c.calc.ans);
        assertEquals(0, shown(c).bitWidth);
    }

    private static List entries(Context ctx) {
        HistoryStore store = new HistoryStore(ctx);
        // A fresh store reads the file again, and ensureLoaded must run before entries holds
        // anything.
        store.ensureLoaded();
        return store.entries.getValue();
    }

    @Test
    public void historyRecordedCappedAndSwitchable() {
        AppContext deps = new AppContext(ctx);
        // Only the first and last are recorded: a bare number and a failed evaluation add nothing,
        // and the open paren is closed in the stored expression.
        eval(deps, "(1+2", DEG);
        eval(deps, "12", DEG);
        eval(deps, "1÷0", DEG);
        eval(deps, "FF AND 0F", prog("Hex", "QWord", true));
        List list = entries(ctx);
        assertEquals(2, list.size());
        HistoryEntry first = (HistoryEntry) list.get(0);
        HistoryEntry second = (HistoryEntry) list.get(1);
        assertEquals("decimal (1+2) 3", first.mode + " " + first.expression + " " + first.result);
        assertEquals("programmer-hex FF AND 0F F", second.mode + " " + second.expression + " " + second.result);

        // 500 entries fill the cap; one more evaluation drops the oldest, e0, and appends at the
        // end.
        ArrayList full = new ArrayList();
        for (int i = 0; i < 500; i++) {
            full.add(new HistoryEntry(i, "decimal", "e" + i, "0"));
        }
        new HistoryStore(ctx).persist(full);
        eval(deps, "1+1", DEG);
        list = entries(ctx);
        assertEquals(500, list.size());
        assertEquals("e1", ((HistoryEntry) list.get(0)).expression);
        assertEquals("1+1", ((HistoryEntry) list.get(499)).expression);

        // With history off a result is still given, but the last stored entry stays the same.
        deps.flags.historyEnabled.update(null, false);
        assertEquals("4", eval(deps, "2+2", DEG));
        assertEquals("1+1", ((HistoryEntry) entries(ctx).get(499)).expression);
    }
}
