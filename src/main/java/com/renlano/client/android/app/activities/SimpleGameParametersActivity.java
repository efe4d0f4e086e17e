/*
 * Lets the player adjust simple-game parameters before playing. onCreate takes the list from the
 * launching intent, overlays the values saved in preferences under one key, and hands the list to
 * GameParametersHelper. Pressing btn_play saves the non-null entries under the same key and
 * returns the list as the activity result, which ShellActivity handles under request code 0.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameParameter;
import unnamed.GameParametersHelper;
import unnamed.ParamUtils;
import unnamed.ValueListener;

public class SimpleGameParametersActivity extends BaseActivity implements
    ValueListener
{
    public GameParametersHelper parametersAdapter;

    /**
     * Does nothing; the values are read from the helper only when play is pressed.
     */
    @Override
    public final void onValueChanged(GameParameter param) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int viewId = v.getId();
        if (viewId == R.id.btn_play) {
            ArrayList<IGeneralizedParameters> genPList =
                    new ArrayList<IGeneralizedParameters>((List<IGeneralizedParameters>) parametersAdapter.parameters);
            // Walks backwards so that remove(i) cannot shift entries that are still unchecked.
            // Removing from the copy keeps nulls out of what is saved without changing the
            // helper's list.
            for (int i = genPList.size() - 1; i >= 0; --i) {
                final IGeneralizedParameters generalizedParameters = genPList.get(i);
                if (generalizedParameters == null) {
                    genPList.remove(i);
                }
            }
            ParamUtils.saveValues(prefs, genPList,
                    "simple_game_cash_table_gen_params");

            Intent in = new Intent();
            // The result carries the helper's own list, not the filtered copy, so any null entries
            // are still returned.
            in.putParcelableArrayListExtra("generalizedParametersList",
                    (ArrayList<IGeneralizedParameters>) (List) parametersAdapter.parameters);
            setResult(RESULT_OK, in);

            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_game_params);

        findClickableView(R.id.btn_play);

        Intent intent = getIntent();
        final ArrayList parcelableList =
                intent.getParcelableArrayListExtra("generalizedParametersList");

        parametersAdapter = new GameParametersHelper(this);
        // Saved values are applied to the list before it reaches the helper, so the helper shows
        // the last choices.
        ParamUtils.loadSavedValues(prefs, parcelableList,
                "simple_game_cash_table_gen_params");

        parametersAdapter.setParameters(parcelableList);
    }
}
