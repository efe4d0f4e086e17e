// Stand-in for spinnerwheel's wheel base (no registry serves the widget): shows the adapter's items around the
// current one, scrolls by drag and fling, snaps to the nearest item and tells its listeners. The field and method
// names b, h, e, k, f, e(), f() and j() are the ones the app's build gave them.
package antistatic.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;

import antistatic.spinnerwheel.adapters.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractWheel extends View {
    /** The current item. */
    public int b;
    /** How far the items are moved from their rest place, in pixels along the wheel. */
    public int h;
    /** Whether the items go round. */
    public boolean e;
    public WheelViewAdapter k;
    public final WheelScroller f;
    /** Hear every change of the current item. */
    public final List<OnWheelChangedListener> o = new LinkedList<>();
    /** Hear the start and end of each scroll. */
    public final List<OnWheelScrollListener> p = new LinkedList<>();

    private int visibleItems = 3;
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final FrameLayout itemParent;
    private VelocityTracker tracker;
    private float lastTouch;
    private int lastScrollerPos;
    private boolean scrolling;
    private boolean snapping;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            j(false);
        }

        @Override
        public void onInvalidated() {
            j(true);
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        f = new WheelScroller(context);
        itemParent = new FrameLayout(context);
    }

    protected abstract boolean isVertical();

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (k != null) {
            k.unregisterDataSetObserver(observer);
        }
        k = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        j(true);
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        j(false);
    }

    public void setCyclic(boolean cyclic) {
        e = cyclic;
        j(false);
    }

    public int getCurrentItem() {
        return b;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** animated scrolls there; otherwise the item is shown at once. An index off a non-cyclic wheel is ignored. */
    public void setCurrentItem(int index, boolean animated) {
        int count = k == null ? 0 : k.b();
        if (count == 0) {
            return;
        }
        if (e) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        if (index == b) {
            return;
        }
        if (animated) {
            // On a cyclic wheel this always scrolls index minus current items the direct way:
            // going from item 9 to item 0 of 10 passes all nine items between them. The
            // spinnerwheel library instead takes the shorter way round a cyclic wheel, which here
            // would be one item forward.
            startScroll(-(index - b) * f() - h);
            return;
        }
        h = 0;
        int old = b;
        b = index;
        for (OnWheelChangedListener listener : o) {
            listener.onChanged(this, old, index);
        }
        invalidate();
    }

    /** The wheel's length along its axis. */
    public int e() {
        return isVertical() ? getHeight() : getWidth();
    }

    /** One item's length along the axis. */
    public int f() {
        return Math.max(1, e() / visibleItems);
    }

    /** Drops the item views (all of them when clearCaches) and draws again. */
    public void j(boolean clearCaches) {
        if (clearCaches) {
            itemViews.clear();
        }
        invalidate();
    }

    private View itemView(int index) {
        View view = k.getItem(index, itemViews.get(index), itemParent);
        itemViews.put(index, view);
        if (view.getLayoutParams() == null) {
            // a wheel's items sit in its items layout, which gives them layout parameters
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        int itemSize = f();
        int across = isVertical() ? getWidth() : getHeight();
        int widthSpec = MeasureSpec.makeMeasureSpec(isVertical() ? across : itemSize, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(isVertical() ? itemSize : across, MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = k == null ? 0 : k.b();
        if (count == 0 || e() == 0) {
            return;
        }
        int itemSize = f();
        int first = (e() / 2) - itemSize / 2;
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = b + i;
            if (e) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            View view = itemView(index);
            int offset = first + i * itemSize + h;
            canvas.save();
            canvas.translate(isVertical() ? 0 : offset, isVertical() ? offset : 0);
            view.draw(canvas);
            canvas.restore();
        }
    }

    /** Moves the items by delta pixels, changing the current item by whole items. */
    public void scrollBy(int delta) {
        int count = k == null ? 0 : k.b();
        if (count == 0) {
            return;
        }
        int itemSize = f();
        h += delta;
        int moved = h / itemSize;
        int item = b - moved;
        if (e) {
            item = ((item % count) + count) % count;
        } else if (item < 0) {
            moved = b;
            item = 0;
        } else if (item >= count) {
            moved = b - count + 1;
            item = count - 1;
        }
        int offset = h;
        if (item != b) {
            setCurrentItem(item, false);
        }
        h = offset - moved * itemSize;
        // a non-cyclic wheel stops at its ends
        if (!e && ((b == 0 && h > 0) || (b == count - 1 && h < 0))) {
            h = 0;
            f.d.forceFinished(true);
        }
        invalidate();
    }

    private void startScroll(int distance) {
        lastScrollerPos = 0;
        if (isVertical()) {
            f.d.startScroll(0, 0, 0, distance, 400);
        } else {
            f.d.startScroll(0, 0, distance, 0, 400);
        }
        startScrolling();
        snapping = true;
        postInvalidateOnAnimation();
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : p) {
                listener.onScrollingStarted(this);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (!f.d.computeScrollOffset()) {
            if (scrolling && f.d.isFinished()) {
                if (h != 0 && !snapping) {
                    // settle on the nearest item
                    int itemSize = f();
                    startScroll(Math.abs(h) > itemSize / 2 ? (h > 0 ? itemSize - h : -itemSize - h) : -h);
                    return;
                }
                snapping = false;
                scrolling = false;
                h = 0;
                invalidate();
                for (OnWheelScrollListener listener : p) {
                    listener.onScrollingFinished(this);
                }
            }
            return;
        }
        int pos = isVertical() ? f.d.getCurrY() : f.d.getCurrX();
        scrollBy(pos - lastScrollerPos);
        lastScrollerPos = pos;
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || k == null) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        float pos = isVertical() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                f.d.forceFinished(true);
                snapping = false;
                lastTouch = pos;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                startScrolling();
                scrollBy((int) (pos - lastTouch));
                lastTouch = pos;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                int velocity = (int) (isVertical() ? tracker.getYVelocity() : tracker.getXVelocity());
                tracker.recycle();
                tracker = null;
                startScrolling();
                lastScrollerPos = 0;
                if (isVertical()) {
                    f.d.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                } else {
                    f.d.fling(0, 0, velocity, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2, 0, 0);
                }
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }
}
