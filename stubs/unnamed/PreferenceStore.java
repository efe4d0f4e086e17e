// Stand-in for a Firebase component internal (not served by any registry): only the members this code calls.
package unnamed;

import android.content.Context;

public class PreferenceStore {
    public PreferenceStore(Context context, String name) {
    }
}
