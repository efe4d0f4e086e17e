/*
 * Forwards the fragment's scroll events to the UI thread. Both onScrolled and onScrollUpdated
 * build the same ViewUpdateRunnable from this listener and the two values, and onScrollStopped
 * does nothing.
 */
package unnamed;

import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

public final class BuyJagMoneyListener extends FragmentCallback {
    public boolean enabled;
    public final BuyJagMoneyFragment fragment;

    public BuyJagMoneyListener(BuyJagMoneyFragment buyJagMoneyFragment) {
        this.fragment = buyJagMoneyFragment;
    }

    @Override
    public final void onScrolled(int i, int i2) {
        // The two values are passed in reverse order (i2 before i), with 0 as the last argument;
        // onScrollUpdated repeats this.
        ViewUpdateRunnable task = new ViewUpdateRunnable(this, i2, i, 0);
        this.fragment.runOnUiThread(task);
    }

    @Override
    public final void onScrollUpdated(int i, int i2) {
        ViewUpdateRunnable task = new ViewUpdateRunnable(this, i2, i, 0);
        this.fragment.runOnUiThread(task);
    }

    @Override
    public final void onScrollStopped() {
    }
}
