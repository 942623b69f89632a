// Stand-in for Compose's LazyLayoutIntervalContent and its Interval: the list's intervals, or one interval's key provider.
package unnamed;

public class IntervalContent {
    public ExpressionParser intervals;
    public Object key;
}
