// Stand-in for HListView's list base (no registry serves the widget): a horizontal list of adapter views that scrolls
// by drag and fling and reports taps. The field names are the ones the app's build gave them.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import unnamed.DualAxisScroller;
import unnamed.FlingRunnable;

public abstract class AbsHListView extends AdapterView<ListAdapter> {
    /** Touch modes kept in g0. */
    public static final int TOUCH_MODE_REST = -1;
    public static final int TOUCH_MODE_DOWN = 0;
    public static final int TOUCH_MODE_SCROLL = 3;
    public static final int TOUCH_MODE_FLING = 4;

    public interface OnItemClickListener {
        void onItemClick(AbsHListView parent, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(AbsHListView parent, View view, int position);
    }

    /** The adapter. */
    public ListAdapter J;
    /** The selected position, or INVALID_POSITION. */
    public int m = INVALID_POSITION;
    /** The touch mode (TOUCH_MODE_*). */
    public int g0 = TOUCH_MODE_REST;
    /** True while the adapter's data changed and the children are not laid out again yet. */
    public boolean l;
    /** The pointer that drags, or -1. */
    public int J0 = -1;
    public VelocityTracker j0;
    /** Fastest and slowest fling, in pixels per second. */
    public int G0;
    public int F0;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private int contentWidth;
    private final FlingRunnable flingRunnable;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            l = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            l = true;
            m = INVALID_POSITION;
            requestLayout();
        }
    };

    public AbsHListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        G0 = configuration.getScaledMaximumFlingVelocity();
        F0 = configuration.getScaledMinimumFlingVelocity();
        flingRunnable = new FlingRunnable(this, new DualAxisScroller(context));
        setWillNotDraw(false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    @Override
    public ListAdapter getAdapter() {
        return J;
    }

    /** The adapter (getAdapter under the name the app's build gave it). */
    public final android.widget.Adapter c() {
        return J;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (J != null) {
            J.unregisterDataSetObserver(observer);
        }
        J = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        m = INVALID_POSITION;
        l = true;
        scrollTo(0, 0);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return m == INVALID_POSITION ? null : getChildAt(m);
    }

    @Override
    public void setSelection(int position) {
        m = J != null && position >= 0 && position < J.getCount() ? position : INVALID_POSITION;
        invalidate();
    }

    /** Position of the child that is view or holds it; INVALID_POSITION when none does. */
    public final int e(View view) {
        View child = view;
        while (child != null && child.getParent() != this) {
            child = child.getParent() instanceof View ? (View) child.getParent() : null;
        }
        return child == null ? INVALID_POSITION : indexOfChild(child);
    }

    /** Tap on a child (performItemClick). */
    public final boolean M(View view, int position, long id) {
        if (itemClickListener == null) {
            return false;
        }
        playSoundEffect(android.view.SoundEffectConstants.CLICK);
        itemClickListener.onItemClick(this, view, position);
        return true;
    }

    /** Long press on a child. */
    public final boolean N(int position, View view) {
        // Nothing in this stub's touch handling calls this, so holding a press never reaches the
        // long-click listener. The real HListView detects a long press on its own and reports it.
        return itemLongClickListener != null && itemLongClickListener.onItemLongClick(this, view, position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // as tall as the tallest item
            layoutItems(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                height = Math.max(height, getChildAt(i).getMeasuredHeight());
            }
            setMeasuredDimension(getMeasuredWidth(), height + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutItems(MeasureSpec.makeMeasureSpec(bottom - top - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        l = false;
        scrollTo(clamp(getScrollX()), 0);
        View empty = getEmptyView();
        if (empty != null) {
            empty.setVisibility(J == null || J.isEmpty() ? VISIBLE : GONE);
        }
    }

    /** Every item in a row, left to right; the strip scrolls through scrollX. */
    private void layoutItems(int heightSpec) {
        removeAllViewsInLayout();
        int x = getPaddingLeft();
        int count = J == null ? 0 : J.getCount();
        for (int i = 0; i < count; i++) {
            // Each layout pass builds every adapter item anew, always passing a null convertView.
            // The real HListView, like ListView, builds only the visible items and hands recycled
            // views back to the adapter.
            View child = J.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, i, params, true);
            int widthSpec = params.width >= 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, heightSpec);
            child.setSelected(i == m);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        contentWidth = x + getPaddingRight();
    }

    private int clamp(int scrollX) {
        return Math.max(0, Math.min(scrollX, contentWidth - getWidth()));
    }

    /** Scrolls by dx pixels within the strip; false when the strip is already at that end. */
    public final boolean scrollStrip(int dx) {
        int target = clamp(getScrollX() + dx);
        if (target == getScrollX()) {
            return false;
        }
        scrollTo(target, 0);
        return true;
    }

    public final int getMaxScrollX() {
        return Math.max(0, contentWidth - getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            J0 = event.getPointerId(0);
            g0 = TOUCH_MODE_DOWN;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            g0 = TOUCH_MODE_SCROLL;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (j0 == null) {
            j0 = VelocityTracker.obtain();
        }
        j0.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                flingRunnable.endFling();
                downX = lastX = event.getX();
                J0 = event.getPointerId(0);
                g0 = TOUCH_MODE_DOWN;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int index = Math.max(0, event.findPointerIndex(J0));
                float x = event.getX(index);
                if (g0 != TOUCH_MODE_SCROLL && Math.abs(x - downX) > touchSlop) {
                    g0 = TOUCH_MODE_SCROLL;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (g0 == TOUCH_MODE_SCROLL) {
                    scrollStrip((int) (lastX - x));
                }
                lastX = x;
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (g0 == TOUCH_MODE_SCROLL) {
                    j0.computeCurrentVelocity(1000, G0);
                    int velocity = (int) -j0.getXVelocity(J0);
                    if (Math.abs(velocity) >= F0) {
                        g0 = TOUCH_MODE_FLING;
                        flingRunnable.start(velocity);
                    } else {
                        g0 = TOUCH_MODE_REST;
                    }
                } else {
                    int position = childAt(event.getX() + getScrollX());
                    if (position != INVALID_POSITION) {
                        m = position;
                        M(getChildAt(position), position, J.getItemId(position));
                    }
                    g0 = TOUCH_MODE_REST;
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                g0 = TOUCH_MODE_REST;
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        J0 = -1;
        if (j0 != null) {
            j0.recycle();
            j0 = null;
        }
    }

    private int childAt(float x) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight()) {
                return i;
            }
        }
        return INVALID_POSITION;
    }
}
