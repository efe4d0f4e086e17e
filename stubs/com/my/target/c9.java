// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

import android.view.View;

public class c9 {

    public void a(View view, int i) {
    }

    public void e() {
    }
}
