/*
 * Measures and places children on a grid of columns by rows equal cells. onMeasure and onLayout
 * both split the space inside the padding by integer division, give each child a size limit equal
 * to the cells it spans, and centre it there. Cell positions come from CellLayout.LayoutParams,
 * read from XML attributes or copied from other params; any other params type is converted through
 * generateLayoutParams before use.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;

/**
 * Cuts its area into a grid of equal cells and puts each child on the cells its layout params
 * name, centred there. The game board places its pip counters and moving checkers this way, at the
 * cells the table skin gives.
 */
public class CellLayout extends ViewGroup {
    /**
     * Both columns and rows must stay at least 1, since every cell size divides by them; the XML
     * constructor enforces this, but direct assignment does not.
     */
    public int columns;
    public int rows;

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CellLayout);
        // Zero or negative attribute values become 1, so columns="0" still gives one full-width
        // column.
        columns = Math.max(1, a.getInt(R.styleable.CellLayout_columns, 1));
        rows = Math.max(1, a.getInt(R.styleable.CellLayout_rows, 1));
        a.recycle();
    }

    public final int getCellWidth() {
        // Uses the current laid-out width, so before the first layout it works from 0. Integer
        // division drops the remainder: 980 px inside the padding over 15 columns gives cells 65
        // px wide and leaves 5 px unused at the far side.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
    }

    public final int getCellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The cells come from the spec's size whatever its mode, and resolveSize later reports
        // that same size, so the layout always takes all the space it is offered.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
        int cellHeight = (height - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // A span multiplies the limit: cells 65 px wide with columnSpan 2 give the child
                // up to 130 px.
                child.measure(childSpec(lp.width, cellWidth * lp.columnSpan),
                        childSpec(lp.height, cellHeight * lp.rowSpan));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** A child fills its cells, wraps within them, or keeps its own size. */
    private static int childSpec(int size, int cells) {
        if (size == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(cells, MeasureSpec.EXACTLY);
        } else if (size == LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(cells, MeasureSpec.AT_MOST);
        }
        // A fixed size is kept even when it exceeds the cells, so the child can overflow them.
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // These cells match the ones from onMeasure only when the layout is given the size it was
        // measured at.
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / columns;
        int cellHeight = (b - t - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // For example, padding 10, cells 65 px wide, column 3, columnSpan 2 and a child
                // 100 px wide give 10 + 195 + (130 - 100) / 2 = 220. A child wider than its cells
                // gets a negative offset and spills out equally on both sides. Column and row are
                // not checked against the grid size.
                int left = getPaddingLeft() + lp.column * cellWidth
                        + (cellWidth * lp.columnSpan - child.getMeasuredWidth()) / 2;
                int top = getPaddingTop() + lp.row * cellHeight
                        + (cellHeight * lp.rowSpan - child.getMeasuredHeight()) / 2;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params go to cell 0,0 with one-cell spans and wrap within that
        // cell.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** Where a child sits: its first column and row, and how many of each it covers. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int column;
        public int row;
        public int columnSpan = 1;
        public int rowSpan = 1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CellLayout_Layout);
            column = a.getInt(R.styleable.CellLayout_Layout_layout_column, 0);
            row = a.getInt(R.styleable.CellLayout_Layout_layout_row, 0);
            // Spans below 1 become 1, while column and row keep any value given.
            columnSpan = Math.max(1, a.getInt(R.styleable.CellLayout_Layout_layout_columnSpan, 1));
            rowSpan = Math.max(1, a.getInt(R.styleable.CellLayout_Layout_layout_rowSpan, 1));
            a.recycle();
        }

        /** A copy of another child's params: the same size, and the same cells when it has them. */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            // Params of another type keep their width and height and get cell 0,0 with spans of 1.
            if (source instanceof LayoutParams) {
                LayoutParams cells = (LayoutParams) source;
                column = cells.column;
                row = cells.row;
                columnSpan = cells.columnSpan;
                rowSpan = cells.rowSpan;
            }
        }
    }
}
