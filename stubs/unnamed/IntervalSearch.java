// Stand-in for Compose's interval binary search: the last interval whose startIndex is at most index.
package unnamed;

public final class IntervalSearch {
    public static int find(int index, ItemVector vector) {
        int lo = 0, hi = vector.size - 1;
        while (lo < hi) {
            int mid = (lo + hi + 1) >>> 1;
            if (((Interval) vector.content[mid]).startIndex <= index) lo = mid;
            else hi = mid - 1;
        }
        return lo;
    }
}
