/*
 * A ReplacementSpan that measures its range like ordinary text, draws that text, then paints a
 * drawable over the same range. getSize reports the text's own width and font metrics, so the
 * line's layout is the same as without the span. draw paints the text in the span's color and then
 * places the drawable either on the baseline or at the vertical middle of the line box.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws its text in color (0 keeps the paint's) with the stroke drawable laid over it, e.g. the
 * line through an old price. Kind 1 lays the line across the middle of the text; stretch sizes it
 * to the text's whole width, else to the drawable's own width.
 */
public final class StrokeImageSpan extends ReplacementSpan {
    public final int kind;
    public final Drawable drawable;
    public final boolean stretch;
    public int color;

    public StrokeImageSpan(int kind, Drawable drawable, boolean stretch) {
        this.kind = kind;
        this.drawable = drawable;
        this.stretch = stretch;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Fills fm with the paint's own metrics, so the line height stays what plain text
            // would give.
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        int oldColor = paint.getColor();
        if (color != 0) {
            paint.setColor(color);
        }
        canvas.drawText(text, start, end, x, y, paint);
        // Restores the paint's color, because the same Paint goes on to draw the text that
        // follows.
        paint.setColor(oldColor);
        int width = stretch ? Math.round(paint.measureText(text, start, end)) : drawable.getIntrinsicWidth();
        // At least 1 px high, so a drawable that has no intrinsic height (reporting -1 or 0) still
        // shows.
        int height = Math.max(1, drawable.getIntrinsicHeight());
        // Worked example: with kind 1, top 0, bottom 40 and a 3 px drawable, middle is 20 and the
        // bounds run from 19 to 22; any other kind centres the drawable on the baseline y.
        int middle = kind == 1 ? (top + bottom) / 2 : y;
        drawable.setBounds(Math.round(x), middle - height / 2, Math.round(x) + width, middle - height / 2 + height);
        drawable.draw(canvas);
    }
}
