/*
 * Plain JUnit tests for layout and drawing helpers, with positions packed as x in the high and y
 * in the low 32 bits. They cover placement functions, a three-slot ElementPainter and Lab-style
 * colour conversion with its transition table. Further tests cover layer drawing with save and
 * restore logging, interval lookup and key windows over lazy content, and a rect registry that
 * shifts nested rects and flags removed ones.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class LibraryUiTest {
    /**
     * Masking y keeps a negative value from filling the high half with sign bits.
     */
    static long at(int x, int y) {
        return (long) x << 32 | y & 0xffffffffL;
    }

    @Test
    public void placement() {
        RenderScope s = new RenderScope();
        RenderNode a = new RenderNode(10, 10), b = new RenderNode(20, 20);
        ArrayList<RenderNode> both = new ArrayList<>(Arrays.asList(a, b));
        // Every function places a at the origin; only ActionFunction kind 0 leaves b where it was,
        // while the others also reset b.
        for (Function f : new Function[] {new ActionFunction(0, a), new ActionFunction(1, both), new MappingFunction(0, both)}) {
            a.position = b.position = at(9, 9);
            f.invoke(s);
            assertEquals(0, a.position);
            assertEquals(f instanceof ActionFunction && ((ActionFunction) f).kind == 0 ? at(9, 9) : 0, b.position);
        }
        RenderNode left = new RenderNode(20, 25), center = new RenderNode(12, 30), right = new RenderNode(10, 10);
        // The expected positions centre the side nodes in height 40. Left y is (40 - 25) / 2 =
        // 7.5, expected as 8; right y is (40 - 10) / 2 = 15. Right x is center x 5 plus center
        // width 12 = 17.
        new ElementPainter(left, 25, 40, center, 5, right, 10).invoke(s);
        assertEquals(at(0, 8), left.position);
        assertEquals(at(5, 0), center.position);
        assertEquals(at(17, 15), right.position);
        // With both side nodes null, center still moves to its given x, here 7.
        new ElementPainter(null, 25, 40, center, 7, null, 10).invoke(s);
        assertEquals(at(7, 0), center.position);
    }

    static long color(float l, float a, float b, float alpha) {
        // MappingFunction kind 1 converts the components into the given space and returns the
        // colour in the upper 32 bits of value.
        return ((ColorAlpha) new MappingFunction(1, ColorSpaces.srgb).invoke(new ColorComponents(l, a, b, alpha))).value;
    }

    @Test
    public void colour() {
        assertEquals(0xFFFFFFFFL << 32, color(1, 0, 0, 1));
        assertEquals(0xFFA8669CL << 32, color(0.6f, 0.1f, -0.05f, 1));
        // The expected equality means a and b are limited to ±0.5 and alpha to 1. The next check
        // shows 0.49 lies inside that range and changes the result.
        assertEquals(color(0.5f, 0.5f, -0.5f, 1), color(0.5f, 0.7f, -0.8f, 1.5f));
        assertNotEquals(color(0.5f, 0.5f, -0.5f, 1), color(0.5f, 0.49f, -0.5f, 1));
        assertEquals(0xFF4286F4L << 32, DefaultTint.defaultColor.first);
        assertEquals(0x664286F4L << 32, DefaultTint.defaultColor.second);
        // Transition keys put the source id in the low six bits and the destination id shifted
        // left by 6.
        SwapOp toSrgb = (SwapOp) TransitionTable.transitionTable.get(ColorSpaces.oklab.id | ColorSpaces.srgb.id << 6);
        assertSame(ColorSpaces.oklab, toSrgb.source);
        assertSame(ColorSpaces.srgb, toSrgb.destination);
    }

    static final class Painter extends LayerPainter {
        int painted;
        boolean fail;

        public void paint(DrawContext c) {
            painted++;
            if (fail) throw new IllegalStateException("paint");
        }
    }

    @Test
    public void layerDrawing() {
        Session outer = new Session(), target = new Session();
        outer.wrapper = new Wrapper(target);
        Painter p = new Painter();
        p.layer = new Layer();
        p.active = p.attached = true;
        MappingFunction draw = new MappingFunction(2, p);
        // An attached painter draws its layer into the wrapper's target, while outer logs begin,
        // end and restore 0.
        draw.invoke(new DrawContext(outer));
        assertEquals(List.of(p.layer), target.log);
        assertEquals(List.of("begin", "end", "restore 0"), outer.log);
        p.attached = false;
        // Detached, the painter still paints, but neither session logs anything.
        draw.invoke(new DrawContext(outer));
        assertEquals(2, p.painted);
        assertEquals(1, target.log.size());
        assertEquals(3, outer.log.size());
        p.attached = p.fail = true;
        // A throwing paint still restores: outer's sixth entry is restore 0 and its state returns
        // to 0.
        assertThrows(IllegalStateException.class, () -> draw.invoke(new DrawContext(outer)));
        assertEquals("restore 0", outer.log.get(5));
        assertEquals(0, outer.state);
    }

    /**
     * Each interval starts at the parser's running position and keys items as prefix plus local
     * index. Advancing position afterwards keeps the intervals contiguous.
     */
    static void add(ExpressionParser list, int size, String prefix) {
        IntervalContent c = new IntervalContent();
        c.key = (KeyProvider) i -> prefix + i;
        ItemVector v = (ItemVector) list.store;
        v.content[v.size++] = new Interval(list.position, size, c);
        list.position += size;
    }

    @Test
    public void lazyIntervals() {
        ExpressionParser list = new ExpressionParser();
        add(list, 3, "a");
        add(list, 5, "b");
        add(list, 2, "c");
        // The intervals cover 0–2, 3–7 and 8–9, so 4 falls in the second, 9 in the third and 10 is
        // past the end.
        assertEquals(3, list.segmentAt(4).startIndex);
        assertEquals(8, list.segmentAt(9).startIndex);
        assertThrows(IndexOutOfBoundsException.class, () -> list.segmentAt(10));
        IntervalContent content = new IntervalContent();
        content.intervals = list;
        // The end of the range is inclusive: 2 to 8 yields seven keys ending at c0. indexOf
        // returns the absolute index, since b1 at offset 2 plus start 2 gives 4.
        ExpressionParser window = new ExpressionParser(new IndexRange(2, 8), content);
        assertEquals(2, window.position);
        assertArrayEquals(new Object[] {"a2", "b0", "b1", "b2", "b3", "b4", "c0"}, (Object[]) window.context);
        assertEquals(4, window.indexOf("b1"));
        assertEquals(-1, window.indexOf("a0"));
        // A range past the last item is cut at index 9; one starting beyond it holds no keys, and
        // a negative start throws.
        assertArrayEquals(new Object[] {"c0", "c1"}, (Object[]) new ExpressionParser(new IndexRange(8, 20), content).context);
        assertEquals(-1, new ExpressionParser(new IndexRange(12, 20), content).indexOf("c0"));
        assertThrows(IllegalArgumentException.class, () -> new ExpressionParser(new IndexRange(-1, 2), content));
    }

    @Test
    public void rects() {
        CallbackRegistry reg = new CallbackRegistry();
        ModifierNode n = new ModifierNode();
        n.layout = new LayoutElement();
        // Nodes with key 5 chain from the head stored in reg.entries. Unlinking the head puts its
        // successor in the map, while key 7 chains start at reg.head instead.
        TreeNode a = new TreeNode(reg, 5, n, null), b = new TreeNode(reg, 5, n, null), c = new TreeNode(reg, 5, n, null);
        a.next = b;
        b.next = c;
        int slot = reg.entries.slotFor(5);
        reg.entries.keys[slot] = 5;
        reg.entries.values[slot] = a;
        b.unlink();
        assertSame(c, a.next);
        assertNull(b.next);
        a.unlink();
        assertSame(c, reg.entries.get(5));
        TreeNode x = new TreeNode(reg, 7, n, null), y = new TreeNode(reg, 7, n, null), z = new TreeNode(reg, 7, n, null);
        reg.head = x;
        x.next = y;
        y.next = z;
        y.unlink();
        assertSame(z, x.next);
        x.unlink();
        assertSame(z, reg.head);

        ExpressionParser r = new ExpressionParser(5);
        r.store = new long[3];
        r.context = new long[3];
        // Each rect takes three longs: two packed corners, then a word holding flags and links. A
        // parent id never inserted, such as 9, throws.
        int root = r.insertNode(1, 0, 0, 100, 100, -1, -4, false, false, false);
        int child = r.insertNode(2, 10, 10, 20, 20, 1, root, false, false, false);
        int grand = r.insertNode(3, 12, 12, 14, 14, 2, child, false, false, false);
        int other = r.insertNode(4, 50, 50, 60, 60, -1, -4, true, false, true);
        assertThrows(IllegalStateException.class, () -> r.insertNode(5, 0, 0, 1, 1, 9, root, false, false, false));
        long[] d = (long[]) r.store;
        // Shifting by (5, 7) moves child and grandchild, as in 10 + 5 = 15 and 10 + 7 = 17, and
        // leaves root and the unrelated rect in place.
        r.updateIndices(d[root + 2], root + 3, 5, 7);
        assertEquals(at(15, 17), d[child]);
        assertEquals(at(25, 27), d[child + 1]);
        assertEquals(at(17, 19), d[grand]);
        assertEquals(at(0, 0), d[root]);
        assertEquals(at(50, 50), d[other]);

        n.layout.owner = new ComposeHostView(new RectRegistry(r));
        n.layout.rectIndex = other;
        // Unlinking c, the last key-5 node, removes the map entry and sets the top bits of other's
        // third word to 0x2 << 60.
        c.unlink();
        assertEquals(0x2L << 60, d[other + 2] >>> 50 << 50);
        assertNull(reg.entries.get(5));
    }
}
