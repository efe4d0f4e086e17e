/*
 * Runs a view action chosen by a kind number fixed at construction. accept casts its argument to
 * View, so any other object throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Work on a view handed over on the UI thread, by kind; as a Consumer it runs only when the view
 * exists. Kind 29 shows an interstitial's close button.
 */
public final class ViewCallback implements Consumer<Object> {
    public final int kind;

    public ViewCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object view) {
        handleView((View) view);
    }

    public final void handleView(View view) {
        // Any other kind leaves the view as it is.
        if (kind == 29) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
