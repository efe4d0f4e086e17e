// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

import android.content.Context;

public class ib {
    public void a(Context context, h0 value) {
    }
}
