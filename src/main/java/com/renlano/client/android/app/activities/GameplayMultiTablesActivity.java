/*
 * Shows active tables as ViewPager pages backed by the TableItem list in TablesPagerAdapter.
 * setActiveTableAt adds, replaces or removes the entry for a slot index, re-selects a page when
 * the current slot vanished, and finishes the activity when no tables remain. It also drives table
 * auto-switching. An application flag combined with a global preference decides whether switching
 * is enabled. The holders list records what currently blocks a switch, including the activity
 * itself while switching is off. tryToAutoSwitch runs on creation, on the toggle button and on
 * preference change, and jumps to the first pending holder's table once nothing holds. The pager
 * position survives recreation through the saved "viewpagerpos" value, which is copied into the
 * intent's "activeTableIndex" extra.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseTablesPagerAdapter;
import unnamed.DetailMessage;
import unnamed.DialogClickListener3;
import unnamed.StringUtils2;
import unnamed.TableItem;
import unnamed.TableParamUtils;
import unnamed.TablesPagerAdapter;
import unnamed.UiUtils;

public class GameplayMultiTablesActivity extends GameplayActivity {

    public static final int DEFAULT_FLAG = 0;

    public ViewPager pager;
    public TablesPagerAdapter pagerAdapter;
    public View activeTableViews[];
    public ImageButton autoSwitchButton;
    public boolean autoSwitchEnabled;

    /**
     * When true, hasHolders ignores a lone holder that is also the first pending holder, so a
     * switch the user is waiting for does not block itself.
     */
    public boolean onlyPendingSwitch = true;
    /**
     * Objects waiting for a switch; tryToAutoSwitch shows the table of the first one and casts it
     * to Fragment.
     */
    public final ArrayList pendingHolders = new ArrayList();
    /**
     * Objects currently blocking an automatic switch, compared by equals in addHolder; the
     * activity adds itself while auto-switch is off.
     */
    public final ArrayList holders = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!isChangingConfigurations() && !isFinishing()) {
            setContentView(R.layout.active_tables);

            pager = (ViewPager) findViewById(R.id.pager);
            // There are four slot views, and a limit of three pages on each side lets every table
            // page stay created while another is shown.
            pager.setOffscreenPageLimit(3);
            FragmentManager fm = getFragmentManager();
            pagerAdapter = new TablesPagerAdapter(this, fm);

            activeTableViews = new View[] {
                    findViewById(R.id.active_table_1),
                    findViewById(R.id.active_table_2),
                    findViewById(R.id.active_table_3),
                    findViewById(R.id.active_table_4)
            };

            pager.setAdapter(pagerAdapter);

            // The restored pager position goes into the intent, so setActiveTables picks it up
            // through "activeTableIndex" when the tables arrive.
            if (savedInstanceState != null) {
                // Saved in onSaveInstanceState()
                getIntent().putExtra("activeTableIndex", savedInstanceState.getInt("viewpagerpos"));
            }

            autoSwitchButton = (ImageButton) findClickableView(R.id.autoSwitchTables);
            // The field is stored before tryToAutoSwitch runs, so that call finds no change of
            // state and shows no toast on creation.
            autoSwitchEnabled = isAutoSwitchEnabled();
            tryToAutoSwitch();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String action = intent.getAction();
        // Only join and open-table actions move the pager. super is not called, so the base
        // close-action check never runs for this activity.
        if (action.endsWith("ACTION_JOIN_GAME") || action.endsWith("ACTION_OPEN_ACTIVE_TABLE")) {
            // -1 when the extra is absent; showPage receives it unchanged.
            int pos = intent.getIntExtra("activeTableIndex", -1);
            pagerAdapter.showPage(pos, false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("viewpagerpos", pagerAdapter.currentPosition);
        // On a configuration change every adapter fragment is removed in one transaction before
        // the state is saved, so the fragment manager does not carry them into the new instance.
        if (isChangingConfigurations()) {
            BaseTablesPagerAdapter adapter = pagerAdapter;
            FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
            for (Fragment fragment : (ArrayList<Fragment>) adapter.fragments) {
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }
            transaction.commit();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final Fragment findFragmentByTableId(long tableId) {
        // items and fragments are read as parallel lists: the fragment for the item at list
        // position i is fragments.get(i). The result is null when that list is shorter or no item
        // has the table id.
        for (int i = 0; i < pagerAdapter.items.size(); i++) {
            TableItem item = (TableItem) pagerAdapter.items.get(i);
            if (item.table.tableId == tableId) {
                return i < pagerAdapter.fragments.size() ? (Fragment) pagerAdapter.fragments.get(i) : null;
            }
        }
        return null;
    }

    @Override
    public final Fragment getCurrentFragment() {
        // This only re-selects the pager's current item in the adapter and always returns null, so
        // the inherited swipe forwarding reaches no fragment here.
        int viewpagerpos = pager.getCurrentItem();
        if ((viewpagerpos >= 0) && (viewpagerpos < pager.getAdapter().getCount())) {
            pagerAdapter.selectPage(viewpagerpos);
        }

        return null;
    }

    @Override
    public final void setActiveTable2(Table table, int index) {
        setActiveTableAt(table, index);
    }

    @Override
    public final void setActiveTables(Table[] tables) {
        // The array position is used as the slot index, and a null entry removes that slot's
        // table.
        for (int i = 0; i < tables.length; i++) {
            setActiveTableAt(tables[i], i);
        }

        final Intent intent = getIntent();
        int pos = intent.getIntExtra("activeTableIndex", -1);
        pagerAdapter.showPage(pos, false);
    }

    public final boolean hasHolders() {
        // The result is false when holders is empty. It is also false when onlyPendingSwitch is
        // set and the only holder is the same object as the first pending holder. Example: holders
        // [A] with pending [A] gives false; holders [A] with pending [B], or holders [A, B], gives
        // true.
        boolean hasHold = !holders.isEmpty() && (!onlyPendingSwitch || (holders.size() > 1) || pendingHolders.isEmpty() || holders.get(0) != pendingHolders.get(0));
        return hasHold;
    }

    public final boolean isAutoSwitchEnabled() {
        BaseApplication app = this.app;
        // The session flag is loaded lazily from the global preference; switching counts as
        // enabled only while both the session flag and the preference are true.
        if (app.autoSwitchTablesEnabled == null) {
            app.autoSwitchTablesEnabled = app.prefs.getBoolean("auto_switch_tables_enabled_global", true);
        }
        return app.autoSwitchTablesEnabled && app.prefs.getBoolean("auto_switch_tables_enabled_global", true);
    }

    public final void addHolder(Object object) {
        // A duplicate holder, by equals, is not added again.
        if(!holders.contains(object)) {
            holders.add(object);
            Log.d("AutoSwitch", "holder added " + object);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v == null) {
            return;
        }

        final int id = v.getId();
        if (id == R.id.autoSwitchTables) {
            final BaseApplication app = this.app;
            final boolean autoSwitchEnabled = isAutoSwitchEnabled();
            // When switching is off because the global preference is off, a confirmation dialog is
            // shown instead of toggling. Otherwise only the session flag is flipped and
            // tryToAutoSwitch applies the result.
            if (!autoSwitchEnabled && !app.prefs.getBoolean("auto_switch_tables_enabled_global", true))
            {
                UiUtils.showConfirmDialog(this, R.string.auto_switch_tables_prompt_title,
                        getString(R.string.auto_switch_tables_prompt_msg), new DialogClickListener3(app, 3));
            }
            else
            {
                app.autoSwitchTablesEnabled = !autoSwitchEnabled;
                tryToAutoSwitch();
            }
        }
    }

    public final void setActiveTableAt(Table table, int index) {
        Log.i("GameplayMultiTablesActivity", StringUtils2.builderWithValue(index, "setActiveTable(", ")=").append(table == null ? null : Long.valueOf(table.tableId)).toString());

        ArrayList items = pagerAdapter.items;
        Log.i("ViewPager_Adapter", StringUtils2.builderWithValue(index, "setGameFrame(", ")=").append(table != null ? table.tableInfo.title : null).toString());
        // newItem carries only the slot index when items.indexOf looks for an existing entry, so
        // the match depends on TableItem equality for that index.
        TableItem newItem = new TableItem(pagerAdapter);
        newItem.index = index;
        // Removing an unknown slot returns early and skips the re-selection and finish checks
        // below.
        if (table == null) {
            int itemPos = items.indexOf(newItem);
            if (itemPos == -1) {
                return;
            }
            Log.i("ViewPager_Adapter", "remove item #" + itemPos + " " + items.remove(itemPos));
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter.onItemsChanged();
        } else {
            newItem.table = table;
            DetailMessage desc = table.tableInfo.settings;
            String prizeType = TableParamUtils.getStringParam("gamemoney", desc.params);
            if (!"TOURNAMENT".equals(desc.category)) {
                "jm".equals(prizeType);
            }
            // A replaced entry keeps its list position. A new entry is appended and then re-sorted
            // with the adapter's comparator, so page order follows that comparator, not arrival
            // order.
            int itemPos = items.indexOf(newItem);
            if (itemPos != -1) {
                TableItem oldItem = (TableItem) items.get(itemPos);
                items.set(itemPos, newItem);
                Log.i("ViewPager_Adapter", "replace item #" + itemPos + " " + oldItem + " -> " + newItem);
                pagerAdapter.onItemsChanged();
                pagerAdapter.notifyDataSetChanged();
            } else {
                items.add(newItem);
                Collections.sort(items, pagerAdapter.comparator);
                pagerAdapter.onItemsChanged();
                Log.i("ViewPager_Adapter", "add item #" + items.indexOf(newItem) + " " + newItem);
                pagerAdapter.notifyDataSetChanged();
            }
        }

        GameplayMultiTablesActivity activity = pagerAdapter.activity;

        // When the last table is removed, the whole activity finishes.
        if (items.isEmpty()) {
            activity.finish();
            return;
        }

        // select next page if there isn't selected
        int currentPosition = pagerAdapter.currentPosition;
        // Pages are matched by slot index: the search looks for the item whose index equals the
        // adapter's currentPosition.
        int selectedItem = -1;
        for (int i = 0; i < pagerAdapter.items.size(); i++) {
            if (((TableItem) pagerAdapter.items.get(i)).index == currentPosition) {
                selectedItem = i;
                break;
            }
        }
        // If the current slot is gone, the nearest higher slot is shown, else the nearest lower
        // one. Example: current 1 with slots {0, 3} shows 3; current 1 with slot {0} leaves
        // nearestGreater at MAX_VALUE and shows 0.
        if (selectedItem == -1) {
            int nearestGreater = Integer.MAX_VALUE;
            int nearestLess = Integer.MIN_VALUE;
            for (int i = 0; i < items.size(); i++) {
                TableItem item = (TableItem) items.get(i);
                if ((item.index > pagerAdapter.currentPosition) && (item.index < nearestGreater))
                    nearestGreater = item.index;
                if ((item.index < pagerAdapter.currentPosition) && (item.index > nearestLess))
                    nearestLess = item.index;
            }

            pagerAdapter.showPage(nearestGreater == Integer.MAX_VALUE ? nearestLess : nearestGreater, false);
        }

        // index must be 0 to 3, the four slot views, or the array access throws.
        View activeTableView = activity.activeTableViews[index];

        activity.updateAutoSwitchIcon();
    }

    public final void updateAutoSwitchIcon() {
        boolean enabled = isAutoSwitchEnabled();
        // There are three icon states: enabled; paused when the preference is on but the session
        // flag is off; and disabled when the preference is off.
        int iconRes = enabled ? R.drawable.ic_auto_switch_tables_enabled :
            app.prefs.getBoolean("auto_switch_tables_enabled_global", true)
            ? R.drawable.ic_auto_switch_tables_paused
            : R.drawable.ic_auto_switch_tables_disabled;
        if (autoSwitchButton != null) {
            autoSwitchButton.setImageResource(iconRes);
        }
    }

    public final void tryToAutoSwitch() {
        boolean autoSwitchEnabled = isAutoSwitchEnabled();
        updateAutoSwitchIcon();
        if (autoSwitchEnabled) {
            // The activity registers itself as a holder while switching is off, so a successful
            // removal here means switching has just been turned back on, and only then is a
            // pending switch attempted.
            boolean tableRemoved = holders.remove(this);
            if (tableRemoved) {
                Log.d("AutoSwitch", "holder removed " + this);
            }
            if (tableRemoved) {
                boolean hasHold = hasHolders();
                boolean hasPending = !pendingHolders.isEmpty();
                Log.d("AutoSwitch", "tryToAutoSwitch hasHold=" + hasHold + " hasPending=" + hasPending + " holders: " + holders + " pending: " + pendingHolders);

                // A switch happens only when nothing holds and a pending holder exists. The pager
                // moves to the slot whose fragment is that holder, or -1 if none matches, and the
                // holder is then recorded as holding.
                if (!hasHolders() && !pendingHolders.isEmpty()) {
                    Fragment holder = (Fragment) pendingHolders.get(0);
                    Fragment currentFragment = getCurrentFragment();
                    if (holder != null) {
                        int nextTableIndex = -1;
                        for (int i = 0; i < pagerAdapter.items.size(); i++) {
                            TableItem item = (TableItem) pagerAdapter.items.get(i);
                            item.refresh();
                            if (findFragmentByTableId(item.table.tableId) == holder) {
                                nextTableIndex = item.index;
                                break;
                            }
                        }
                        pagerAdapter.showPage(nextTableIndex, true);
                    }
                    addHolder(holder);
                }
            }
        } else {
            addHolder(this);
        }

        // A toast appears only when the enabled state differs from the last one recorded in the
        // field.
        if (this.autoSwitchEnabled != autoSwitchEnabled) {
            this.autoSwitchEnabled = autoSwitchEnabled;
            int textResId = autoSwitchEnabled
                    ? R.string.auto_switch_tables_toast_msg_enabled
                    : R.string.auto_switch_tables_toast_msg_disabled;
            UiUtils.makeToast(this, getResources().getText(textResId), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the auto-switch key is handled, and the base orientation handling is not invoked.
        if ("auto_switch_tables_enabled_global".equals(key)) {
            tryToAutoSwitch();
        }
    }

}
