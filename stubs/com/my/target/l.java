// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

import android.content.Context;

public class l {
    public void a(t value1, m value2) {
    }

    public void b(g6 value, Context context) {
    }
}
