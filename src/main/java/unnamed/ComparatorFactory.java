/*
 * Orders symbols longest text first, so after sorting "asin(" comes before "sin(", which it
 * contains.
 */
package unnamed;

import java.util.Comparator;

/** Symbols by text length, longest first; kind 9 measures the trimmed text. */
public final class ComparatorFactory implements Comparator {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Arguments are swapped to sort descending; equal lengths give 0, so a stable sort keeps
        // their order.
        return Integer.compare(length(b), length(a));
    }

    private int length(Object symbol) {
        String text = ((Symbol) symbol).getText();
        return kind == 9 ? TextUtils.normalize(text).length() : text.length();
    }
}
