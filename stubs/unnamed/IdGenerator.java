// Stand-in for kotlinx coroutines' id counter: a lock and the next id.
package unnamed;

public final class IdGenerator {
    public static final Object lock = new Object();
    public static long counter;
}
