/*
 * Lays out the views supplied by an adapter as a single vertical stack, overlapping them when they
 * do not fit and optionally sliding each one sideways along a diagonal according to its height in
 * the stack. setAdapter registers the observer, drops the current children and sets dataChanged.
 * The next onMeasure rebuilds the children from the adapter, offering old children back as convert
 * views, and then measures them. onLayout spreads the overflow, or a minimum overlap, across the
 * children that have no vertical margins. The gravity attribute chooses top, center or bottom
 * anchoring; bottom gravity also reverses both the placement order and the drawing order.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calsatix.client.android.app.gammon.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import unnamed.EmptyViewAdapter;
import unnamed.MiscUtils;
import unnamed.MultiModeAdapter;
import unnamed.ViewObserver2;

public class CheckersLayout extends AdapterView<Adapter> {

    public static final int NO_FLAGS = 0;

    public Adapter adapter;
    /**
     * Minimum overlap per gap in pixels. onLayout raises the total overlap to at least this value
     * times (visible children - 1); 0 disables that floor.
     */
    public int minOverlapSizePx;
    /**
     * Set by setAdapter when an adapter is given. While it is true and an adapter is set,
     * onMeasure rebuilds the children and then clears it.
     */
    public boolean dataChanged = false;
    /**
     * Scratch list used only inside onMeasure to keep old children by index while they are
     * detached. It is emptied before the rebuild finishes.
     */
    public final ArrayList<View> scrapViews = new ArrayList<View>();
    /**
     * Gravity flags from styled attribute 0, or NO_FLAGS when the attribute is absent. Its
     * vertical part sets the anchoring and its horizontal part sets the diagonal shift.
     */
    public final int gravity;
    public final ViewObserver2 dataSetObserver;

    public CheckersLayout(Context context) {
        this(context, null, 0);
    }

    public CheckersLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckersLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Drawable checkedDrawable = null;
        TypedArray a =
            context.obtainStyledAttributes(attrs, R.styleable.CheckersLayout, defStyle, 0);
        try {
            if (a.hasValue(0)) {
                gravity = a.getInt(0, NO_FLAGS);
            } else {
                gravity = NO_FLAGS;
            }
            // getChildDrawingOrder then draws children from last to first, so child 0 is drawn
            // last and therefore on top.
            setChildrenDrawingOrderEnabled((gravity
                    & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM);
            if (a.hasValue(3)) {
                a.getFloat(3, 1f);
            }

            if (a.hasValue(2)) {
                checkedDrawable = a.getDrawable(2);
            }
            if (a.hasValue(1)) {
                setMinOverlapSizePx(a.getDimensionPixelSize(1, 0));
            }
        } finally {
            // recycle sits in finally so the TypedArray is returned even if reading an attribute
            // throws.
            a.recycle();
        }

        // Must exist before the setAdapter call below, which registers it with the adapter.
        dataSetObserver = new ViewObserver2(this, 2);
        // Only in the layout editor: a placeholder adapter is filled with 10 empty items when a
        // checked drawable is set, or 5 otherwise. One of two drawable resources is picked at
        // random.
        if (isInEditMode()) {
            int res;
            if (new Random().nextBoolean()) {
                res = 2131232348;
            } else {
                res = 2131232345;
            }
            EmptyViewAdapter adapter = new MultiModeAdapter(this, getContext(),
                    checkedDrawable, res);
            if (checkedDrawable != null) {
                adapter.addAll(Arrays.asList(new Object[10]));
            } else {
                adapter.addAll(Arrays.asList(new Object[5]));
            }
            setAdapter(adapter);
        }
    }

    /**
     * Returns the sideways shift for a child whose top is at top, scaling the free width by how
     * far the child sits within the free height. Left gravity (right when reversed) grows the
     * shift with top, right gravity (left when reversed) shrinks it, and other gravities give 0.
     * Example: free height 100, free width 200, top = paddingTop + 50 gives 0.5 * 200 = 100 in
     * both cases; at top = paddingTop it gives 0 and 200.
     */
    public final int getHorizontalOffset(int top, int childWidth, int childHeight) {
        int gravity = this.gravity;
        int gravityHor = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int gravityVert = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        boolean reverse = (gravityVert == Gravity.BOTTOM);
        int paddingTop = getPaddingTop();
        int height = getBottom() - getTop() - getPaddingBottom();
        int paddingLeft = getPaddingLeft();
        int width = getRight() - getLeft() - getPaddingRight();
        // After these subtractions, height and width are the content size inside all four
        // paddings.
        height -= paddingTop;
        width -= paddingLeft;
        if ((reverse && gravityHor == Gravity.LEFT) || (!reverse && gravityHor == Gravity.RIGHT)) {
            return (int)((1 - (float)(top - paddingTop) / (height - childHeight)) * (width - childWidth));
        } else if ((reverse && gravityHor == Gravity.RIGHT) || (!reverse && gravityHor == Gravity.LEFT)) {
            return (int)((float)(top - paddingTop) / (height - childHeight) * (width - childWidth));
        } else {
            return 0;
        }
    }

    /**
     * With no children, returns where a block of the given size would start under the vertical
     * gravity; otherwise returns the top of the last child. Example with height 500 after bottom
     * padding, paddingTop 20 and size 100: bottom gives 400, center gives 20 + (500 - 20 - 100) /
     * 2 = 210, and any other gravity gives 20.
     */
    public final int getTopOffset(int width) {
        int childCount = getChildCount();
        if (childCount == 0) {
            int paddingTop = getPaddingTop();
            int height = getBottom() - getTop() - getPaddingBottom();

            int gravity = this.gravity;
            int gravityVert = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (gravityVert == Gravity.BOTTOM) {
                return height - width;
            } else if (gravityVert == Gravity.CENTER_VERTICAL) {
                return paddingTop + (height - paddingTop - width) / 2;
            }
            return paddingTop;
        } else {
            return getChildAt(childCount - 1).getTop();
        }
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // onMeasure and onLayout cast each child's params to FrameLayout.LayoutParams to read its
        // margins and gravity.
        return p instanceof FrameLayout.LayoutParams;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public final ViewGroup.LayoutParams
            generateLayoutParams(ViewGroup.LayoutParams lp) {
        FrameLayout.LayoutParams lp2 =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only the size is copied. Margins stay 0 and gravity stays unspecified (-1), which
        // onLayout treats as TOP|START.
        lp2.width = lp.width;
        lp2.height = lp.height;

        return lp2;
    }

    @Override
    public final Adapter getAdapter() {
        return adapter;
    }

    @Override
    public final int getChildDrawingOrder(int childCount, int i) {
        // Called only when drawing-order reversal is enabled, which happens for bottom gravity.
        return childCount - i - 1;
    }

    @Override
    public final View getSelectedView() {
        // There is no selection model: this returns null and setSelection does nothing.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int childCount = getChildCount();
        int paddingLeft = getPaddingLeft();
        int width = r - l - getPaddingRight();
        int paddingTop = getPaddingTop();
        int height = b - t - getPaddingBottom();
        View firstChild = null;
        // children without vertical margins
        int items = 0;
        int childrenHeight = 0;
        int visibleCount = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)child.getLayoutParams();
                int childWidth = child.getMeasuredWidth();
                int marginLeft = lp.leftMargin;
                int childHeight = child.getMeasuredHeight();
                int marginTop = lp.topMargin;
                int marginBottom = lp.bottomMargin;
                childrenHeight += childHeight + marginTop + marginBottom;
                if (marginTop == 0 && marginBottom == 0) {
                    items++;
                }
                visibleCount++;
                if (firstChild == null) {
                    firstChild = child;
                }
            }
        }
        // Only children with no vertical margins take part in the overlap, so the gaps are counted
        // among them.
        int dividers = items - 1;
        int available = height - paddingTop;

        int gravity = this.gravity;
        int gravityVert = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        boolean reverse = (gravityVert == Gravity.BOTTOM);
        int gravityHor = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int nextTop;
        int miss;
        if (childrenHeight <= available) {
            if (gravityVert == Gravity.CENTER_VERTICAL) {
                nextTop = MiscUtils.scaledOffset(available, childrenHeight, 2, paddingTop);
            } else if (gravityVert == Gravity.BOTTOM) {
                // Puts the end of the stack on the bottom padding edge, because height already
                // excludes paddingBottom.
                nextTop = height - childrenHeight;
            } else {
                nextTop = paddingTop;
            }
            miss = 0;
        } else {
            // When the children do not fit, the stack starts at the top padding and the whole
            // overflow becomes overlap.
            miss = childrenHeight - available;
            nextTop = paddingTop;
        }
        if (minOverlapSizePx > 0) {
            int minMiss = minOverlapSizePx * (visibleCount - 1);
            if (minMiss > miss) {
                // With bottom gravity, the start moves down by the extra overlap so the stack
                // stays anchored to the bottom edge. Example: height 500, four children totalling
                // 400, minOverlapSizePx 20 gives minMiss 60, so the start moves from 100 to 160
                // and the stack still ends at 500.
                if (reverse) {
                    nextTop += minMiss - miss;
                }
                miss = minMiss;
            }
        }

        // overlap of each item without margins and the remainder to spread
        int mismatch = 0;
        int delta = 0;
        // With fewer than two margin-free children, delta and mismatch stay 0 and no overlap is
        // applied.
        if (dividers > 0) {
            delta = miss / dividers;
            mismatch = miss - dividers * delta;
        }
        for (int i_ = 0; i_ < childCount; ++i_) {
            int i = i_;
            // Bottom gravity places the children from last to first, so the last child ends up at
            // the top.
            if (reverse) {
                i = childCount - i_ - 1;
            }
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)child.getLayoutParams();

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                int childGravity = lp.gravity;
                // -1 is the unspecified gravity of FrameLayout.LayoutParams. TOP|START masks to
                // LEFT and so takes the default branch below.
                if (childGravity == -1) {
                    childGravity = Gravity.TOP | Gravity.START;
                }

                int childLeft;
                int childTop = nextTop + lp.topMargin;
                switch (childGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    childLeft = (width - paddingLeft - childWidth) / 2 + paddingLeft +
                        lp.leftMargin - lp.rightMargin;
                    break;

                case Gravity.RIGHT:
                    // width already excludes the right padding, so only the right margin is
                    // subtracted.
                    childLeft = width - childWidth - lp.rightMargin;
                    break;

                // Left and start children sit at the left padding plus their margin, shifted by
                // the same diagonal as getHorizontalOffset, computed here from childTop.
                default:
                    int horizontalOffset = 0;
                    if ((reverse && gravityHor == Gravity.LEFT) || (!reverse && gravityHor == Gravity.RIGHT)) {
                        horizontalOffset = (int)((1 - (float)(childTop - paddingTop) / (available - childHeight)) * (width - paddingLeft - childWidth));
                    } else if ((reverse && gravityHor == Gravity.RIGHT) || (!reverse && gravityHor == Gravity.LEFT)) {
                        horizontalOffset = (int)((float)(childTop - paddingTop) / (available - childHeight) * (width - paddingLeft - childWidth));
                    }
                    childLeft = paddingLeft + lp.leftMargin + horizontalOffset;
                    break;
                }
                child.layout(childLeft, childTop, childLeft + childWidth,
                             childTop + childHeight);
                int offset;
                // For margin-free children, the first mismatch of them each take one extra pixel
                // of overlap so that all the shares add up to miss. A child with a vertical margin
                // does not overlap, and the next child starts its bottomMargin below it.
                if ((lp.topMargin == 0) && (lp.bottomMargin == 0)) {
                    offset = delta;
                    if (mismatch > 0) {
                        offset++;
                        mismatch--;
                    }

                    offset = -offset;
                } else {
                    offset = lp.bottomMargin;
                }

                nextTop += offset + childHeight;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The rebuild runs only when an adapter is set and dataChanged is true; otherwise the
        // existing children are just measured. Example: with 5 children and adapter count 3,
        // children 3 and 4 are removed and 0 to 2 are offered as convert views. With 2 children
        // and count 4, positions 2 and 3 get none.
        if (adapter != null && dataChanged) {
            int count = getChildCount();
            int itemCount = adapter.getCount();
            int oldItemCount = Math.min(count, itemCount);
            for (int index = 0; index < oldItemCount; index++) {
                // Old children are collected before detachAllViewsFromParent, because getChildAt
                // can no longer reach them afterwards.
                scrapViews.add(getChildAt(index));
            }
            // Surplus children are removed outright. The rest are detached and then reattached at
            // their index below, unless the adapter returns a new view for them.
            if (count > itemCount) {
                removeViewsInLayout(itemCount, count - itemCount);
            }
            detachAllViewsFromParent();
            for (int i = 0; i < itemCount; i++) {
                View convertView = null;
                if (i < oldItemCount) {
                    convertView = scrapViews.get(i);
                }
                View item = adapter.getView(i, convertView, this);
                if (item == convertView) {
                    // Each iteration adds exactly one child, so attaching at index i here and
                    // appending with -1 below both leave the item at position i.
                    attachViewToParent(item, i, item.getLayoutParams());
                } else {
                    // a new view in place of the offered one: the old child goes for good
                    if (convertView != null) {
                        removeDetachedView(convertView, false);
                    }
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) item.getLayoutParams();
                    // A new view without params gets WRAP_CONTENT FrameLayout params. Existing
                    // params are cast, so they must already be of that type.
                    if (params == null) {
                        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    addViewInLayout(item, -1, params, false);
                }
                // Only in the layout editor: each ImageView is sized to half of its drawable's
                // intrinsic size.
                if (isInEditMode()) {
                    ViewGroup.LayoutParams la = item.getLayoutParams();
                    if (item instanceof ImageView) {
                        ImageView iv = (ImageView) item;
                        Drawable d = iv.getDrawable();
                        la.width = d.getIntrinsicWidth() / 2;
                        la.height = d.getIntrinsicHeight() / 2;
                    }
                }
            }
            // Clearing the list stops it from holding old children between passes. Resetting
            // dataChanged makes later measures skip the rebuild until the flag is set again.
            scrapViews.clear();
            dataChanged = false;

        }

        int maxWidth = 0;
        int maxHeight = 0;

        int childState = 0;
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0,
                    heightMeasureSpec, 0);
                // Child states are combined so a too-small flag reaches resolveSizeAndState. For
                // height, the state is shifted into the height bits.
                childState = combineMeasuredStates(childState, child.getMeasuredState());
                int childWidth = child.getMeasuredWidth();
                FrameLayout.LayoutParams lp =
                    (FrameLayout.LayoutParams)child.getLayoutParams();
                maxWidth = Math.max(maxWidth, childWidth + lp.leftMargin +
                                    lp.rightMargin);
            }
        }

        // Account for padding too
        maxWidth += getPaddingLeft() + getPaddingRight();
        // The measured height comes only from padding and the suggested minimum; the children's
        // heights are not added.
        maxHeight += getPaddingTop() + getPaddingBottom();

        // Check against our minimum height and width
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec,
                childState),
                resolveSizeAndState(maxHeight, heightMeasureSpec, childState <<
                    MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is unregistered first so its data changes no longer reach this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            dataChanged = true;
        }
        // Every child is removed here, so the next rebuild offers no convert views. A null adapter
        // leaves the view empty with dataChanged unchanged.
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public void setSelection(int arg0) {
    }

    /**
     * Takes effect at the next layout pass; it does not request a layout itself.
     */
    public void setMinOverlapSizePx(int minOverlapSizePx) {
        this.minOverlapSizePx = minOverlapSizePx;
    }
}
