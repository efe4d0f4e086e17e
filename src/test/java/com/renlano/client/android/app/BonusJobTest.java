/*
 * Tests the free bonus and mega bonus screens against the test server. The lobby's cashier hint,
 * the cashier dashboard leading to the mega bonus, the simple bonus items whose consume buttons
 * pay chips, and the super jackpot whose spin purchase fails are all checked. openMegaBonus walks
 * the screens to the mega bonus. actions() calls the client's action binder directly, so a refused
 * request shows as a null answer with the server balance unchanged.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.GammonCashierActivity;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.ActionService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Free bonuses and the mega bonus: the lobby's hint of the everyday bonus, the cashier's
 * dashboard, and the mega bonus chain whose simple prizes the server credits once they are ripe.
 */
public class BonusJobTest extends JobTest {

    @Test
    public void everydayBonusIsTakenOnceAndTheNextWhenItsTimerEnds() throws Exception {
        // The interval is set before the lobby opens. The second bonus ripens only after the
        // interval passes, and the waits below rely on that.
        server.actions.stepInterval = 5000;
        GammonLobbyActivity lobby = openLobby();
        TextView hint = lobby.findViewById(R.id.cashierHintLabel);
        // The hint shows the ready text only once the lobby knows a bonus can be taken.
        waitFor(() -> app.getString(R.string.main_lobby_cashier_hint_everyday_bonus_ready).equals(hint.getText().toString()));
        MegaBonusActivity megaBonus = openMegaBonus(lobby);
        View first = megaBonus.simpleItemViews[0];
        waitFor(() -> first.findViewById(R.id.btn_consume).getVisibility() == View.VISIBLE);

        first.findViewById(R.id.btn_consume).performClick();
        // The first bonus raises the 10000 starting chips to 11000. The client's chips arrive
        // asynchronously, so they are awaited before the server's balance is asserted.
        waitFor(() -> app.getClientState().chips == 11000);
        assertEquals(11000, guest().balance);
        // the next one ripens later: taking again is refused until then
        waitFor(() -> first.findViewById(R.id.btn_consume).getVisibility() == View.GONE);
        // While the second item is not ripe, its timer label shows in place of a consume button.
        assertEquals(View.VISIBLE, megaBonus.simpleItemViews[1].findViewById(R.id.timerLabel).getVisibility());
        // The direct spin answers null while nothing is ripe. The following assert proves no chips
        // were paid.
        assertNull(actions().spinMegaBonus());
        assertEquals(11000, guest().balance);
        // With no bonus ready, the lobby's hint empties.
        waitFor(() -> hint.getText().length() == 0);

        // ripe, the next one is taken
        View second = megaBonus.simpleItemViews[1];
        waitFor(() -> second.findViewById(R.id.btn_consume).getVisibility() == View.VISIBLE);
        second.findViewById(R.id.btn_consume).performClick();
        // The second bonus adds another 1000: 11000 + 1000 = 12000.
        waitFor(() -> app.getClientState().chips == 12000);
        assertEquals(12000, guest().balance);
    }

    @Test
    public void superJackpotSpinWithoutSpinsIsRefused() throws Exception {
        MegaBonusActivity megaBonus = openMegaBonus(openLobby());
        megaBonus.findViewById(R.id.btnSuperJackpot).performClick();
        SuperJackpotActivity jackpot = (SuperJackpotActivity) open(next("ACTION_SHOW_SUPERJACKPOT"));
        // The first jackpot item's button offers to buy one spin when the player has none. The
        // wait requires that exact text.
        TextView buy = jackpot.itemViews[0].findViewById(R.id.sjp_item_btn);
        waitFor(() -> buy.getVisibility() == View.VISIBLE && buy.getText().toString().equals(
                app.getString(R.string.mega_bonus_item_btn_buy_spins, "1")));

        // no spin left: the button buys one, which the store doesn't sell here
        buy.performClick();
        // The purchase failure shows as a toast only after the order request answers, so the toast
        // is awaited.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.payment_order_create_problem), ShadowToast.getTextOfLatestToast());
        // A direct spin of one is refused with null, and the balance stays at the starting 10000.
        assertNull(actions().spinSuperJackpot(1));
        assertEquals(10000, guest().balance);
    }

    /** From the lobby's cashier frame: the cashier's mega bonus dashboard opens the mega bonus. */
    private MegaBonusActivity openMegaBonus(GammonLobbyActivity lobby) throws Exception {
        lobby.findViewById(R.id.cashierFrame).performClick();
        GammonCashierActivity cashier = (GammonCashierActivity) open(next("ACTION_SHOW_CASHIER"));
        TextView dashboardHint = cashier.findViewById(R.id.hint);
        // The dashboard hint must first read the take-simple-bonus text, showing the cashier has
        // loaded the mega bonus state before its layout is clicked.
        waitFor(() -> app.getString(R.string.mega_bonus_dashboard_hint_take_simple_bonus).equals(dashboardHint.getText().toString()));
        cashier.findViewById(R.id.mainLayout).performClick();
        return (MegaBonusActivity) open(next("ACTION_SHOW_MEGABONUS"));
    }

    /**
     * Goes through the client's action service binder, the path the screens use, so a test sees a
     * request's raw answer; asserts above read null as a refusal.
     */
    private ActionService.ActionBinder actions() {
        return (ActionService.ActionBinder) service.get().serviceManager.getService(25).getBinder();
    }
}
