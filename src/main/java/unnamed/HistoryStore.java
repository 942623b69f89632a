/*
 * Loads history once from history.json into the entries holder and writes whole lists back to that
 * file. Loading is lazy and runs at most once per store, so ensureLoaded must be called before
 * entries is read. persist replaces the file with the given list and leaves entries as it is. Both
 * methods lock the store, so a load and a write on one store never overlap.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** History entries, kept as a JSON array in the app's files dir. */
public final class HistoryStore {
    /**
     * Starts empty; ensureLoaded replaces it with the full list at once.
     */
    public final StateHolder<List> entries = StateFlows.of(EmptyItems.INSTANCE);
    private final File file;
    private boolean loaded;

    public HistoryStore(Context context) {
        file = new File(context.getFilesDir(), "history.json");
    }

    public synchronized void ensureLoaded() {
        if (loaded) {
            return;
        }
        // Set before reading, so a failed read is never retried by this store.
        loaded = true;
        if (!file.exists()) {
            // No file means no history, and entries stays empty.
            return;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new HistoryEntry(o.getLong("timestamp"), o.getString("mode"), o.getString("expression"), o.getString("result")));
            }
            entries.update(null, list);
        } catch (IOException | JSONException e) {
            // A missing key, a malformed file or a failed read all end in IllegalStateException
            // wrapping the cause.
            throw new IllegalStateException(e);
        }
    }

    public synchronized void persist(List list) {
        try {
            JSONArray array = new JSONArray();
            for (Object item : list) {
                HistoryEntry e = (HistoryEntry) item;
                array.put(new JSONObject().put("timestamp", e.timestamp).put("mode", e.mode).put("expression", e.expression).put("result", e.result));
            }
            // Overwrites the whole file; the order of list is kept as written.
            Files.write(file.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
