// Stand-in for Compose graphics' Canvas as a recording: logs begin, insert, end and restore; state is its save level.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Session {
    public final List<Object> log = new ArrayList<>();
    public Object wrapper;
    public long state;

    public long getSnapshot() {
        return state;
    }

    public Session transaction() {
        return this;
    }

    public void begin() {
        state++;
        log.add("begin");
    }

    public void insert(Layer layer) {
        log.add(layer);
    }

    public void end() {
        log.add("end");
    }

    public void restore(long snapshot) {
        state = snapshot;
        log.add("restore " + snapshot);
    }
}
