// Stand-in for an obfuscated internal of the Moloco SDK's metrics client (not served by any registry): its event processor and the events queued before it started.
package com.moloco.sdk.acm;

import java.util.ArrayList;

public final class c {
    public static Object b;
    public static final ArrayList<i> i_3 = new ArrayList<>();
    public static final ArrayList<e> j = new ArrayList<>();
}
