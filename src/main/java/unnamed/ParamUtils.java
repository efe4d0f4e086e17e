/*
 * Static helpers over GameParameter trees. shownParameters walks only the branch chosen by each
 * parameter's current value, and most helpers build on that walk. applyFilters writes those values
 * into each parameter's info range. toGeneralizedParameters turns them into request parameters.
 * saveValues and loadSavedValues round-trip them through a Gson map stored in SharedPreferences,
 * keyed by parameter name. The table-parameter getters delegate to TableParamUtils.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.adapters.WheelViewAdapter;

import com.google.gson.Gson;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Game parameter sets as the screens use them: wheels to pick values, the chosen values saved in
 * preferences and sent to the server, and a table's parameters read by name.
 */
public final class ParamUtils {

    /**
     * Private so the class holds only static helpers and cannot be instantiated.
     */
    private ParamUtils() {
    }

    /** The parameters shown: the root and, under each, the children of its current value. */
    public static List<GameParameter> shownParameters(GameParameter root) {
        // Pre-order: each parameter comes before its shown descendants. For example, a root whose
        // chosen value has children A and B gives [root, A and its subtree, B and its subtree]. A
        // null root gives an empty list.
        List<GameParameter> result = new ArrayList<GameParameter>();
        if (root != null) {
            result.add(root);
            // getChildren(root.value) picks the subtree of the current choice, so changing a value
            // changes which parameters are shown and visited.
            for (GameParameter child : root.getChildren(root.value)) {
                result.addAll(shownParameters(child));
            }
        }
        return result;
    }

    /**
     * Shows the parameter's values on the wheel; with a listener, turning the wheel sets the value
     * and the listener hears of it.
     */
    public static void setupWheel(GameParameter param, AbstractWheel wheel, ParameterListener listener) {
        // The adapter shows getValues() as it is, so wheel position i stands for
        // getValues().get(i).
        wheel.setViewAdapter(new ValuesAdapter(param.getValues()));
        // Without a listener the wheel only displays the values: no position is set and nothing is
        // registered.
        if (listener != null) {
            FilterWheelListener wheelListener = new FilterWheelListener();
            wheelListener.parent = param;
            // The wheel starts at the current value's index in getValues(); indexOf gives -1 when
            // the value is not in that list.
            wheelListener.currentPos = param.getValues().indexOf(param.value);
            wheel.setCurrentItem(wheelListener.currentPos);
            // The same listener object is added to both wheel.o and wheel.p.
            wheel.o.add(wheelListener);
            wheel.p.add(wheelListener);
            param.addListener(listener);
        }
    }

    /** The "gamemoney" parameter (chips or jm) of a set, or null. */
    public static GameParameter findMoneyParameter(GameParameter root) {
        if (root == null) {
            return null;
        }
        // Calling equals on the literal means a null name compares false instead of throwing.
        if ("gamemoney".equals(root.getName())) {
            return root;
        }
        // Walks root.children rather than getChildren(value), so the search is not limited to the
        // chosen branch; the first match in depth-first child order is returned.
        for (GameParameter child : root.children) {
            GameParameter found = findMoneyParameter(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Writes each shown parameter's value into its set, so the sets carry the choice. */
    public static void applyFilters(List<IGeneralizedParameters> sets) {
        if (sets == null) {
            return;
        }
        for (IGeneralizedParameters set : sets) {
            for (GameParameter param : shownParameters(set.parametersRoot)) {
                // Parameters without a value are skipped, so their info keeps whatever range it
                // had.
                if (param.value != null) {
                    // hasRange is set along with range, so the range is treated as present.
                    param.info.hasRange = true;
                    param.info.range = param.toBound();
                }
            }
        }
    }

    /** The sets are handed on with their chosen values. */
    public static void release(List<IGeneralizedParameters> sets) {
        applyFilters(sets);
    }

    /** The chosen values of the sets (IGeneralizedParameters) as the parameters a request takes. */
    public static ArrayList<IParameter> toGeneralizedParameters(List sets) {
        // Null input gives an empty list, never null.
        ArrayList<IParameter> result = new ArrayList<IParameter>();
        if (sets == null) {
            return result;
        }
        for (Object set : sets) {
            // Each element is cast to IGeneralizedParameters, so an element of any other type
            // throws ClassCastException.
            for (GameParameter param : shownParameters(((IGeneralizedParameters) set).parametersRoot)) {
                if (param.value == null) {
                    continue;
                }
                GameResultParameter value = new GameResultParameter();
                value.hasName = true;
                value.name = param.getName();
                // type is copied only when the info has one, so hasType stays false otherwise.
                if (param.info.hasType) {
                    value.hasType = true;
                    value.type = param.info.type;
                }
                value.hasValue = true;
                // The same toBound conversion that applyFilters stores in info.range.
                value.value = param.toBound();
                result.add(new IParameter(value));
            }
        }
        return result;
    }

    /** Stores the chosen values of the sets under the key, by parameter name. */
    public static void saveValues(SharedPreferences prefs, List<IGeneralizedParameters> sets, String key) {
        // Applies the filters first, so the sets also carry the values being saved.
        applyFilters(sets);
        HashMap<String, ParameterModelHelper.ParamValueDesc> values = new HashMap<String, ParameterModelHelper.ParamValueDesc>();
        if (sets != null) {
            for (IGeneralizedParameters set : sets) {
                for (GameParameter param : shownParameters(set.parametersRoot)) {
                    // Unlike toGeneralizedParameters, this stores parameters with a null value
                    // too, through toDesc. A name seen twice keeps the later entry, since
                    // HashMap.put replaces the earlier one.
                    values.put(param.getName(), ParameterModelHelper.toDesc(param));
                }
            }
        }
        // apply() commits to disk in the background; readers of the same preferences see the new
        // string at once.
        prefs.edit().putString(key, new Gson().toJson(values)).apply();
    }

    public static void saveParams(SharedPreferences prefs, List<IGeneralizedParameters> sets, String key) {
        saveValues(prefs, sets, key);
    }

    /**
     * Gives the sets' parameters the values stored under the key; a value no longer offered is
     * left out.
     */
    public static void loadSavedValues(SharedPreferences prefs, List sets, String key) {
        String json = prefs.getString(key, null);
        if (json == null || sets == null) {
            return;
        }
        HashMap<String, ParameterModelHelper.ParamValueDesc> values;
        // Malformed JSON makes Gson throw a RuntimeException; the catch returns and leaves every
        // parameter unchanged.
        try {
            // getType() gives Gson the full generic map type, so the values decode as
            // ParamValueDesc.
            values = new Gson().fromJson(json, new ParamValueMapType().getType());
        } catch (RuntimeException e) {
            return;
        }
        // A stored JSON null decodes to a null map and also ends here.
        if (values == null) {
            return;
        }
        for (Object set : sets) {
            restore(((IGeneralizedParameters) set).parametersRoot, values);
        }
    }

    public static void restore(GameParameter param, HashMap<String, ParameterModelHelper.ParamValueDesc> values) {
        if (param == null) {
            return;
        }
        Object value = ParameterModelHelper.fromDesc(values.get(param.getName()), param);
        // A value is set only when it is non-null and the parameter either offers no values or
        // offers this one; for example, a saved 5 with offered values [1, 2, 3] is skipped.
        if (value != null && (param.getValues().isEmpty() || param.getValues().contains(value))) {
            param.setValue(value);
        }
        // Children are walked after setValue, so the restored value decides which branch is
        // restored next, matching the branch shownParameters will show.
        for (GameParameter child : param.getChildren(param.value)) {
            restore(child, values);
        }
    }

    // A table's parameters (GameResultParameter) by name; null when the table has none.

    public static String getString(String name, List params) {
        ParameterBound value = getValue(ParameterMessagesContainer.ParamType.STRING, name, params);
        // null when no bound is found; otherwise the bound's stringValue.
        return value == null ? null : value.stringValue;
    }

    public static ParameterBound getValue(ParameterMessagesContainer.ParamType type, String name, List params) {
        return TableParamUtils.findParam(type, name, params);
    }

    public static Long getLong(String name, List params) {
        return TableParamUtils.getLongParam(name, params);
    }

    public static Integer getInteger(String name, List params) {
        return TableParamUtils.getIntParam(name, params);
    }

    /** When the human's turn ends ("starttime"), in server time. */
    public static Long getStartTime(List params) {
        return getLong("starttime", params);
    }

    /** A wheel's items: each value as text. */
    public static final class ValuesAdapter implements WheelViewAdapter {
        public final List<Object> values;

        public ValuesAdapter(List<Object> values) {
            this.values = values;
        }

        @Override
        public int b() {
            return values.size();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Reuses the recycled view when it is a TextView and otherwise creates one from the
            // parent's context.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            // String.valueOf turns a null value into the text "null" instead of throwing.
            view.setText(String.valueOf(values.get(index)));
            return view;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
        }
    }
}
