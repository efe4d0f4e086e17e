/*
 * Dialog key listener that reacts when the back key (keycode 4) is released (action 1, ACTION_UP)
 * by passing the stored presenter and closable view to the static method a.a. It returns false in
 * every case, so the key event is never consumed and still reaches default handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.smaato.sdk.richmedia.widget.ClosableView;

public final class CloseOnBackKeyListener implements DialogInterface.OnKeyListener {

    public final com.smaato.sdk.richmedia.widget.d presenter;
    public final ClosableView closableView;

    public CloseOnBackKeyListener(com.smaato.sdk.richmedia.widget.a richMediaAdControllerView, com.smaato.sdk.richmedia.widget.d presenter, ClosableView closableView) {
        this.presenter = presenter;
        this.closableView = closableView;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            com.smaato.sdk.richmedia.widget.a.a(this.presenter, this.closableView);
        }
        return false;
    }
}
