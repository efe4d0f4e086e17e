// Stand-in for an obfuscated internal of the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource;

import android.app.Activity;

import com.ironsource.sdk.controller.f;

public class vm {
    public static void e(vm manager, sh target, f.a type) {
    }

    public static void f(vm manager, Activity activity, f.a type) {
    }
}
