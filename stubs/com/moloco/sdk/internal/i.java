// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal;

import kotlin.jvm.functions.Function0;

public class i {
    public i(int kind, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e companion, Function0<?> onClick) {
    }
}
