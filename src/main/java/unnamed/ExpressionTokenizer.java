/*
 * Splits an expression string into symbol and digit tokens, using two static, sorted symbol tables
 * built once at class load. One table serves case-sensitive matching and the other matching that
 * ignores case, and they hold different members: only the ignore-case one contains Not, while only
 * the case-sensitive one has functions, constants, comma and decimal point. tokenize scans left to
 * right, skipping whitespace, takes the first table entry that matches at the cursor, then falls
 * back to single-character digit and operator rules; joinTokens turns a list back into one string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExpressionTokenizer {
    /**
     * Table order, set by the comparator at the end of the static block, matters because tokenize
     * takes the first entry whose text matches, so it decides which of two overlapping symbols
     * wins.
     */
    public static final List symbolTokens;
    public static final List symbolTokensIgnoreCase;

    static {
        TokenList tokens = new TokenList(10);

        ArrayList collectedPrefixes = new ArrayList();
        ArrayIterator prefixIt = new ArrayIterator(PrefixOperator.VALUES);
        while (prefixIt.hasNext()) {
            PrefixOperator op = (PrefixOperator) prefixIt.next();
            // Not is kept out of the case-sensitive table and is added only to the ignore-case
            // table.
            if (op != PrefixOperator.Not) {
                collectedPrefixes.add(op);
            }
        }
        tokens.addAll(collectedPrefixes);

        tokens.addAll(FunctionSymbols.FUNCTIONS);

        tokens.addAll(ConstantSymbols.CONSTANTS);

        // Operators with ordinal up to 5
        ArrayList low = new ArrayList();
        ArrayIterator opIt = new ArrayIterator(Operator.VALUES);
        while (opIt.hasNext()) {
            Operator op = (Operator) opIt.next();
            // Operators are split by ordinal: 0 through 5 go into this table, those above 5 into
            // the ignore-case table.
            if (op.ordinal() <= 5) {
                low.add(op);
            }
        }
        tokens.addAll(low);

        tokens.add(LeftParen.instance);
        tokens.add(RightParen.instance);
        tokens.add(Comma.INSTANCE);
        tokens.add(DecimalPointToken.instance);

        symbolTokens = Iterables.sortedWith(CharUtils.copyOf(tokens),
                new ComparatorFactory(8));

        TokenList ignoreCase = new TokenList(10);

        ignoreCase.add(PrefixOperator.Not);

        ignoreCase.addAll(
                CharUtils.asList(new Operator[]{Operator.Plus, Operator.Minus, Operator.Times, Operator.Divide}));

        // Operators with ordinal above 5
        ArrayList high = new ArrayList();
        ArrayIterator opIt2 = new ArrayIterator(Operator.VALUES);
        while (opIt2.hasNext()) {
            Operator op = (Operator) opIt2.next();
            if (op.ordinal() > 5) {
                high.add(op);
            }
        }
        ignoreCase.addAll(high);

        ignoreCase.add(LeftParen.instance);
        ignoreCase.add(RightParen.instance);

        symbolTokensIgnoreCase = Iterables.sortedWith(CharUtils.copyOf(ignoreCase),
                new ComparatorFactory(9));
    }

    public static ArrayList tokenize(String input, boolean ignoreCase) {
        // Calling getClass on the input makes a null input fail with NullPointerException before
        // any scanning.
        input.getClass();
        ArrayList tokens = new ArrayList();
        int i = 0;
        while (true) {
            if (i >= input.length()) break;

            char c = input.charAt(i);
            if (CharUtils.isWhitespace(c)) {
                i++;
                continue;
            }

            if (ignoreCase) {
                // First symbol whose normalized text matches at i, ignoring case
                Symbol sym = null;
                Iterator it = symbolTokensIgnoreCase.iterator();
                while (it.hasNext()) {
                    Symbol s = (Symbol) it.next();
                    // The normalized text is used both for matching and for advancing the cursor,
                    // so the cursor skips exactly the characters that were compared.
                    String normalized = TextUtils.normalize(s.getText()).toString();
                    if (input.regionMatches(true, i, normalized, 0, normalized.length())) {
                        sym = s;
                        break;
                    }
                }

                if (sym != null) {
                    tokens.add(sym);
                    i += TextUtils.normalize(sym.getText()).toString().length();
                    continue;
                }

                char upper = Character.toUpperCase(c);
                // Digits 0 to 9 and letters A to F are accepted once upper-cased, since ':'
                // follows '9' and 'G' follows 'F'; with no symbol match, "3f" yields
                // DigitToken('3') then DigitToken('F').
                if (('0' <= upper && upper < ':') || ('A' <= upper && upper < 'G')) {
                    tokens.add(new DigitToken(upper));
                    i++;
                    continue;
                } else if (c == '-') {
                    tokens.add(Operator.Minus);
                    i++;
                    continue;
                }
            } else {
                // In case-sensitive mode decimal digits are tested before the symbol table, so a
                // digit is never consumed as part of a symbol here.
                if (('0' <= c && c < ':')) {
                    tokens.add(new DigitToken(c));
                    i++;
                    continue;
                }

                // Find symbol whose text matches input starting at i
                Symbol sym = null;
                Iterator it = symbolTokens.iterator();
                while (it.hasNext()) {
                    Symbol s = (Symbol) it.next();
                    if (input.startsWith(s.getText(), i)) {
                        sym = s;
                        break;
                    }
                }

                if (sym != null) {
                    tokens.add(sym);
                    i += sym.getText().length();
                    continue;
                }

                // Fallbacks for characters no symbol matched: '*', 'x' and '·' become Times, '/'
                // and ':' become Divide, '-' becomes Minus.
                if (c == '*') {
                    tokens.add(Operator.Times);
                    i++;
                    continue;
                } else if (c == '-') {
                    tokens.add(Operator.Minus);
                    i++;
                    continue;
                } else if (c == '/' || c == ':') {
                    tokens.add(Operator.Divide);
                    i++;
                    continue;
                } else if (c == 'x' || c == '·') {
                    tokens.add(Operator.Times);
                    i++;
                    continue;
                }
            }

            // Any other unmatched character is dropped and the cursor moves one place, so "2#3"
            // gives tokens only for 2 and 3.
            i++;
        }

        // Returns null rather than an empty list when nothing was recognised, including for empty
        // or all-whitespace input.
        if (tokens.isEmpty()) return null;
        return tokens;
    }

    public static String joinTokens(List tokens) {
        // A null list fails here; tokens are concatenated with an empty separator, each rendered
        // by the JoinTransform.
        tokens.getClass();
        // joinToString with custom transform
        return Iterables.joinToString(tokens, "", null, null,
                new JoinTransform(25), 30);
    }
}
