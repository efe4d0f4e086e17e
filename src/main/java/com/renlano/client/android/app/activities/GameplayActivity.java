/*
 * Base activity for game table screens. Before creation it applies the table orientation setting,
 * and it finishes at once when launched or re-delivered with an action ending in
 * ACTION_CLOSE_GAMEPLAY. On a real creation it registers a layout listener and a preference
 * listener, and creates a gesture handler and a timer; onDestroy undoes the preference
 * registration and releases the timer. When the app service connects, tableListener is subscribed
 * to active-table updates, and it is removed again on disconnect. Swipe and roster callbacks go to
 * the fragment returned by getCurrentFragment or findFragmentByTableId, which return null here,
 * and the table setters do nothing, so subclasses supply the table handling.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.AppService3;
import unnamed.GestureHandler;
import unnamed.LayoutChangeListener;
import unnamed.RosterEntryCallback;
import unnamed.SoundManager2;
import unnamed.SwipeListener;
import unnamed.TableEventListener;

public class GameplayActivity extends BaseAppServiceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, SwipeListener, RosterEntryCallback {

    public static final int DEFAULT_ORIENTATION_FLAG = 0;

    public SoundManager2 gameTimer;
    public GestureHandler gestureHandler;

    public long tableId;
    /**
     * The same instance is passed to addActiveTablesListener and removeActiveTablesListener, which
     * is why it is a final field rather than created per call.
     */
    public final TableEventListener tableListener = new TableEventListener(this);
    /**
     * Set only when onCreate reaches its setup branch, so onDestroy unregisters the preference
     * listener and releases the timer only when they were actually set up.
     */
    public boolean layoutChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseApplication app1 = (BaseApplication) getApplication();
        int orientation_type = app1.getTableOrientationMode();
        // Mode 2 maps to sensor landscape, mode 3 to sensor portrait, and any other mode keeps
        // full sensor rotation; onSharedPreferenceChanged repeats this mapping when the setting
        // changes.
        int value = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        if (orientation_type == 2) {
            value = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        } else if(orientation_type == 3) {
            value = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        setRequestedOrientation(value);
        super.onCreate(savedInstanceState);

        // getAction() is dereferenced without a null check, so the launching intent must carry an
        // action. Finishing here skips all setup below, which leaves layoutChanged false.
        if (getIntent().getAction().endsWith("ACTION_CLOSE_GAMEPLAY")) {
            finish();
            return;
        }

        // Setup runs only for a creation that is neither a configuration change nor already
        // finishing.
        if (!isChangingConfigurations() && !isFinishing()) {
            layoutChanged = true;
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this, 1));
            prefs.registerOnSharedPreferenceChangeListener(this);
            // GammonActiveTablesActivity gets no gesture handler, so dispatchTouchEvent passes its
            // touches on without swipe detection.
            if (!(this instanceof GammonActiveTablesActivity))
            {
                gestureHandler = new GestureHandler(this, this);
            }

            gameTimer = new SoundManager2(app, 10, false);

            // Broadcasts a new intent that carries only the launching action, not the original
            // extras.
            sendBroadcast(new Intent(getIntent().getAction()));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // When onCreate bailed out early, there is no listener or timer to clean up, so only a
        // warning is logged.
        if (layoutChanged) {
            prefs.unregisterOnSharedPreferenceChangeListener(this);
            if (gameTimer != null) {
                gameTimer.release();
                gameTimer = null;
            }
        } else {
            Log.w("GameplayActivity", "onDestroy(), activity wasn't created");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The close request finishes the activity, but super.onNewIntent still runs afterwards.
        if (intent.getAction().endsWith("ACTION_CLOSE_GAMEPLAY")) {
            finish();
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the orientation key is handled; GameplayMultiTablesActivity overrides this method
        // without calling super, so there this key has no effect.
        if ("key_settings_table_orientation_mode".equals(key)) {
            BaseApplication app1 = (BaseApplication) getApplication();
            int orientation_type = app1.getTableOrientationMode();
            int value = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
            if (orientation_type == 2) {
                value = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            } else if(orientation_type == 3) {
                value = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
            }
            setRequestedOrientation(value);
        }
    }

    /**
     * Hook for subclasses: the base ignores a single table update for a slot index.
     */
    public void setActiveTable2(Table table, int index) {
    }

    public void setActiveTables(Table[] tables) {
    }

    /**
     * Returning null here makes every swipe callback below a no-op unless a subclass overrides it.
     */
    public Fragment getCurrentFragment() {
        return null;
    }

    /**
     * Subclasses override this to build the fragment for a table; the base returns null.
     */
    public GameFragment createGameFragment(ITableInfo tableInfo) {
        return null;
    }

    public Fragment findFragmentByTableId(long tableId) {
        return null;
    }

    @Override
    public void onAppServiceConnected(AppService3 appService3) {
        super.onAppServiceConnected(appService3);

        // A RemoteException is swallowed, leaving tableListener unregistered for this connection.
        try {
            appService3.getGameService().addActiveTablesListener(tableListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onServiceDisconnected() {
        try {
            // Uses the appService field kept by the superclass, and removes the listener before
            // super.onServiceDisconnected runs.
            appService.getGameService().removeActiveTablesListener(tableListener);
        } catch (RemoteException e) {
        }
        super.onServiceDisconnected();
    }

    /**
     * Each swipe direction is forwarded only when the current fragment itself implements
     * SwipeListener.
     */
    public final void onSwipeTop2() {
        Log.d("GameplayActivity", "onSwipeTop()");
        Fragment frag = getCurrentFragment();
        if (frag instanceof SwipeListener) {
            ((SwipeListener) frag).onSwipeTop2();
        }
    }

    public final void onSwipeBottom2() {
        Log.d("GameplayActivity", "onSwipeBottom()");
        Fragment frag = getCurrentFragment();
        if (frag instanceof SwipeListener) {
            ((SwipeListener) frag).onSwipeBottom2();
        }
    }

    public final void onSwipeLeft2() {
        Log.d("GameplayActivity", "onSwipeLeft()");
        Fragment frag = getCurrentFragment();
        if (frag instanceof SwipeListener) {
            ((SwipeListener) frag).onSwipeLeft2();
        }
    }

    public final void onSwipeRight2() {
        Log.d("GameplayActivity", "onSwipeRight()");
        Fragment frag = getCurrentFragment();
        if (frag instanceof SwipeListener) {
            ((SwipeListener) frag).onSwipeRight2();
        }
    }

    @Override
    public final void onRosterEntry(IRosterEntry rosterEntry, Bundle extras) {
        // extras must be non-null; a missing "tableId" reads as 0 through Bundle.getLong, and an
        // unknown table simply drops the entry.
        GameFragment gameFragment = (GameFragment) findFragmentByTableId(extras.getLong("tableId"));
        if (gameFragment != null) {
            gameFragment.onRosterEntry(rosterEntry, extras);
        }
    }

    /** Send all touch events to our gesture detector */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event but its result is ignored, so super.dispatchTouchEvent
        // still delivers the touch to the views.
        if (gestureHandler != null) {
            ((GestureDetector) gestureHandler.detector).onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
