/*
 * Static hook that takes a target and two floats; its body is empty.
 */
package unnamed;

public abstract class RectangleAnimationHelper {
    public static void applyScale(com.yandex.mobile.ads.impl.pk1 target, float f, float f2) {
    }
}
