/*
 * Adds the system bar insets to a view's padding each time insets arrive, keeping the layout's own
 * padding as the base.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

/**
 * Keeps a view clear of the system bars when the window is drawn edge to edge. kind 3: the view
 * pads itself by the bars' left, right and bottom insets.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public int baseLeft = -1;
    public int baseRight;
    public int baseBottom;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // -1 marks the base as unread; reading it only once stops repeated insets from piling up
        // in the padding.
        if (baseLeft < 0) {
            // The padding from the layout, which the insets are added to.
            baseLeft = v.getPaddingLeft();
            baseRight = v.getPaddingRight();
            baseBottom = v.getPaddingBottom();
        }
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Top padding is left as it is; for example, a base left of 8 and a 24 pixel bar give a
        // left padding of 32.
        v.setPadding(baseLeft + bars.left, v.getPaddingTop(), baseRight + bars.right, baseBottom + bars.bottom);
        return insets;
    }
}
