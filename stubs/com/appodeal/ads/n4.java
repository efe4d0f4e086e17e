// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class n4 {
    public WeakReference<Object> g;
    public final ArrayList<Object> p = new ArrayList<Object>();
}
