/*
 * Robolectric tests for Android-facing helpers. PointerEventState picks an action kind from a
 * wrapped MotionEvent, or from the pointers when no event is given. TextMeasurer's width is
 * checked with plain text, spans and letter spacing, and TextParamsStyle is applied to a style.
 * GraphemeCursor's variation-selector check reads a little-endian table buffer.
 */
package unnamed;

import static org.junit.Assert.*;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryUiAndroidTest {
    /**
     * A negative action leaves the source null so the kind comes from the pointers; otherwise the
     * MotionEvent sits two EventSource levels deep.
     */
    static int kind(int action, PointerInfo... pointers) {
        EventSource source = null;
        if (action >= 0) {
            EventSource inner = new EventSource(null, null);
            inner.value = MotionEvent.obtain(0, 0, action, 0, 0, 0);
            source = new EventSource(null, null);
            source.value = inner;
        }
        return new PointerEventState(source, Arrays.asList(pointers)).actionKind;
    }

    @Test
    public void pointerEvents() {
        assertEquals(1, kind(MotionEvent.ACTION_DOWN));
        assertEquals(2, kind(MotionEvent.ACTION_POINTER_UP));
        assertEquals(3, kind(MotionEvent.ACTION_HOVER_MOVE));
        assertEquals(6, kind(MotionEvent.ACTION_SCROLL));
        assertEquals(0, kind(MotionEvent.ACTION_CANCEL));
        PointerInfo held = new PointerInfo(true, true), down = new PointerInfo(true, false), up = new PointerInfo(false, true);
        // Expected kinds without an event: a held pointer alone gives 3, held then up then down
        // gives 2, and down then up gives 1.
        assertEquals(3, kind(-1, held));
        assertEquals(2, kind(-1, held, up, down));
        assertEquals(1, kind(-1, down, up));
        assertThrows(IllegalStateException.class, () -> new ExpressionParser(new ArrayList(), 0, null));
    }

    @Test
    public void text() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(13);
        String plain = "ab\tcd";
        // The plain-text width is the desired layout width rounded up to a whole pixel, with no
        // extra.
        float desired = (float) Math.ceil(Layout.getDesiredWidth(plain, paint));
        assertEquals(desired, new TextMeasurer(plain, paint, 0).getWidth(), 0);
        SpannableString spanned = new SpannableString(plain);
        spanned.setSpan(new BackgroundSpan(0), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanned.setSpan(new RelativeSizeSpan(2), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The stripped copy drops BackgroundSpan but keeps RelativeSizeSpan, and the original
        // still has both. With spans, or with letter spacing, the width is the rounded desired
        // width plus 0.5.
        TextMeasurer m = new TextMeasurer(spanned, paint, 0);
        Spanned stripped = (Spanned) m.getStrippedText();
        assertEquals(0, stripped.getSpans(0, 5, BackgroundSpan.class).length);
        assertEquals(1, stripped.getSpans(0, 5, RelativeSizeSpan.class).length);
        assertEquals(1, spanned.getSpans(0, 5, BackgroundSpan.class).length);
        assertEquals((float) Math.ceil(Layout.getDesiredWidth(stripped, paint)) + 0.5f, m.getWidth(), 0);
        paint.setLetterSpacing(0.05f);
        assertEquals((float) Math.ceil(Layout.getDesiredWidth(plain, paint)) + 0.5f, new TextMeasurer(plain, paint, 0).getWidth(), 0);
        // Empty text measures zero even with letter spacing set.
        assertEquals(0, new TextMeasurer("", paint, 0).getWidth(), 0);

        TextParamsStyle params = new TextParamsStyle();
        params.size = 14;
        params.enabled = true;
        TextStyle style = new TextStyle();
        // applyTo writes into a TextStyle and returns that same object. For any other input it
        // returns a new TextStyle.
        assertSame(style, params.applyTo(style));
        assertEquals(14, style.size, 0);
        assertTrue(((TextStyle) params.applyTo("base")).enabled);

        // vtable at 0 (size 8, field at offset 6 -> table + 4), table at 8.
        ByteBuffer b = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        // The int at 8 is the table's offset back to its vtable at 0, and byte 12 holds the flag
        // the cursor reads.
        b.putShort(0, (short) 8).putShort(2, (short) 8).putShort(6, (short) 4).putInt(8, 8).put(12, (byte) 1);
        TableBuffer table = new TableBuffer();
        table.data = b;
        table.base = 8;
        GraphemeCursor cursor = new GraphemeCursor(new GraphemeNode(table));
        assertTrue(cursor.hasVariationSelector());
        b.put(12, (byte) 0);
        assertFalse(cursor.hasVariationSelector());
        // A previous code point of 65039 passes the check even with the flag byte cleared.
        cursor.previousCodePoint = 65039;
        assertTrue(cursor.hasVariationSelector());
        // A 6-byte vtable no longer reaches the slot at offset 6, so the field reads as absent and
        // the check fails despite byte 12 being 1.
        b.putShort(0, (short) 6).put(12, (byte) 1);
        cursor.previousCodePoint = 0;
        assertFalse(cursor.hasVariationSelector());
    }
}
