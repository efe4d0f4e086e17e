/*
 * Carries a target object and two ints to run, which applies one of seven UI updates chosen by
 * kind: a double-bonus price refresh, a panel colour change, a GL surface size change, a list
 * selection, a listener-registry removal, a scroll-position update and a size-state update. The
 * two ints mean different things for each kind, such as flags, a colour and a slot choice, width
 * and height, or a key and a value. The HListView constructor fixes kind 3 and leaves both ints at
 * zero until they are assigned.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import it.sephiroth.android.library.widget.HListView;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class ViewUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public int primaryValue;
    public int secondaryValue;

    public ViewUpdateRunnable(Object target, int primaryValue, int secondaryValue, int kind) {
        this.kind = kind;
        this.target = target;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    public ViewUpdateRunnable(HListView hListView) {
        this.kind = 3;
        this.target = hListView;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                BuyJagMoneyListener listener = (BuyJagMoneyListener)this.target;
                BuyJagMoneyFragment fragment = listener.fragment;
                PriceListAdapter adapter = fragment.priceListAdapter;
                // Double bonus is on only when both values are positive; for example, 1 and 0 turn
                // it off.
                boolean doubleBonus = this.primaryValue > 0 && this.secondaryValue > 0;
                boolean changed = adapter.doubleBonusEnabled != doubleBonus;
                if (changed) {
                    adapter.doubleBonusEnabled = doubleBonus;
                    adapter.notifyDataSetChanged();
                }
                // The first update only initialises the flag; later changes refresh the prices.
                if (changed && listener.enabled) {
                    Log.d("AppServiceFragment", "handlePurchaseDoubleBonusInfoChange: refreshing price list");
                    fragment.priceListAdapter.refreshPrices();
                    // The fragment may no longer have an activity here; billing readiness is
                    // reapplied only if the activity exists and has already recorded a payments
                    // result.
                    CashierActivity activity = (CashierActivity)fragment.getActivity();
                    if (activity != null) {
                        Boolean paymentsComplete = activity.paymentsComplete;
                        if (paymentsComplete != null) {
                            fragment.setBillingReady(paymentsComplete);
                        }
                    }
                }
                listener.enabled = true;
                return;
            }
            case 1: {
                DualColorPanel panel = (DualColorPanel)this.target;
                panel.colorChangePending = false;
                int colorIndex = this.primaryValue;
                PaletteColor color;
                // Example: 1 picks PRIMARY, 2 picks SECONDARY and any other value, such as 0 or 5,
                // picks DEFAULT; a second value of zero targets the main slot, and anything else
                // the alternate one.
                if (colorIndex == 1) {
                    color = PaletteColor.PRIMARY;
                } else if (colorIndex == 2) {
                    color = PaletteColor.SECONDARY;
                } else {
                    color = PaletteColor.DEFAULT;
                }
                ColorSlot slot;
                if (this.secondaryValue == 0) {
                    slot = panel.mainSlot;
                } else {
                    slot = panel.altSlot;
                }
                if (color == null) {
                    throw new IllegalArgumentException("color cannot be null.");
                }
                slot.swatch.setColor(color);
                return;
            }
            case 2: {
                GlSurfaceHelper helper = (GlSurfaceHelper)this.target;
                // The stored GL context is cast to GL10, and the two values are passed as the new
                // surface width and height.
                helper.renderer.onSurfaceChanged((GL10)helper.glContext, this.primaryValue, this.secondaryValue);
                return;
            }
            case 3: {
                ((HListView)this.target).setSelectionFromLeft(this.primaryValue, this.secondaryValue);
                return;
            }
            case 4: {
                ListenerRegistry registry = (ListenerRegistry)this.target;
                int key = this.primaryValue;
                int value = this.secondaryValue;
                SparseArray listenersByKey = registry.listenersByKey;
                List list = (List)listenersByKey.get(key);
                // The value is boxed so that List.remove matches it by equality rather than
                // treating it as a position; only a successful removal notifies the registry with
                // -1 and drops the list from the array once it is empty.
                if (list != null && list.remove(Integer.valueOf(value))) {
                    registry.onRegistryChanged(-1);
                    if (list.isEmpty()) {
                        listenersByKey.remove(key);
                    }
                }
                return;
            }
            case 5: {
                // When the activity is inactive the update is skipped entirely, and the stored
                // position is left unchanged.
                if (((ShellActivityCallbacks)this.target).activity.isActive()) {
                    ShellActivityCallbacks tracker = (ShellActivityCallbacks)this.target;
                    int x = tracker.lastX = this.primaryValue;
                    int y = tracker.lastY = this.secondaryValue;
                    // Both coordinates equal to Integer.MAX_VALUE set the scrolling flag; any
                    // other pair clears it, and the position is stored either way.
                    tracker.scrolling = x == Integer.MAX_VALUE && y == Integer.MAX_VALUE;
                    tracker.activity.updateCashierHint();
                }
                return;
            }
            default: {
                int height = this.secondaryValue;
                SizeRequestHandler handler = (SizeRequestHandler)this.target;
                SizeState state = (SizeState)handler.owner.params;
                int currentWidth = state.width;
                int width = this.primaryValue;
                // Only a real change marks both dimensions dirty and applies the state; for
                // example, 100 by 50 over 100 by 50 does nothing, while 100 by 60 updates both.
                if (currentWidth != width || state.height != height) {
                    state.widthDirty = true;
                    state.width = width;
                    state.heightDirty = true;
                    state.height = height;
                    handler.applyState(state);
                }
                return;
            }
        }
    }
}
