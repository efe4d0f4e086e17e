/*
 * An ActionMode.Callback subtype that adds no methods of its own.
 */
package unnamed;

import android.view.ActionMode;

public interface ActionModeCallbacks extends ActionMode.Callback {
}
