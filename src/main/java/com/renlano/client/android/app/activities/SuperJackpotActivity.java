/*
 * Runs a super jackpot screen with two scenes on one root: a main scene of four bonus items, and a
 * fortune-wheel machine scene for the selected item. updateBonusInfos redraws every item from a
 * bonus list and restarts the shared action timer. It then either queues a switch to the machine
 * scene, when the selected item can spin, or returns to the main scene. Each item with a spins
 * pack gets a BuyContentFragment, and the prices map, keyed by item, drives the buy buttons and
 * price labels. A spin click runs a background task with the client state made inactive;
 * onSpinResult turns the wheel and onWheelStopped finishes the spin. Code that reads bonusInfos,
 * prices or buyFragments locks on the activity.
 */
package com.renlano.client.android.app.activities;

import android.animation.ObjectAnimator;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import com.android.billingclient.api.SkuDetails;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.IRoyalMegaBonusInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.ActiveScene;
import unnamed.AsyncTaskRunner;
import unnamed.BackButtonListener;
import unnamed.CareerInfo;
import unnamed.ChangeListener;
import unnamed.CommonUtils;
import unnamed.CompetitionRewardDialog;
import unnamed.HttpResponseUtils;
import unnamed.IActionService;
import unnamed.AppService3;
import unnamed.ImageService;
import unnamed.MegaBonusInfo;
import unnamed.MegaBonusListener;
import unnamed.MoneyFormatter;
import unnamed.MultiRoleHolder;
import unnamed.MultiTypeDispatcher;
import unnamed.PlayerClickListener;
import unnamed.ProfileMessage;
import unnamed.SoundManager;
import unnamed.SoundManager2;
import unnamed.SpinsPriceListener;
import unnamed.StringUtils;
import unnamed.StrokeImageSpan;
import unnamed.SuperJackpotAction;
import unnamed.UiNotifyRunnable;
import unnamed.ViewTimeOverListener;
import unnamed.ViewUtils;
import unnamed.WheelAdapter;
import unnamed.WheelStopListener;

public class SuperJackpotActivity extends BaseAppServiceActivity implements
        BackButtonListener, ChangeListener {
    public static final int DEFAULT_VALUE;
    public final Random random = new Random();
    public ActiveScene mainScene;
    public ActiveScene machineScene;
    public ViewGroup sceneRoot;
    public TextView cashChipsLabel;
    /**
     * Replaced as a whole by updateBonusInfos. The message of each entry is cast to MegaBonusInfo
     * and matched by its id, and ids 1 to n are expected to correspond to itemViews.
     */
    public List<IRoyalMegaBonusInfo> bonusInfos;
    /**
     * The four item containers of the main scene, in order item1 to item4, so the view for bonus
     * id i is at index i - 1.
     */
    public View[] itemViews;
    public WheelVerticalView wheelView;
    public WheelAdapter wheelAdapter;
    public TextView spinButton;
    public TimerView actionTimer;
    public ObjectAnimator animator;
    /**
     * Set in onSpinResult when the wheel is about to turn and cleared there when there is no
     * result. While it is true, the spin button and both back paths do nothing.
     */
    public boolean spinInProgress;
    public ImageService imageService;
    public IActionService jackpotService;
    /**
     * One instance, so the listener removed in onServiceDisconnected is the one that was added on
     * connect.
     */
    public final MegaBonusListener serviceListener = new MegaBonusListener(this);
    /**
     * Keyed by item id, which starts at 1 and matches MegaBonusInfo.id, with at most one fragment
     * per item. Reads and writes happen under the activity's lock.
     */
    public final SparseArray<BuyContentFragment> buyFragments = new SparseArray<BuyContentFragment>();
    /**
     * Keyed by item id in the same way as buyFragments. An item with no entry has no price to show
     * yet.
     */
    public final SparseArray<IPaymentSystemPrice> prices = new SparseArray<IPaymentSystemPrice>();
    /**
     * The id of the item (not its index) whose bonus the machine scene shows; it is looked up
     * through findBonusInfo.
     */
    public int selectedItem;
    public SoundManager2 soundPlayer;
    /**
     * Both sound ids are resolved by name in onCreate and preloaded into soundPlayer.
     */
    public int wheelSoundId;
    public int wheelEndSoundId;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        // The base connection runs first. If getActionService or addMegaBonusListener throws a
        // RemoteException, it is swallowed and the listener stays unregistered.
        super.onAppServiceConnected(appService);
        try {
            imageService = appService.getImageService();
            jackpotService = appService.getActionService();
            jackpotService.addMegaBonusListener(serviceListener);
        } catch (RemoteException ex) {
        }
    }

    @Override
    public void onClientStateChanged(final Object source, final String method) {
        // The handling is posted to the UI thread rather than run on the caller's thread.
        runOnUiThread(new UiNotifyRunnable(this, method, source, 7));
    }

    public synchronized void requestBuy(int item) {
        // An item with no fragment yet, because it has no spins pack name, turns the purchase
        // request into a no-op.
        BuyContentFragment contentFragment = buyFragments.get(item);
        if (contentFragment != null) {
            contentFragment.buy(new MultiTypeDispatcher(4));
        }
    }

    public static void setFormattedText(View root, int viewId, int number) {
        TextView view = (TextView) root.findViewById(viewId);
        // A view id that is missing under root is skipped without an error.
        if (view != null) {
            view.setText(StringUtils.numberFormat.format(number));
        }
    }

    public synchronized MegaBonusInfo findBonusInfo(int bonusId) {
        // Searches the current list in order and returns the first entry whose id matches. Without
        // a list, or without a match, the result is null; for example bonusId 3 against ids {1, 2}
        // gives null.
        List<IRoyalMegaBonusInfo> bonusInfos = this.bonusInfos;
        if (bonusInfos != null) {
            for (IRoyalMegaBonusInfo bonusInfo : bonusInfos) {
                if (((MegaBonusInfo) bonusInfo.message).id == bonusId) {
                    return (MegaBonusInfo) bonusInfo.message;
                }
            }
        }
        return null;
    }

    public synchronized IPaymentSystemPrice getPrice(int item) {
        return prices.get(item);
    }

    public boolean canSpin() {
        MegaBonusInfo curBonusInfo = findBonusInfo(selectedItem);
        // True only when the selected item has a bonus entry with at least one spin. This decides
        // between spinning and buying on click, and whether to switch to the machine scene.
        return ((curBonusInfo != null) && (curBonusInfo.spins > 0));
    }

    public void updateBonusInfos(List<IRoyalMegaBonusInfo> bonusInfos) {
        // The list is stored even before the views exist. Until created is true, or when the list
        // is null or empty, nothing on screen changes.
        this.bonusInfos = bonusInfos;
        if (!created || (bonusInfos == null) || bonusInfos.isEmpty()) {
            return;
        }
        // Item i, counting from 1, pairs with itemViews[i - 1] and with the bonus whose id is i;
        // for example, three infos update items 1 to 3 and leave item 4 as it was. The list must
        // hold at most four entries, which is the size of itemViews.
        for (int i = 1; i <= getBonusInfosCount(); i++) {
            View item = itemViews[i - 1];
            MegaBonusInfo info = findBonusInfo(i);
            if (info != null) {
                updateItemView(i, item, info);
                // Every item that has an action time drives the single panel sjp_item4_action and
                // the shared actionTimer, so the last such item in the loop decides its state.
                if (info.hasActionTimeLeft) {
                    long timeLeft = info.actionTimeLeft;
                    View itemAction = mainScene.view
                            .findViewById(R.id.sjp_item4_action);
                    if (itemAction != null) {
                        // A positive time shows the panel and restarts the timer on its label.
                        // Zero or less makes the panel INVISIBLE, which keeps its space, and stops
                        // the timer.
                        itemAction.setVisibility(timeLeft > 0 ? View.VISIBLE : View.INVISIBLE);
                        if (timeLeft > 0) {
                            actionTimer.setTimerLabel((TextView) itemAction
                                    .findViewById(R.id.sjp_item4_action_timer));
                            actionTimer
                                    .setOnTimeIsOverListener(new ViewTimeOverListener(itemAction, 1));
                            actionTimer.start(timeLeft, true);
                        } else {
                            actionTimer.stop();
                        }
                    }
                }
            } else {
                Log.w("SuperJackpotActivity", "Can't find info for item " + i);
            }
        }
        updateSpinButton();
        // Runs only while the machine scene is not showing. With spins for the selected item, the
        // switch is queued; otherwise the main scene is shown if it is not already active.
        if ((machineScene == null) || !machineScene.isActive()) {
            if ((machineScene != null) && canSpin()) {
                // queue the switch and run queued actions while the UI accepts them
                ConcurrentLinkedQueue queue = pendingActions;
                queue.add(new SuperJackpotAction(this, 1));
                // The queue is drained only while the app is in the foreground, so in the
                // background the queued action stays in pendingActions. An empty queue ends the
                // method by returning.
                while (app.isAppInForeground()) {
                    Runnable action = (Runnable) queue.poll();
                    if (action == null) {
                        return;
                    }
                    runOnUiThread(action);
                }
            } else if (!mainScene.isActive()) {
                showMainScene();
            }
        }
    }

    private int getBonusInfosCount() {
        synchronized (this) {
            return (bonusInfos != null) ? bonusInfos.size() : 0;
        }
    }

    public void showMainScene() {
        // The animations of the machine lights are cleared only while that scene is active, before
        // the fade moves away from it.
        if ((machineScene != null) && machineScene.isActive()) {
            HttpResponseUtils.clearAnimation(machineScene.view.findViewById(R.id.mainLight));
            HttpResponseUtils.clearAnimation(machineScene.view.findViewById(R.id.auxLight));
        }
        TransitionManager.go(mainScene,
                new Fade(Fade.IN).setDuration(500));
    }

    public void showMachineScene() {
        // Does nothing if the scene is missing or already active. The labels are refreshed before
        // the fade, so the scene appears with current values.
        if ((machineScene != null) && !machineScene.isActive()) {
            updateSpinButton();
            updateBuySpinsLabel();

            SoundManager.playSound(app, "mega_bonus_open_mega_bonus");

            TransitionManager.go(machineScene,
                    new Fade(Fade.IN).setDuration(500));
        }
    }

    public void updatePriceLabels(int item, View itemRoot, MegaBonusInfo info,
            IPaymentSystemPrice price) {
        TextView buyButton = (TextView) ViewUtils.setClickListenerById(itemRoot,
                R.id.sjp_item_btn, new PlayerClickListener(this, item, 1));
        // The buy button is checked in order: spins come first and show the spin count, then a
        // known price shows the pack quantity to buy, and with neither the button is made
        // invisible.
        if (buyButton != null) {
            int spins = info.spins;
            boolean hasSpins = (spins > 0);
            boolean hasPrice = (price != null);

            boolean enable;
            if (hasSpins) {
                buyButton
                        .setText(getString(R.string.mega_bonus_machine_btn_spin_many, spins));
                enable = true;
            } else if (hasPrice) {
                int purchaseSpinsCount = ((ProfileMessage) price.message).quantity;
                buyButton.setText(getString(R.string.mega_bonus_item_btn_buy_spins,
                        String.valueOf(purchaseSpinsCount)));
                enable = true;
            } else {
                enable = false;
            }

            ViewUtils.setVisibleOrInvisible(buyButton, enable);

            // True only when a price exists and the item has no spins, which is the only case
            // where a price label is shown.
            boolean buyMoreSpins = enable && !hasSpins;

            TextView regularPriceLabel = (TextView) itemRoot
                    .findViewById(R.id.sjp_item_price_regular);
            TextView discountPriceLabel = (TextView) itemRoot
                    .findViewById(R.id.sjp_item_price_discount);

            // Both labels are hidden first, so a label from an earlier state never stays visible.
            ViewUtils.setVisibleOrInvisible(regularPriceLabel, false);
            ViewUtils.setVisibleOrInvisible(discountPriceLabel, false);

            if (buyMoreSpins && (regularPriceLabel != null)
                    && (discountPriceLabel != null)) {
                // price is non-null here, because buyMoreSpins implies hasPrice.
                String priceString = price.getPriceString(this);
                if (info.hasDiscount) {
                    int discount = info.discount;

                    SkuDetails skuDetails = price.skuDetails;
                    double currentPrice;
                    if (skuDetails != null) {
                        // Treats discount as the percentage of the original price to charge. For
                        // example, 4,990,000 micros with discount 80 gives 4,990,000 × 80 /
                        // 100,000,000 = 3.992. Without SkuDetails, a price of 499 in hundredths
                        // gives 499 × 80 / 10,000 = 3.992 as well.
                        currentPrice = skuDetails.getOriginalPriceAmountMicros()
                                * ((float) discount) / 100000000;
                    } else {
                        currentPrice = ((ProfileMessage) price.message).price
                                * ((float) discount) / 10000;
                    }
                    String discountedPriceString = StringUtils.numberFormat.format(currentPrice);
                    String s = getString(R.string.super_jackpot_discount_price_label,
                            new Object[] { discountedPriceString, priceString });

                    // The stroke-line drawable, coloured with the old-price colour, is applied to
                    // the label text through buildSpanned.
                    StrokeImageSpan span = new StrokeImageSpan(1,
                            discountPriceLabel.getContext().getResources().getDrawable(
                                    R.drawable.super_jackpot_item_price_stroke_line), true);
                    span.color = getResources().getColor(
                            R.color.super_jackpot_old_price_text_color);
                    discountPriceLabel.setText(StringUtils.buildSpanned(s, null, false, span));
                    discountPriceLabel.setVisibility(View.VISIBLE);
                } else {
                    regularPriceLabel.setText(getString(
                            R.string.super_jackpot_regular_price_label, priceString));
                    regularPriceLabel.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void updateItemView(int item, View itemRoot, MegaBonusInfo info) {
        ImageServiceView bg = (ImageServiceView) itemRoot
                .findViewById(R.id.sjp_item_bg);
        // Without an image id or an image service, the background uses its drawable level instead,
        // which is item - 1; for example, item 2 gives level 1.
        if (info.hasImageId && (imageService != null)) {
            bg.setImageService(imageService);
            bg.setImageId(info.imageId);
        } else {
            bg.getDrawable().setLevel(item - 1);
        }

        TextView item_title = (TextView) itemRoot
                .findViewById(R.id.sjp_item_title);
        if (item_title != null) {
            if (info.hasTitle) {
                item_title.setText(info.title.toUpperCase());
            }
        }

        if (info.values.size() > 0) {
            // The values are sorted on a copy, so info.values keeps its order. For example, {500,
            // 100, 2000} becomes {100, 500, 2000}, and value1 shows 100. value3 is set only when
            // there are at least three values. The hint text reuses the number shown in value2.
            ArrayList<Integer> values = new ArrayList<Integer>(info.values);
            Collections.sort(values);
            int minimum = values.get(0);

            int lose = (Integer) CommonUtils.getFromEnd(1, (ArrayList) values);

            setFormattedText(itemRoot, R.id.sjp_item_value1, minimum);
            setFormattedText(itemRoot, R.id.sjp_item_value2, lose);
            if (values.size() > 2) {
                int maxLose = (Integer) CommonUtils.getFromEnd(2, (ArrayList) values);
                setFormattedText(itemRoot, R.id.sjp_item_value3, maxLose);
            }

            TextView item_info = (TextView) itemRoot
                    .findViewById(R.id.sjp_item_info);
            if (item_info != null) {
                item_info.setText(getString(R.string.mega_bonus_item_hint,
                        StringUtils.numberFormat.format(lose)));
                item_info.setVisibility(View.VISIBLE);
            }
        }

        // A null price here leads to the no-price branches in updatePriceLabels.
        IPaymentSystemPrice price = getPrice(item);
        updatePriceLabels(item, itemRoot, info, price);

        // Prepare SpinsPack fragment
        synchronized (this) {
            // Under the lock, a fragment is created at most once per item and only when the info
            // names a spins pack. It is added without a view, under a tag built from the pack
            // name, and commitAllowingStateLoss lets the commit go through even after state is
            // saved.
            BuyContentFragment buySpinsFragment = buyFragments.get(item);
            if (buySpinsFragment == null) {
                String resSpinsPackName = info.spinsPackName;
                if (!StringUtils.isEmpty(resSpinsPackName)) {
                    Log.d("SuperJackpotActivity",
                            "Creating buySpinsFragment for content: "
                                    + resSpinsPackName);
                    buySpinsFragment = BuyContentFragment.newInstance(
                            resSpinsPackName, false);
                    buyFragments.append(item, buySpinsFragment);
                    buySpinsFragment.listener = new SpinsPriceListener(this,
                            resSpinsPackName, item);
                    getFragmentManager()
                            .beginTransaction()
                            .add(buySpinsFragment,
                                    "buySpinsFragment:" + resSpinsPackName)
                            .commitAllowingStateLoss();
                }
            }
        }
    }

    public void updateBuySpinsLabel() {
        // With a null price, the label text is not updated. The label is visible only when a price
        // is known and the selected item cannot spin.
        IPaymentSystemPrice price = getPrice(selectedItem);
        if (price != null) {
            int purchaseSpinsCount = ((ProfileMessage) price.message).quantity;
            String priceString = price.getPriceString(this);
            ViewUtils.setTextById(
                    machineScene.view,
                    R.id.buySpinsLabel,
                    getString(R.string.mega_bonus_machine_buy_spins_label,
                            String.valueOf(purchaseSpinsCount), priceString));
        }
        boolean buySpins = (price != null) && !canSpin();
        ViewUtils.setVisibilityById(machineScene.view,
                R.id.buySpinsLabel,
                buySpins);
    }

    public void setChips(long amount) {
        // A negative amount hides the label with GONE, but the text and the raw amount in the tag
        // are still written.
        ViewUtils.setVisibleOrGone(cashChipsLabel, amount >= 0);
        cashChipsLabel.setText(MoneyFormatter.format(this,
                getString(R.string.mega_bonus_chips_amount_label,
                        StringUtils.numberFormat.format(amount))));
        cashChipsLabel.setTag(amount);
    }

    public void updateSpinButton() {
        MegaBonusInfo curBonusInfo = findBonusInfo(selectedItem);
        // Nothing changes without a bonus for the selected item. Zero or one spin gets the plain
        // text, and three spins get the "many" text with 3. The wheel background level is id - 1,
        // the same rule the item backgrounds use.
        if (curBonusInfo != null) {
            int spins = curBonusInfo.spins;
            String mButtonText;
            if (spins > 1) {
                mButtonText = getString(R.string.mega_bonus_machine_btn_spin_many, spins);
            } else {
                mButtonText = getString(R.string.mega_bonus_machine_btn_spin);
            }

            spinButton.setText(mButtonText);
            ((ImageView) machineScene.view.findViewById(R.id.fortuneWheelBg)).getDrawable()
                    .setLevel(curBonusInfo.id - 1);

            if (curBonusInfo.hasTitle) {
                ((TextView) machineScene.view.findViewById(R.id.fortuneWheelTitle))
                        .setText(getString(R.string.super_jackpot_wheel_spin_machine_title,
                                curBonusInfo.title.toUpperCase()));
            }

            // The buy-spins label belongs to the machine scene, so it is refreshed only while that
            // scene is active.
            if (machineScene.isActive()) {
                updateBuySpinsLabel();
            }
        }
    }

    @Override
    public void onWheelStopped(final AbstractWheel am) {
        // Casts the positions entry at am.b to an Integer and uses it to build the stop listener
        // attached to the adapter's animator. The wheel and am.b are stored on the adapter, and
        // each registered DataSetObserver is notified directly. The end sound plays only when
        // sound is enabled.
        int extraFields = (Integer) wheelAdapter.positions.get(am.b);
        WheelStopListener stopListener = new WheelStopListener(this, extraFields, 2);
        WheelAdapter adapter = wheelAdapter;
        adapter.wheel = am;
        adapter.currentItem = am.b;
        adapter.animator.addListener(stopListener);
        List observers = adapter.observers;
        if (observers != null) {
            for (DataSetObserver observer : (List<DataSetObserver>) observers) {
                observer.onChanged();
            }
        }
        int soundId = wheelEndSoundId;
        if (SoundManager.isSoundEnabled(app)) {
            soundPlayer.play(soundId, null, 0,
                    500, 0.33f);
        }
    }

    /**
     * The prize the server played turns the wheel to an item of that prize; without one (no spin)
     * the spin button is free again.
     */
    public void onSpinResult(Object result) {
        // The result is found by equality among the positions entries. For example, a result at
        // index 5 turns the wheel to 5, while a null or missing result gives -1 and frees the spin
        // button.
        int item = (result == null || wheelAdapter == null) ? -1 : wheelAdapter.positions.indexOf(result);
        if (item < 0) {
            spinInProgress = false;
            return;
        }
        spinInProgress = true;
        if (SoundManager.isSoundEnabled(app)) {
            soundPlayer.play(wheelSoundId, null, 0, 500, 0.33f);
        }
        // A wheel already resting there doesn't turn, so it stops at once.
        if (item == wheelView.getCurrentItem()) {
            onWheelStopped(wheelView);
        } else {
            wheelView.setCurrentItem(item, true);
        }
    }

    @Override
    public void onBackPressed() {
        // A back press during a spin is ignored. From the machine scene it returns to the main
        // scene instead of leaving the activity.
        if (spinInProgress) {
            return;
        }
        if (machineScene.isActive()) {
            showMainScene();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackButtonPressed(View v) {
        // Follows the same rules as onBackPressed for the on-screen back button.
        if (spinInProgress) {
            return;
        }
        if (machineScene.isActive()) {
            showMainScene();
        } else {
            super.onBackButtonPressed(v);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_spin) {
            // Spin clicks during a spin are ignored. With spins, the client state is made
            // inactive, and a non-cancelable AsyncTaskRunner runs a CompetitionRewardDialog task
            // for the selected item, with a listener that holds that client state. Without spins,
            // the click becomes a purchase request for the selected item.
            if (spinInProgress) {
                return;
            }

            if (canSpin()) {
                CareerInfo careerInfo = app.getClientState();
                careerInfo.setActive(false);
                CompetitionRewardDialog task = new CompetitionRewardDialog(this,
                        appService, selectedItem, 2);
                AsyncTaskRunner runner = new AsyncTaskRunner(getFragmentManager(), task, null);
                runner.cancelable = Boolean.FALSE;
                runner.listener = new MultiRoleHolder(23, this, false,
                        careerInfo);
                runner.execute();
            } else {
                requestBuy(selectedItem);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The sounds are resolved by name and preloaded before the layout is set.
        wheelSoundId = app.getServiceManager().getResourceId("snd", "snd_mega_bonus_wheel");
        wheelEndSoundId = app.getServiceManager().getResourceId("snd", "snd_mega_bonus_wheel_end");
        soundPlayer = new SoundManager2(app, 1, false);
        soundPlayer.loadSound(wheelSoundId);
        soundPlayer.loadSound(wheelEndSoundId);

        setContentView(R.layout.super_jackpot);

        sceneRoot = (ViewGroup) findViewById(R.id.sjp_scene_root);

        CareerInfo careerInfo = app.getClientState();
        cashChipsLabel = (TextView) findViewById(R.id.cashChips);
        // Subscribes to client state changes and sets the chip label from the current chips;
        // onDestroy removes the listener again.
        careerInfo.addListener(this);
        setChips(careerInfo.chips);
        actionTimer = (TimerView) findViewById(R.id.actionTimer);

        // Both scenes are built on the same root, and TransitionManager.go switches between them.
        mainScene = MegaBonusActivity.createScene(sceneRoot,
                R.layout.super_jackpot_scene_main, this);
        itemViews = new View[] {
                mainScene.view.findViewById(R.id.sjp_item1),
                mainScene.view.findViewById(R.id.sjp_item2),
                mainScene.view.findViewById(R.id.sjp_item3),
                mainScene.view.findViewById(R.id.sjp_item4) };

        machineScene = MegaBonusActivity.createScene(sceneRoot,
                R.layout.mega_bonus_scene_mega_bonus, this);
        spinButton = (TextView) ViewUtils.setClickListenerById(machineScene.view, R.id.btn_spin, this);
        machineScene.enterAction = new SuperJackpotAction(this,
                0);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the client state and makes it active again, which the spin click had
        // turned off. It also releases soundPlayer and cancels any animator before the base
        // teardown.
        app.getClientState().removeListener(this);
        app.getClientState().setActive(true);
        soundPlayer.release();

        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        super.onDestroy();
    }

    @Override
    public void onServiceDisconnected() {
        // A RemoteException is swallowed; the service fields are cleared anyway before the base
        // disconnect runs.
        try {
            jackpotService.removeMegaBonusListener(serviceListener);
        } catch (RemoteException ex) {
        }
        jackpotService = null;
        imageService = null;
        super.onServiceDisconnected();
    }

    @Override
    public void resetWheel() {
        wheelAdapter.notifyChanged();
    }
}
