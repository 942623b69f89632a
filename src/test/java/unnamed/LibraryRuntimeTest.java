/*
 * Unit tests that drive runtime helpers directly with lambdas and anonymous subclasses, needing no
 * Android. They cover ActionFunction kinds that cancel, build tasks, fire one-shot error handlers
 * and query item stores, and continuations that store their argument before re-entering their
 * block. They also cover ValueSupplier and ValueNodeFactory lookups, keyed remembering against a
 * ComposerState slot list, and DualIterator over map and set sources. Repeat and movable-content
 * operations and PropertyReference equality, hashing and string form complete the set.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Test;

public class LibraryRuntimeTest {
    @Test
    public void coroutinePieces() {
        // A one-element array lets the lambda count calls, since captured locals must be
        // effectively final.
        int[] cancels = {0};
        // Kind 2 cancels the wrapped Cancellable for any throwable and returns Unit.
        assertSame(Unit.INSTANCE, new ActionFunction(2, (Cancellable) () -> cancels[0]++).invoke(new RuntimeException()));
        assertEquals(1, cancels[0]);

        Context context = new Context() {};
        Function block = x -> x;
        // Kind 3 builds a new ScopedTask per call. Ids one apart across two separate
        // ActionFunction instances mean the counter is shared, not per instance.
        ScopedTask a = (ScopedTask) new ActionFunction(3, block).invoke(context);
        ScopedTask b = (ScopedTask) new ActionFunction(3, block).invoke(context);
        assertEquals(a.id + 1, b.id);
        assertSame(context, b.context);
        assertSame(block, b.block);

        List<Throwable> seen = new ArrayList<>();
        Holder holder = new Holder();
        holder.handler = seen::add;
        Throwable t = new RuntimeException();
        // Kind 5 passes the throwable to the handler held in Holder and clears the field, so the
        // second invoke does nothing and seen holds t once. If the handler throws, the field keeps
        // that handler.
        ActionFunction onError = new ActionFunction(5, holder);
        onError.invoke(t);
        onError.invoke(t);
        assertEquals(List.of(t), seen);
        assertNull(holder.handler);
        ErrorHandler throwing = e -> { throw new IllegalStateException(); };
        holder.handler = throwing;
        assertThrows(IllegalStateException.class, () -> onError.invoke(t));
        assertSame(throwing, holder.handler);

        // Each continuation stores the value and sets its sign bit before re-entering its owner.
        SuspendContinuation c = new SuspendContinuation((v, k) -> {
            // k is the continuation itself, so a negative flags value tells the block it has been
            // resumed and may return the stored argument; null would mean it had not been.
            SuspendContinuation s = (SuspendContinuation) k;
            return s.flags < 0 ? s.argument : null;
        }, null);
        assertEquals("one", c.resumeWith("one"));
        // SuspendWrapper keeps the same protocol in label and result and records c as its parent.
        // SuspendWrapperAlt's block takes only the continuation.
        SuspendWrapper w = new SuspendWrapper((arg, k) -> ((SuspendWrapper) k).label < 0 ? ((SuspendWrapper) k).result : null, c);
        assertEquals("two", w.resumeWith("two"));
        assertSame(c, w.parent);
        SuspendWrapperAlt alt = new SuspendWrapperAlt(k -> ((SuspendWrapperAlt) k).label < 0 ? ((SuspendWrapperAlt) k).result : null, c);
        assertEquals("three", alt.resumeWith("three"));

        assertEquals(64, ChannelConfig.defaultBuffer);
    }

    @Test
    public void lookups() {
        // Starting at -1 shows whether the store was consulted at all.
        int[] asked = {-1};
        // Kind 4 passes the long 3 to the store as index 3 but discards the returned "x" and
        // yields null.
        assertNull(new ActionFunction(4, (ItemStore) i -> { asked[0] = i; return "x"; }).invoke(3L));
        assertEquals(3, asked[0]);

        Item item = new Item();
        Link link = new Link();
        // Mode 0 expects an Item and mode 1 a Link. A Closed result becomes null in both modes,
        // and a value of the wrong kind fails with ClassCastException rather than null.
        assertSame(item, new ValueSupplier(() -> item, 0).get());
        assertSame(link, new ValueSupplier(() -> link, 1).get());
        assertNull(new ValueSupplier(Closed::new, 0).get());
        assertNull(new ValueSupplier(Closed::new, 1).get());
        assertThrows(ClassCastException.class, () -> new ValueSupplier(() -> item, 1).get());

        // Mode 0 nodes get ValueDefaults.fallback as policy and may be overridden. Mode 1 nodes
        // get no policy and may not, and explicitNull records that create received null.
        ValueNodeFactory local = new ValueNodeFactory(() -> "default", 0);
        ValueNode node = local.create("v");
        assertSame(local, node.factory);
        assertEquals("v", node.value);
        assertFalse(node.explicitNull);
        assertSame(ValueDefaults.fallback, node.policy);
        assertTrue(node.canOverride);
        node = new ValueNodeFactory(() -> "default", 1).create(null);
        assertTrue(node.explicitNull);
        assertNull(node.policy);
        assertFalse(node.canOverride);

        ComposerState composer = new ComposerState(null);
        // The root key with the none value returns the shared default holder without taking a
        // slot.
        assertSame(RememberedKeys.defaultValue, RememberedKeys.rememberKeyed(ContextKeys.root, ValueDefaults.none, composer, 0));
        assertEquals(0, composer.slots.size());
        ScopeKey key = new ScopeKey();
        ValueKey value = new ValueKey();
        KeyValueHolder first = RememberedKeys.rememberKeyed(key, value, composer, 0);
        assertSame(key, first.key);
        assertSame(value, first.value);
        // Rewinding the cursor makes the next call read slot 0 again. Identical key and value
        // return the stored holder, while a different value replaces it with a new one.
        composer.cursor = 0;
        assertSame(first, RememberedKeys.rememberKeyed(key, value, composer, 0));
        composer.cursor = 0;
        ValueKey other = new ValueKey();
        KeyValueHolder second = RememberedKeys.rememberKeyed(key, other, composer, 0);
        assertNotSame(first, second);
        assertSame(other, second.value);
    }

    @Test
    public void rememberKeyedTrustsFlagBits() {
        ComposerState composer = new ComposerState(null);
        ScopeKey key = new ScopeKey();
        ValueKey value = new ValueKey();
        // Both marked same (2, 16): composer is not asked, one slot holds the pair.
        KeyValueHolder first = RememberedKeys.rememberKeyed(key, value, composer, 2 | 16);
        assertEquals(1, composer.slots.size());
        // Rewinding again makes the next call compare against the stored pair in slot 0.
        composer.cursor = 0;
        assertSame(first, RememberedKeys.rememberKeyed(key, value, composer, 2 | 16));
        composer.cursor = 0;
        // Key marked changed (4) renews the pair although the keys are the same.
        assertNotSame(first, RememberedKeys.rememberKeyed(key, value, composer, 4 | 16));
    }

    @Test
    public void dualIterator() {
        // The map yields entries in the order 1, 2, 3. Removing key 2 mid-walk deletes it from the
        // map without skipping key 3.
        SequenceSource map = new SequenceSource();
        map.put(1, "a");
        map.put(2, "b");
        map.put(3, "c");
        DualIterator it = new DualIterator(map);
        List<Object> keys = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            keys.add(e.getKey());
            if (e.getKey().equals(2)) {
                it.remove();
            }
        }
        assertEquals(List.of(1, 2, 3), keys);
        assertEquals(Map.of(1, "a", 3, "c"), map);

        SetEntry x = new SetEntry();
        SetEntry y = new SetEntry();
        // Over a SetHolder the iterator walks the list but cannot remove. The failed remove does
        // not advance it, so y still comes next.
        DualIterator set = new DualIterator(new SetHolder(Arrays.asList(x, y)));
        assertSame(x, set.next());
        assertThrows(UnsupportedOperationException.class, set::remove);
        assertSame(y, set.next());
        assertFalse(set.hasNext());
    }

    /**
     * peek returns objects[depth], and peekInt returns top for every depth.
     */
    static OperationStack stack(int top, Object... objects) {
        return new OperationStack() {
            public Object peek(int depth) { return objects[depth]; }
            public int peekInt(int depth) { return top; }
        };
    }

    @Test
    public void repeatAndMovableContent() {
        int[] ups = {0};
        // The action runs as many times as peekInt reports: 3 gives three calls, and -1 gives
        // none.
        RepeatOp.repeatOp.apply(stack(3), () -> ups[0]++, null, null, null);
        assertEquals(3, ups[0]);
        RepeatOp.repeatOp.apply(stack(-1), () -> ups[0]++, null, null, null);
        assertEquals(3, ups[0]);

        MovableState state = new MovableState();
        List<MovableState> restored = new ArrayList<>();
        // The state at depth 2 is handed to the owner. When that slot is null, the op throws
        // IllegalStateError and the owner receives nothing.
        OperationStack ops = stack(0, new MovableContent(), (MovableStateOwner) restored::add, state, new MovableState());
        MovableContentOp.defaultInstance.apply(ops, null, null, null, null);
        assertEquals(List.of(state), restored);
        OperationStack missing = stack(0, new MovableContent(), (MovableStateOwner) restored::add, null, new MovableState());
        assertThrows(IllegalStateError.class, () -> MovableContentOp.defaultInstance.apply(missing, null, null, null, null));
        assertEquals(List.of(state), restored);
    }

    /**
     * Counts computeReflection calls so the test can show the reflected form is computed once and
     * reused.
     */
    static class Prop extends PropertyReference {
        final KProperty reflection;
        int computed;

        Prop(Object receiver, Class owner, String name, String signature, KProperty reflection) {
            super(receiver, owner, name, signature, 0);
            this.reflection = reflection;
        }

        public ReflectedProperty computeReflection() {
            computed++;
            return reflection;
        }
    }

    @Test
    public void propertyEquality() {
        KProperty kp = new KProperty() {
            public String toString() { return "kp"; }
        };
        Prop p = new Prop("r", String.class, "length", "getLength()I", kp);
        Prop same = new Prop("r", String.class, "length", "getLength()I", kp);
        assertEquals(p, same);
        assertEquals(p.hashCode(), same.hashCode());
        Prop otherReceiver = new Prop("s", String.class, "length", "getLength()I", kp);
        assertNotEquals(p, otherReceiver);
        // The hash ignores the receiver, so these two hash alike yet are unequal. Owner class,
        // name and signature each take part in equality.
        assertEquals(p.hashCode(), otherReceiver.hashCode());
        assertNotEquals(p, new Prop("r", Integer.class, "length", "getLength()I", kp));
        assertNotEquals(p, new Prop("r", String.class, "size", "getLength()I", kp));
        assertNotEquals(p, new Prop("r", String.class, "length", "getSize()I", kp));
        // Another KProperty is asked to equal the reflected form, computed once.
        assertTrue(p.equals(new KProperty() {
            public boolean equals(Object o) { return o == kp; }
        }));
        // A non-property object is never equal, even if it matches the name.
        assertFalse(p.equals("length"));
        assertEquals("kp", p.toString());
        assertEquals(1, p.computed);
        // A synthetic property (flag bit 2) is not reflected: it stands for itself.
        PropertyReference synthetic = new PropertyReference("r", String.class, "length", "getLength()I", 2) {
            public ReflectedProperty computeReflection() {
                throw new AssertionError();
            }
        };
        assertSame(synthetic, synthetic.reflected());
        // Without reflection, toString falls back to a fixed text built from the property name.
        assertEquals("property length (Kotlin reflection is not available)", synthetic.toString());
    }
}
