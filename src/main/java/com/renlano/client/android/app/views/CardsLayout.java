/*
 * Arranges the card views an adapter supplies in one horizontal row. setAdapter registers
 * dataSetObserver and marks the data changed. onMeasure then rebinds the children from the
 * adapter, reusing existing views by position, and measures the row as the sum of the card widths
 * and the tallest card. onLayout either centres the row or, when it is too wide, starts it at the
 * left padding and overlaps neighbours by one equal step. startCardAnimation records the running
 * animators by card id.
 */
package com.renlano.client.android.app.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;

import unnamed.CardRemovalAnimListener;
import unnamed.ViewObserver2;

/**
 * Lays out a hand of cards, one view per adapter item, side by side in a row centred in the
 * layout; when the row is wider than the layout the cards overlap evenly so it fits.
 */
public class CardsLayout extends AdapterView<Adapter> {

    public Adapter adapter;
    /** Set when the adapter's data changed; the next measure rebinds the card views. */
    public boolean dataChanged;
    /**
     * Holds the old children only during a rebind in onMeasure; it is cleared at the end, so no
     * views are kept between passes.
     */
    public final ArrayList<View> scrapViews = new ArrayList<View>();
    public final ViewObserver2 dataSetObserver = new ViewObserver2(this, 1);
    /** Card animations under way, by the card's uniqueHash; each leaves when it ends. */
    public final LongSparseArray<ValueAnimator> animatingCards = new LongSparseArray<ValueAnimator>();

    public CardsLayout(Context context) {
        super(context);
    }

    public CardsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startCardAnimation(ValueAnimator animator, long cardId) {
        // The entry is made before the listener is added and the animator started, so it exists
        // when the end callback runs. A second animation for the same id replaces the earlier
        // entry.
        animatingCards.put(cardId, animator);
        animator.addListener(new CardRemovalAnimListener(this, cardId));
        animator.start();
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            // The old adapter is unregistered first, so its later changes no longer reach this
            // layout.
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            // With a null adapter dataChanged stays unset, and the layout ends up empty because
            // the views are removed below.
            dataChanged = true;
        }
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /**
     * Selection is not supported.
     */
    @Override
    public void setSelection(int position) {
    }

    /**
     * After a data change the existing card views are offered again, by position, as convert
     * views; surplus ones are removed.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null && dataChanged) {
            int count = getChildCount();
            int itemCount = adapter.getCount();
            // For example, 5 children and 3 items make children 0 to 2 the convert views and
            // remove children 3 and 4. With 2 children and 4 items, items 2 and 3 get no convert
            // view.
            int reused = Math.min(count, itemCount);
            for (int i = 0; i < reused; i++) {
                scrapViews.add(getChildAt(i));
            }
            if (count > itemCount) {
                removeViewsInLayout(itemCount, count - itemCount);
            }
            // The remaining children are detached, not removed, so a reused view can be reattached
            // at its slot without being added anew.
            detachAllViewsFromParent();
            for (int i = 0; i < itemCount; i++) {
                View convertView = i < reused ? scrapViews.get(i) : null;
                View item = adapter.getView(i, convertView, this);
                ViewGroup.LayoutParams params = item.getLayoutParams();
                if (params == null) {
                    params = generateDefaultLayoutParams();
                }
                // Only a view the adapter handed back unchanged is reattached; any other view is
                // added fresh at position i.
                if (item == convertView) {
                    attachViewToParent(item, i, params);
                } else {
                    addViewInLayout(item, i, params, true);
                }
            }
            scrapViews.clear();
            dataChanged = false;
        }
        int maxHeight = 0;
        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
                totalWidth += child.getMeasuredWidth();
            }
        }
        // The width is the sum of the card widths without overlap. resolveSize fits it to what the
        // parent allows, and onLayout absorbs any shortfall by overlapping the cards.
        int width = Math.max(totalWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        int height = Math.max(maxHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The overflow is shared between the gaps, e.g. four 100 px cards in 340 px overlap by 20 px
     * each.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int innerHeight = b - t - getPaddingTop() - getPaddingBottom();
        int visible = 0;
        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                visible++;
                totalWidth += child.getMeasuredWidth();
            }
        }
        int overlap = 0;
        // A row that fits is centred: two 100 px cards in 300 px start 50 px past the left
        // padding.
        int left = getPaddingLeft() + (available - totalWidth) / 2;
        if (totalWidth > available && visible > 1) {
            // The step is rounded up, so the last card never ends past the right padding. Three
            // 100 px cards in 250 px give (50 + 1) / 2 = 25, so the cards start at 0, 75 and 150
            // and the last one ends at 250. A single visible card gets no overlap and stays
            // centred, spilling over both sides if it is wider than the space.
            overlap = (totalWidth - available + visible - 2) / (visible - 1);
            left = getPaddingLeft();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int top = getPaddingTop() + (innerHeight - height) / 2;
                child.layout(left, top, left + width, top + height);
                left += width - overlap;
            }
        }
    }
}
