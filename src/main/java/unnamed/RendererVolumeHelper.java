/*
 * Static hook that takes a renderer and two floats; its body is empty.
 */
package unnamed;

import com.google.android.exoplayer2.Renderer;

public abstract class RendererVolumeHelper {
    public static void applyVolume(Renderer renderer, float f, float f2) {
    }
}
