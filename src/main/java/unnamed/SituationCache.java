/*
 * Loads the bundled situation phrases once into a nested map: group name to a sparse array keyed
 * by numeric situation id, each entry a list of KeyValueMessage built from the JSON objects' type
 * and text. ensureLoaded is synchronized and returns at once after its first call, so readers call
 * it before using situations.
 */
package unnamed;

import android.content.Context;

import androidx.collection.SparseArrayCompat;

import com.renlano.client.android.app.base.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The stock chat phrases of the game situations, read once from the bundled list
 * (res/raw/situations.json): by group ("common"), then by situation id, each phrase a
 * KeyValueMessage with its type (field1) and text (field2).
 */
public final class SituationCache {
    public final Context context;
    /** group to SparseArrayCompat of situation id to List of KeyValueMessage; null until loaded. */
    public HashMap situations;

    public SituationCache(Context context) {
        this.context = context;
    }

    public final synchronized void ensureLoaded() {
        // Set after the first load attempt, so the file is parsed at most once, whatever the
        // outcome.
        if (situations != null) {
            return;
        }
        HashMap loaded = new HashMap();
        try {
            // The whole resource is read into one string before parsing.
            JSONObject groups = new JSONObject(UiUtils.readFully(context.getResources().openRawResource(R.raw.situations)));
            for (Iterator names = groups.keys(); names.hasNext(); ) {
                String group = (String) names.next();
                JSONObject byId = groups.getJSONObject(group);
                SparseArrayCompat phrasesById = new SparseArrayCompat();
                for (Iterator ids = byId.keys(); ids.hasNext(); ) {
                    String id = (String) ids.next();
                    JSONArray items = byId.getJSONArray(id);
                    ArrayList phrases = new ArrayList(items.length());
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        KeyValueMessage phrase = new KeyValueMessage();
                        phrase.hasField1 = true;
                        phrase.field1 = item.getString("type");
                        phrase.hasField2 = true;
                        phrase.field2 = item.getString("text");
                        phrases.add(phrase);
                    }
                    // Ids must be decimal integers; a non-numeric key throws
                    // NumberFormatException, which the catch below handles like any parse error.
                    phrasesById.put(Integer.parseInt(id), phrases);
                }
                loaded.put(group, phrasesById);
            }
        } catch (Exception e) {
            // The failure is reported and loading stops; groups already put stay in the map.
            ErrorReporter.getInstance().report(e);
        }
        // Stored even after a failure, so a partly read or empty map stays for the life of the
        // cache.
        situations = loaded;
    }
}
