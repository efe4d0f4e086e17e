/*
 * Hosts one GameFragment at a time for a single table. setTable removes any existing fragment and
 * stores a new one from createGameFragment. A null table finishes the activity only when no
 * fragment exists yet. Swipes and roster lookups all resolve to that one fragment.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

public class GameplaySingleTableActivity extends GameplayActivity {
    public GameFragment gameFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!isChangingConfigurations() && !isFinishing()) {
            setContentView(R.layout.active_tables);
        }
    }

    @Override
    public final Fragment getCurrentFragment() {
        return gameFragment;
    }

    @Override
    public final void setActiveTable2(Table table, int index) {
        setTable(table);
    }

    @Override
    public final void setActiveTables(Table[] tables) {
        // Only the first table is used, and an empty array throws.
        setTable(tables[0]);
    }

    public void setTable(Table table) {
        if (table != null) {
            if (gameFragment != null) {
                // let's replace fragment
                gameFragment.chatReady = true;
                // commitAllowingStateLoss lets the old fragment be removed even after the activity
                // state has been saved.
                getFragmentManager().beginTransaction().
                        remove(gameFragment).commitAllowingStateLoss();
            }
            // The new fragment is only stored here, not added to a container;
            // GammonActiveTablesActivity adds it in its setTable override.
            gameFragment = createGameFragment(new ITableInfo(table.tableInfo));
        } else {
            // A null table with a fragment still present leaves the current game in place.
            if (gameFragment == null) {
                finish();
            }
        }
    }

    @Override
    public final Fragment findFragmentByTableId(long tableId) {
        // The table id must match the hosted fragment's; otherwise the result is null.
        return (gameFragment != null) && (gameFragment.tableId == tableId) ? gameFragment : null;
    }
}
