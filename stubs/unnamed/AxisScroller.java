// Stand-in for HListView's one-axis scroller state, renamed by the build (no registry serves the widget): where the
// current fling on this axis started and where it ends.
package unnamed;

public class AxisScroller {
    public int startPosition;
    public int finalPosition;
}
