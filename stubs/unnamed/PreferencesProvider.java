// Stand-in for Firebase Messaging's preferences access under its obfuscated name (Firebase is not served here).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
