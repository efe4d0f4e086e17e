/*
 * Routes a view click to one of two methods on the stored owner, passing along the stored item and
 * the clicked view. Mode 0 calls a; every other mode value calls b.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final com.my.target.v4 owner;
    public final com.my.target.k4 item;

    public ClickHandler(com.my.target.v4 owner, com.my.target.k4 item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.a(this.item, view);
                return;
            default:
                this.owner.b(this.item, view);
                return;
        }
    }
}
