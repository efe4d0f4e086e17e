// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

import android.view.View;

public class v4 {
    public void a(k4 item, View view) {
    }

    public void b(k4 item, View view) {
    }
}
