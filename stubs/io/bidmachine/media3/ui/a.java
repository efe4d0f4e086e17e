// Stand-in for an obfuscated player-controls animator in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.ui;

import android.animation.ValueAnimator;

public class a {

    // Frame handlers of the controls' show/hide animations; the controls are not modelled.
    public static void d(a target, ValueAnimator animator) {
    }

    public static void e(a target, ValueAnimator animator) {
    }

    public static void k(a target, ValueAnimator animator) {
    }

    public static void l(a target, ValueAnimator animator) {
    }
}
