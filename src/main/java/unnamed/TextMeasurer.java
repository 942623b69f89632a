/*
 * Measures one piece of text with a paint and direction, computing three results lazily and
 * caching each per instance: boring-layout metrics, the text with non-metric character styles
 * removed, and the width. getWidth draws on the other two, preferring the boring metrics width and
 * otherwise measuring the stripped text, then may add half a pixel of padding.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    /**
     * A separate flag is needed because null is a valid cached metrics result, meaning the text is
     * not boring, so a null field cannot mark "not yet computed".
     */
    public boolean metricsComputed;
    public final TextPaint paint;
    public final CharSequence text;
    public final int textDirection;
    public float width;
    public BoringLayout.Metrics metrics;
    public CharSequence strippedText;
    public float desiredWidth;

    public TextMeasurer(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        // NaN marks the width as not yet measured; getWidth tests it with Float.isNaN.
        this.width = Float.NaN;
        this.desiredWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic dir = TextDirections.getHeuristic(this.textDirection);
            CharSequence text = this.text;
            TextPaint paint = this.paint;
            BoringLayout.Metrics measured;
            // From API 33 a helper that takes the direction heuristic is used; the older isBoring
            // overload has no direction parameter, so right-to-left text is excluded first and
            // caches null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                measured = BoringLayoutApi.isBoring(text, paint, dir);
            } else {
                measured = (dir.isRtl(text, 0, text.length())) ? null :
                        BoringLayout.isBoring(text, paint, null);
            }
            this.metrics = measured;
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final CharSequence getStrippedText() {
        CharSequence value = this.strippedText;
        if (value != null) {
            return value;
        }
        CharSequence source = this.text;
        if ((source instanceof Spanned) &&
                SpanUtils.hasSpan((Spanned) source, CharacterStyle.class)) {
            int length = source.length();
            Spanned spanned = (Spanned) source;
            CharacterStyle[] spans = spanned.getSpans(0, length, CharacterStyle.class);
            if (spans != null && spans.length != 0) {
                SpannableString working = null;
                for (CharacterStyle span : spans) {
                    // Only styles that don't affect metrics are removed, so width measured from
                    // the result still reflects spans that change size or font; the copy is made
                    // on the first span to remove, and if all spans affect metrics the original
                    // text is kept.
                    if (!(span instanceof MetricAffectingSpan)) {
                        if (working == null) {
                            working = new SpannableString(source);
                        }
                        working.removeSpan(span);
                    }
                }
                if (working != null) {
                    source = working;
                }
            }
            this.strippedText = source;
            return source;
        }
        this.strippedText = source;
        return source;
    }

    public final float getWidth() {
        float current = this.width;
        if (!Float.isNaN(current)) {
            return current;
        }
        BoringLayout.Metrics metrics = this.getMetrics();
        // Null metrics become -1, which sends the width through the desired-width fallback below.
        float measured = metrics != null ? metrics.width : -1;
        TextPaint paint = this.paint;
        if (measured < 0) {
            int length = this.getStrippedText().length();
            // The desired width is rounded up, so 12.2 becomes 13.0.
            measured = (float) Math.ceil(Layout.getDesiredWidth(this.getStrippedText(), 0, length, paint));
        }
        // A zero width gets no padding; with a background or foreground span 0.5 is added and
        // letter spacing is not checked, so padding never exceeds 0.5, e.g. 13.0 becomes 13.5
        // either way.
        if (measured != 0.0f) {
            CharSequence text = this.text;
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                if (SpanUtils.hasSpan(spanned, BackgroundSpan.class) ||
                        SpanUtils.hasSpan(spanned, ForegroundSpan.class)) {
                    measured += 0.5f;
                    this.width = measured;
                    return measured;
                }
            }
            if (paint.getLetterSpacing() != 0.0f) {
                measured += 0.5f;
            }
        }
        this.width = measured;
        return measured;
    }
}
