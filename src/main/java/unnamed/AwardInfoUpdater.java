/*
 * Immutable pair of an award view and an award name, carried with an award info request so its
 * answer reaches that view.
 */
package unnamed;

import com.renlano.client.android.views.AwardInfoView;

/** The info asked for an award by name: its image goes to the view on the main thread (TaskRunnable3 kind 9). */
public final class AwardInfoUpdater {
    public final AwardInfoView view;
    public final String name;

    public AwardInfoUpdater(AwardInfoView view, String name) {
        this.view = view;
        this.name = name;
    }
}
