/*
 * Declares a final TableBuffer subclass that adds no members.
 */
package unnamed;

public final class HistoryCacheHolder extends TableBuffer {
}
