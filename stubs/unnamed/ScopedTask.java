// Stand-in for kotlinx coroutines' scoped task: an id, its context and the block it runs.
package unnamed;

public final class ScopedTask {
    public final long id;
    public final Context context;
    public final Function block;

    public ScopedTask(long id, Context context, Function block) {
        this.id = id;
        this.context = context;
        this.block = block;
    }
}
