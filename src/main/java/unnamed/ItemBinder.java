/*
 * One-method contract that fills a row's view from the item at a given position.
 */
package unnamed;

import android.view.View;

/**
 * Fills a list row's view with its item.
 */
public interface ItemBinder {
    void bindView(View view, int position, Object item);
}
