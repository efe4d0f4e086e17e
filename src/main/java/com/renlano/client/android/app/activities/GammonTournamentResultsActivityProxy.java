/*
 * Shows a tournament's play-off table using a results bundle passed in the intent. The bundle's
 * tournamentInfo supplies the id used to create the PlayOffTableFragment. The fragment's
 * view-created listener also receives the whole bundle, and the fragment is added to a container
 * in this layout.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.util.Log;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.SerializerMap;

public class GammonTournamentResultsActivityProxy extends BaseAppServiceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131624625);
        Bundle tournamentResults = getIntent().getBundleExtra("tournamentResults");
        Log.d("BaseActivity", "initPlayOffTableFragment: 1");
        // The intent must carry the "tournamentResults" extra with a "tournamentInfo" entry;
        // otherwise a null is dereferenced here or on the next line.
        ITournamentInfo tournamentInfo = (ITournamentInfo) tournamentResults.getParcelable("tournamentInfo");
        PlayOffTableFragment playOffTableFragment = PlayOffTableFragment.newInstance(tournamentInfo.getId());
        playOffTableFragment.viewCreatedListener = new SerializerMap(this, playOffTableFragment, tournamentResults, 14);
        getFragmentManager().beginTransaction().add(2131428879, playOffTableFragment).commit();
    }

}
