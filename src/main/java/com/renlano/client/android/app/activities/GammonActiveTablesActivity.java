/*
 * Single-table backgammon screen. createGameFragment builds a GammonGameFragment with the table
 * info as its argument and posts a DelayedAction. setTable lets the parent swap the fragment, then
 * adds it to tableContainer, along with a PlayOffTableFragment for tournament tables when none is
 * present. A GammonDialogNotifier is registered with the app service on connect. On disconnect,
 * queued PendingDialog entries are replayed through appService.showDialog. Back presses go first
 * to the game fragment, which hides the dice view if it is visible and otherwise handles the press
 * itself.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppService3;
import unnamed.DelayedAction;
import unnamed.DetailMessage;
import unnamed.GammonDialogNotifier;
import unnamed.PendingDialog;
import unnamed.TableParamUtils;

public class GammonActiveTablesActivity extends GameplaySingleTableActivity {

    /**
     * Becomes true once flushPendingCalls has run.
     */
    public boolean initialized;
    /**
     * PendingDialog entries that flushPendingCalls sends to the app service and then clears.
     */
    public final ArrayList pendingCalls = new ArrayList();
    public final GammonDialogNotifier tableCallback = new GammonDialogNotifier(this);

    @Override
    public final void onAppServiceConnected(AppService3 appService3) {
        super.onAppServiceConnected(appService3);
        try {
            appService3.addGammonListener(tableCallback);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final GameFragment createGameFragment(ITableInfo tableInfo) {
        GammonGameFragment gameFragment = new GammonGameFragment();
        Bundle extras = new Bundle();
        extras.putParcelable("tableInfo", tableInfo);
        gameFragment.setArguments(extras);
        // Posted rather than run inline, so the action runs later on handler2 instead of inside
        // this call.
        handler2.post(new DelayedAction(this, 0));
        return gameFragment;
    }

    @Override
    public final void setTable(Table table) {
        super.setTable(table);
        // The new fragment is attached only for a non-null table while isActive() holds; otherwise
        // it is stored by the parent but not added.
        if ((table != null) && isActive()) {
            DetailMessage desc = table.tableInfo.settings;
            // A missing settings message counts as a non-tournament table.
            String tourType = desc == null ? null : desc.category;
            boolean isTournamentTable = "TOURNAMENT".equals(tourType);

            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (isTournamentTable) {
                // The play-off fragment is added only once. A tournament table must carry a
                // "tournamentid" parameter, since its value is unboxed with longValue().
                boolean playoffFragmentFound = (PlayOffTableFragment) fm.findFragmentById(R.id.playOffFragment) != null;
                if (!playoffFragmentFound) {
                    long tournamentId = TableParamUtils.getLongParam("tournamentid", desc.params).longValue();
                    ft.add(R.id.playOffFragment, PlayOffTableFragment.newInstance(tournamentId));
                }
            }
            ft.add(R.id.tableContainer, gameFragment);
            ft.commit();
        }
    }

    public final void flushPendingCalls() {
        initialized = true;
        Iterator<PendingDialog> i = pendingCalls.iterator();
        while (i.hasNext()) {
            PendingDialog p = i.next();
            try {
                // A RemoteException skips only that dialog; the loop continues, and the list is
                // cleared afterwards in every case.
                appService.showDialog(p.fragmentClass, p.fragmentParams, p.title, p.message, p.priority, p.lifetime);
            } catch (RemoteException ex) {
            }
        }
        pendingCalls.clear();
    }

    @Override
    public final void onServiceDisconnected() {
        try {
            // If removing the listener throws, flushPendingCalls is skipped and the queued dialogs
            // stay in the list.
            appService.removeGammonListener(tableCallback);
            flushPendingCalls();
        } catch (RemoteException e) {
        }
        super.onServiceDisconnected();
    }

    @Override
    public void onBackButtonPressed(View view) {
        if (gameFragment != null) {
            // The cast holds because createGameFragment in this class always returns a
            // GammonGameFragment.
            GammonGameFragment gameFragment1 = (GammonGameFragment) gameFragment;
            View dices = gameFragment1.dicesView;
            boolean isDiceVisible = (dices != null) && (dices.getVisibility() == View.VISIBLE);
            if (isDiceVisible) {
                gameFragment1.hideDicesView();
            } else {
                gameFragment1.handleBackPressed();
            }
            return;
        }

        super.onBackButtonPressed(view);
    }

    @Override
    public final void onBackPressed() {
        // Same order as onBackButtonPressed: the dice view closes first, and the activity's own
        // back handling runs only when there is no game fragment.
        if (gameFragment != null) {
            GammonGameFragment gameFragment1 = (GammonGameFragment) gameFragment;
            View dices = gameFragment1.dicesView;
            boolean isDiceVisible = (dices != null) && (dices.getVisibility() == View.VISIBLE);
            if (isDiceVisible) {
                gameFragment1.hideDicesView();
            } else {
                gameFragment1.handleBackPressed();
            }
            return;
        }

        super.onBackPressed();
    }
}
