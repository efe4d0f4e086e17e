// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

import android.view.View;

public interface k1 {
    void a(View view, int i);
}
