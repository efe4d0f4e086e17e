// Stand-in for the Bidon mediation SDK (not served by any registry): only the members this code calls.
package org.bidon.sdk.ads.banner.render;

import android.app.Activity;
import android.graphics.Point;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AdRendererImpl {
    public static void a(AdRendererImpl target, Activity previous, Activity current) {
    }

    public static void e(AdRendererImpl target, Function0<Unit> onDone, Point size) {
    }
}
