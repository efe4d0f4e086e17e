/*
 * Shows the career bonuses a player gets for each level range as a grid table. Once the app
 * service connects and both the user and career services are present, it shows progress and starts
 * a CareerLevelBonusesLoader. onLoadFinished then builds a header row of range labels followed by
 * four bonus rows, drawing the column whose range holds the user's level in the highlight colors
 * and drawables. Every row walks the same sorted range list, so cells line up under their headers.
 * If any of the three loaded parts is missing, the activity toasts an error and finishes.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.gridlayout.widget.GridLayout;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityProgressHelper;
import unnamed.AppService3;
import unnamed.CareerLevelBonusesLoader;
import unnamed.EventRecord;
import unnamed.ICareerService;
import unnamed.IndexedMapper;
import unnamed.LevelBonus;
import unnamed.LevelBonusList;
import unnamed.LevelBonusesData;
import unnamed.LevelRange;
import unnamed.RangeEntry;
import unnamed.RangeList;
import unnamed.RangeValueMapper;
import unnamed.StringUtils;
import unnamed.TypedAdapter;
import unnamed.UiUtils;
import unnamed.UserService;

public class CareerLevelBonusesActivity extends BaseAppServiceActivity implements
        LoaderManager.LoaderCallbacks {

    private static final String LOG_TAG = "CareerLevelBonusesActivity";

    /** A maxLevel of 0 marks an open-ended level range */
    private static final int OPEN_LEVEL_RANGE = 0;

    /**
     * Set when the app service connects and cleared on disconnect; onCreateLoader hands both to
     * the loader, so a load must not start while either is null.
     */
    public UserService service;
    public ICareerService careerService;

    /**
     * The loader is started only when both services are non-null; a RemoteException is swallowed
     * and no load starts.
     */
    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        try {
            service = appService.getUserService();
            careerService = appService.getCareerService();
            if ((service != null) && (careerService != null)) {
                setProgressVisible(true, false);
                ActivityProgressHelper.startLoader(this, this);
            }
        } catch (RemoteException ex) {
        }
    }

    /**
     * Each cell is inflated without a parent and given weight 1 in its row and column with an
     * UNDEFINED position. GridLayout then puts it in the next free slot and spreads the width
     * evenly, so the order of addView calls decides where a cell ends up.
     */
    public final View createCellView() {
        View cell = getLayoutInflater().inflate(R.layout.table_cell, null);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1);
        lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1);
        cell.setLayoutParams(lp);
        return cell;
    }

    /**
     * Adds one label cell plus one cell per range, in the order of ranges, so with the column
     * count set to ranges plus one, each call fills exactly one grid row. rangeBonusesMap must
     * hold an entry for every range or unboxing the bonus throws; the maps built in this class put
     * 0 for unmatched ranges. The column holding userLevel gets the actual color and the
     * table_actual drawable, the others table_alpha.
     */
    public final void addBonusRow(GridLayout table, int labelResId, ArrayList<LevelRange> ranges,
            HashMap<LevelRange, Integer> rangeBonusesMap, int userLevel, boolean useAlternateBackground) {
        Resources res = getResources();
        int color = (useAlternateBackground) ?
                res.getColor(R.color.career_level_bonuses_table_row_odd_bg_color) :
                res.getColor(R.color.career_level_bonuses_table_row_even_bg_color);

        View cell = createCellView();
        cell.setBackgroundColor(color);
        fillCell(cell, getString(labelResId), R.color.career_level_bonuses_table_row_name_color, null);
        table.addView(cell);
        for (LevelRange range: ranges) {
            Integer bonus = rangeBonusesMap.get(range);
            cell = createCellView();
            cell.setBackgroundColor(color);
            fillCell(cell, StringUtils.formatAmount(this, 3, bonus.intValue()),
                    (range.contains(userLevel)) ? R.color.career_level_bonuses_table_row_bonus_actual_color :
                        R.color.career_level_bonuses_table_row_bonus_color,
                    (range.contains(userLevel)) ? R.drawable.table_actual : R.drawable.table_alpha);
            table.addView(cell);
        }
    }

    /**
     * The background drawable is applied to the inner text view only when backgroundResId is
     * non-null; label cells pass null and keep just the row color set on the cell.
     */
    public final void fillCell(View cell, String cellText, int textColorId, Integer backgroundResId) {
        Resources res = getResources();
        int textColor = res.getColor(textColorId);
        TextView textView = (TextView) cell.findViewById(R.id.cell_text);
        textView.setText(cellText);
        textView.setTextColor(textColor);
        if (backgroundResId != null) {
            textView.setBackgroundResource(backgroundResId);
        }
    }

    /**
     * Index 0 picks the first game-kind id for the loader and the first IndexedMapper slot for the
     * daily row; index 1 feeds the CPA row.
     */
    public static final int defaultIndex = 0;

    /**
     * For each range, scans the range-bonus list linearly for the entry with the same minLevel and
     * maxLevel and lets mapper pull the value out of it; a range with no matching entry maps to 0.
     * Example: ranges 1-9 and 10-0 with only a 1-9 entry give {1-9: mapped value, 10-0: 0}.
     */
    public static HashMap<LevelRange, Integer> buildBonusMap(ArrayList<LevelRange> ranges, LevelBonusesData data,
            RangeValueMapper mapper) {
        HashMap<LevelRange, Integer> rangeBonusesMap = new HashMap<>(ranges.size());
        for (LevelRange range: ranges) {
            // find bonus for this range
            RangeEntry re = null;
            for (RangeEntry entry: (List<RangeEntry>) ((RangeList) data.rangeBonuses.message).ranges) {
                if ((range.minLevel.intValue() == entry.minLevel) &&
                        (range.maxLevel.intValue() == entry.maxLevel)) {
                    re = entry;
                    break;
                }
            }
            int bonus = (re != null) ? mapper.map(re).intValue() : 0;
            rangeBonusesMap.put(range, bonus);
        }
        return rangeBonusesMap;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.career_level_bonuses);
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // The loader gets the current user id from the client state and the first game-kind id as
        // the currency.
        long userId = app.getClientState().userId;
        int currencyId = app.getGameKindsIds()[defaultIndex];
        CareerLevelBonusesLoader loader = new CareerLevelBonusesLoader(this,
                service, careerService, userId, currencyId);
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object result) {
        LevelBonusesData data = (LevelBonusesData) result;
        // Progress is hidden before any validation, so every exit below leaves the spinner off.
        ActivityProgressHelper.finishLoader(this, loader, data);
        setProgressVisible(false, true);

        // All three parts must be present; otherwise the else branch toasts and finishes.
        if ((data.levelInfo != null) &&
                (data.rangeBonuses != null) && (data.levelBonuses != null)) {
            Log.d(LOG_TAG, "onBonusesDataReceived: " + data);
            GridLayout table = (GridLayout) findViewById(R.id.level_bonuses_table);
            // Returning here skips making the table frame visible.
            if (table == null) {
                Log.w(LOG_TAG, "Table layout not found!");
                return;
            }

            // Add columns.
            // The career message's errorCode field holds the level (as UserCareerLoader reads it).
            int userLevel = ((EventRecord) data.levelInfo.message).errorCode;
            Log.d(LOG_TAG, "userLevel: " + userLevel);
            // Ranges are collected in a list and deduplicated with LevelRange equality, so a
            // repeated range is logged and gets only one column. The list is then sorted by
            // LevelRange's own ordering, and that order drives the header and every row.
            ArrayList<LevelRange> ranges = new ArrayList<>();
            for (RangeEntry range : (List<RangeEntry>) ((RangeList) data.rangeBonuses.message).ranges) {
                LevelRange levelRange = new LevelRange(range.minLevel, range.maxLevel);
                if (!ranges.contains(levelRange)) {
                    ranges.add(levelRange);
                } else {
                    Log.w(LOG_TAG, "Duplicated range: " + levelRange);
                }
            }
            Collections.sort(ranges);
            Log.d(LOG_TAG, "level ranges: " + ranges);
            // With no ranges the method returns without building the table or showing the frame,
            // and without an error toast.
            if (ranges.isEmpty()) {
                return;
            }
            int colCount = ranges.size();
            // One extra column on the left holds the row labels.
            table.setColumnCount(colCount + 1);
            // The levels label is given a span of colCount columns so it stretches across all
            // range columns.
            FrameLayout levelsLabelLayout = (FrameLayout) findViewById(R.id.levels_label);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1);
            lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, colCount, 1);
            levelsLabelLayout.setLayoutParams(lp);
            for (int i = 0; i < ranges.size(); i++) {
                View cell = createCellView();
                cell.setBackgroundColor(getResources().getColor(R.color.career_level_bonuses_table_header_bg_color));
                LevelRange range = ranges.get(i);
                // A maxLevel of 0 gives an open label: min 50, max 0 becomes "50...", while min
                // 10, max 19 becomes "10-19".
                boolean openRange = (range.maxLevel.intValue() == OPEN_LEVEL_RANGE);
                String levelLabel = (openRange) ? String.format("%d...", range.minLevel) :
                    String.format("%d-%d", range.minLevel, range.maxLevel);
                // The header of the range holding userLevel gets the actual text color and the
                // table_gold drawable; the others get table_alpha_top.
                fillCell(cell, levelLabel, (range.contains(userLevel)) ?
                        R.color.career_level_bonuses_table_header_text_actual_color :
                        R.color.career_level_bonuses_table_header_text_color,
                        (range.contains(userLevel)) ? R.drawable.table_gold : R.drawable.table_alpha_top);
                table.addView(cell);
            }

            // Add rows.
            addBonusRow(table, R.string.level_bonuses_4hour_bonus, ranges,
                    buildBonusMap(ranges, data, new TypedAdapter(29)),
                    userLevel, true);
            addBonusRow(table, R.string.level_bonuses_daily_bonus, ranges,
                    buildBonusMap(ranges, data, new IndexedMapper(defaultIndex)),
                    userLevel, false);
            addBonusRow(table, R.string.level_bonuses_cpa_bonus, ranges,
                    buildBonusMap(ranges, data, new IndexedMapper(defaultIndex + 1)),
                    userLevel, true);

            // fill and add levels bonus
            int labelResId = R.string.level_bonuses_level_bonus;
            // The level bonus row reads the separate level-bonus list, so buildBonusMap, which
            // only scans range bonuses, can't serve it. Matching is again by equal minLevel and
            // maxLevel, with 0 when nothing matches.
            HashMap<LevelRange, Integer> rangeBonusesMap = new HashMap<>(ranges.size());
            for (LevelRange range : ranges) {
                // find bonus for this range
                LevelBonus lb = null;
                for (LevelBonus bonus: (List<LevelBonus>) ((LevelBonusList) data.levelBonuses.message).bonuses) {
                    if ((range.minLevel.intValue() == bonus.minLevel) &&
                            (range.maxLevel.intValue() == bonus.maxLevel)) {
                        lb = bonus;
                        break;
                    }
                }
                rangeBonusesMap.put(range, (lb != null) ? lb.amount : 0);
            }
            addBonusRow(table, labelResId, ranges, rangeBonusesMap, userLevel, false);

            // The frame is shown only after every row has been added, so this method never reveals
            // a partly built table.
            View tableFrameView = (FrameLayout) findViewById(R.id.level_bonuses_table_frame);
            if (tableFrameView != null) {
                tableFrameView.setVisibility(View.VISIBLE);
            }
        } else {
            // Missing data ends the screen after telling the user that the operation failed.
            UiUtils.makeToast(this, getResources().getText(R.string.operation_error), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    /**
     * The references are cleared before the superclass handles the disconnect.
     */
    @Override
    public final void onServiceDisconnected() {
        service = null;
        careerService = null;
        super.onServiceDisconnected();
    }
}
