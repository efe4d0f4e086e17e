/*
 * Routes a dialog button click to one of two static methods on com.applovin.impl.c2, passing the
 * stored owner, the dialog and the button. Action 0 calls a, and any other value calls d.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int action;
    public final com.applovin.impl.c2 owner;

    public DialogClickListener2(com.applovin.impl.c2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                com.applovin.impl.c2.a(this.owner, dialogInterface, i);
                return;
            default:
                com.applovin.impl.c2.d(this.owner, dialogInterface, i);
                return;
        }
    }
}
