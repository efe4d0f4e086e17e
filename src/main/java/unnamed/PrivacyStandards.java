/*
 * Holds a set of privacy standard names. fromJson builds it from JSON, and getStandards returns it
 * as a read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PrivacyStandards {

    public static volatile PrivacyStandards instance;

    public HashSet standards;

    /**
     * Both branches create an empty set, so i does not affect the result.
     */
    public PrivacyStandards(int i) {
        switch (i) {
            case 1:
                standards = new HashSet();
                return;
            default:
                standards = new HashSet();
        }
    }

    /**
     * Leaves standards null, and fromJson fills it before returning the instance.
     */
    public PrivacyStandards() {
    }

    public static PrivacyStandards fromJson(JSONObject json) throws JSONException {
        PrivacyStandards privacyStandards = new PrivacyStandards();
        HashSet hashSet = new HashSet();
        // These defaults apply when privacyStandards is absent. Listed names are added to them and
        // duplicates collapse, so ["gdpr"] yields us_privacy, coppa, lgpd and gdpr.
        hashSet.add("us_privacy");
        hashSet.add("coppa");
        hashSet.add("lgpd");
        JSONArray array = json.optJSONArray("privacyStandards");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                hashSet.add(array.getString(i));
            }
            // an explicitly empty list disables all standards
            if (array.length() == 0) {
                hashSet.clear();
            }
        }
        privacyStandards.standards = hashSet;
        return privacyStandards;
    }

    public Set getStandards() {
        Set set;
        // The unmodifiable wrapper is a view over the live HashSet, so later changes to that set
        // show through it.
        synchronized (standards) {
            set = standards;
        }
        return Collections.unmodifiableSet(set);
    }

}
