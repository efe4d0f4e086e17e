/*
 * Hosts the cashier tabs (buying JM, and a text about the currency) and a chip balance read from
 * the shared client state. While the app service is connected, a payment callback is registered;
 * it is removed again on disconnect. A "totalchips" change updates the balance 1.5 seconds later,
 * and the Intent action picks the open tab. updateBuyFragments pushes the combined readiness of
 * all billing controllers to whichever buy fragments exist.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import unnamed.AppService3;
import unnamed.BackButtonListener;
import unnamed.BillingController;
import unnamed.CareerInfo;
import unnamed.IPaymentService;
import unnamed.PaymentManager;
import unnamed.PaymentServiceCallback;
import unnamed.StringUtils;
import unnamed.TaskRunnable2;
import unnamed.UiActionRunnable;
import unnamed.ViewUtils;

public class CashierActivity extends BaseAppServiceTabFragmentActivity
		implements BackButtonListener {

	public static final int defaultTab = 0;
	public final Handler uiHandler = new Handler();

	public TextView cashChipsView;

	public Boolean paymentsComplete;

	// -------------------- listeners -------------------- //
	public PaymentServiceCallback chipsListener;

	public AppService3 service;

	@Override
	public void onAppServiceConnected(final AppService3 astartService) {
		super.onAppServiceConnected(astartService);

		try {
			service = astartService;
			IPaymentService paymentService = astartService.getPaymentService();
			// Created once and reused across reconnects, so removeCallback gets the same instance
			// that was added.
			if (chipsListener == null) {
				chipsListener = new PaymentServiceCallback(this, 0);
			}
			paymentService.addCallback(chipsListener);
		} catch (RemoteException ex) {
		}
	}

	@Override
	public void onServiceDisconnected() {
		try {
			// Uses the service kept at connect time; that reference is cleared only after the
			// callback is removed.
			IPaymentService paymentService = service.getPaymentService();
			if ((paymentService != null) && (chipsListener != null)) {
				paymentService.removeCallback(chipsListener);
			}
		} catch (RemoteException ex) {
		}
		service = null;
		super.onServiceDisconnected();
	}

	@Override
	public void onClientStateChanged(Object newValue, String fieldName) {
		if ("totalchips".equals(fieldName)) {
			Runnable setCashChipsRunnable = new TaskRunnable2(29, this, newValue);

			// The balance update runs 1500 ms after the change.
			uiHandler.postDelayed(setCashChipsRunnable, 1500);
		}
	}

	@Override
	public void initTabs(Bundle params) {
		// A null Bundle is replaced, so ensureBundle always has a source.
		if (params == null) {
			params = new Bundle();
		}
		Bundle args;

		// setup buy JM tab
		args = ensureBundle(params);
		args.putString("contentName", getString(R.string.cashier_jm_currency_name));
		addTab(R.string.cashier_tab_buy_jm, BuyJagMoneyFragment.class, args, "tab_buy_jm");

		ensureBundle(params);

		// setup About Currency tab
		args = ensureBundle(params);
		args.putInt("layoutId", R.layout.help_fragment_simple_text);
		args.putInt("textResourceId", R.string.help_about_currency);
		addTab(R.string.cashier_tab_about_currency, SettingsActivity.HelpFragment.class, args, "tab_about_currency");

		final TabWidget tw = tabHost.getTabWidget();
		int tabsCount = tw.getChildCount();
		// Shapes the tabs by position. With 2 tabs, tab 0 gets left and tab 1 right; with 3 they
		// get left, middle, right. A single tab gets left, because the first check wins.
		for (int i = 0; i < tabsCount; i++) {
			int bgResId;
			if (i == 0) { //first child
				bgResId = R.drawable.tab_left;
			} else if ((i + 1) >= tabsCount) { //last child
				bgResId = R.drawable.tab_right;
			} else {
				bgResId = R.drawable.tab_middle;
			}
			tw.getChildAt(i).setBackgroundResource(bgResId);
		}
		// Runs after the tabs are added, so the tag lookup can find them.
		handleIntent(getIntent());

		handler2.post(new UiActionRunnable(this, 16));
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup parent) {
		View contentView = inflater.inflate(R.layout.cashier, parent, false);

		CareerInfo careerInfo = app.getClientState();
		cashChipsView = (TextView) contentView.findViewById(R.id.cashChips);
		// cashChipsView must be found before setCashChips writes to it.
		setCashChips(careerInfo.chips);

		// Removed again in onDestroy.
		careerInfo.addListener(this);

		return contentView;
	}

	/**
	 * Shows a processed purchase of that many chips arriving; this tab set shows nothing.
	 */
	public void showPurchaseResult(View view, long id) {}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	public void handleIntent(Intent intent) {
		final String action = intent.getAction();
		if (action.endsWith("ACTION_SHOW_CASHIER_CHIPS")) {
			tabHost.setCurrentTabByTag("tab_refill_chips");
		} else if (action.endsWith("ACTION_SHOW_CASHIER_JM")) {
			tabHost.setCurrentTabByTag("tab_buy_jm");
		}
	}

	public final void updateBuyFragments() {
		// Stays false with no payment manager. With one, it is true unless some controller isn't
		// ready, so an empty controller list counts as ready.
		boolean complete = false;
		PaymentManager paymentManager = app.paymentManager;
		if (paymentManager != null) {
			// complete only when every billing controller is ready
			complete = true;
			for (BillingController billingController: paymentManager.getPaymentSystems()) {
				if (!billingController.billingReady) {
					complete = false;
					break;
				}
			}
		}
		paymentsComplete = complete;

		FragmentManager fragmentManager = getFragmentManager();
		BuyJagMoneyFragment buyJM = (BuyJagMoneyFragment) fragmentManager.findFragmentByTag("tab_buy_jm");
		// A tab fragment that hasn't been created yet is skipped.
		if (buyJM != null) {
			buyJM.setBillingReady(paymentsComplete);
		}

		BuyJagMoneyFragment buyChips = (BuyJagMoneyFragment) fragmentManager.findFragmentByTag("tab_buy_chips");
		if (buyChips != null) {
			buyChips.setBillingReady(paymentsComplete);
		}
	}

	public void setCashChips(long chips) {
		// A negative count hides the view, but the text is still set; a count of 12345 is shown
		// through numberFormat.
		ViewUtils.setVisibleOrGone(cashChipsView, chips >= 0);
		cashChipsView.setText(StringUtils.numberFormat.format(chips));
	}

	@Override
	public void onDestroy() {
		CareerInfo careerInfo = app.getClientState();
		careerInfo.removeListener(this);
		// Leaves the client state active once this screen is gone.
		careerInfo.setActive(true);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		app.getClientState().setActive(false);
	}

	@Override
	public void onResume() {
		// Set before super.onResume; the state is active only when no pending actions remain.
		app.getClientState().setActive(pendingActions.isEmpty());
		super.onResume();
	}

}
