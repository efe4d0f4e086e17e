// Stand-in for the Vungle (Liftoff) ad SDK (not served by any registry): only the members this code calls.
package com.vungle.ads.internal.ui;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public class AdActivity {

    public static WindowInsetsCompat a(View view, WindowInsetsCompat windowInsetsCompat) {
        return null;
    }
}
