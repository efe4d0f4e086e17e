/*
 * Advances the cashier's shown chip count on each timer tick. It reads the count kept as a Long
 * tag on the activity's cash chips view and, when that count is not negative, stores it plus the
 * elapsed amount.
 */
package unnamed;

import com.renlano.client.android.app.activities.GammonCashierActivity;

public final class CashierTimerTick implements TickListener {
    public final int kind; // both kinds add the ticked amount to the shown chips
    public final GammonCashierActivity activity;

    public CashierTimerTick(GammonCashierActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onTick(long timePassed) {
        if (kind == 0) {
            long cashChips = (Long) activity.cashChipsView.getTag();
            if (cashChips >= 0) activity.setCashChips(cashChips + timePassed);
        } else {
            long cashChips = (Long) activity.cashChipsView.getTag();
            if (cashChips >= 0) activity.setCashChips(cashChips + timePassed);
        }
    }
}
