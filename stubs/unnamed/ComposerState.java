// Stand-in for Compose runtime's Composer: the Context and a positional slot list for remembered values.
package unnamed;

import java.util.ArrayList;

public final class ComposerState {
    public final android.content.Context context;
    /** Slots in call order; cursor is the next one read. Setting cursor to 0 starts a recomposition. */
    public final ArrayList<Object> slots = new ArrayList<>();
    public int cursor;

    public ComposerState(android.content.Context context) {
        this.context = context;
    }

    public Object rememberedValue() {
        Object value = cursor < slots.size() ? slots.get(cursor) : EmptyMarker.empty;
        if (cursor == slots.size()) {
            slots.add(EmptyMarker.empty);
        }
        cursor++;
        return value;
    }

    /** Stores into the slot that the last rememberedValue read. */
    public void updateRememberedValue(Object value) {
        slots.set(cursor - 1, value);
    }

    /** Compares value with the next slot by equality and stores it there; true when they differ. */
    public boolean changed(Object value) {
        Object stored = rememberedValue();
        updateRememberedValue(value);
        return !ValueChecks.areEqual(stored, value);
    }

    /** As changed, but by identity. */
    public boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        updateRememberedValue(value);
        return stored != value;
    }

    public boolean shouldExecute(int force, boolean parametersChanged) {
        return parametersChanged || (force & 1) != 0;
    }

    /**
     * Empty here, so no group is recorded or skipped; Compose's skipToGroupEnd moves past the
     * group's remaining slots.
     */
    public void skipToGroupEnd() {
    }

    public void startGroup(int key) {
    }

    public void endGroup(boolean recompose) {
    }
}
