/*
 * One listener can serve many cells, telling them apart by the view passed.
 */
package unnamed;

import android.view.View;

/**
 * Told by a CheckableCellLayout each time its checked state changes, with the cell itself, so the
 * cell's id says which setting it is.
 */
public interface CheckedChangeListener {
    void onSettingToggled(View view, boolean checked);
}
