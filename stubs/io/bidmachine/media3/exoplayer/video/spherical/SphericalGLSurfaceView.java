// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;

public class SphericalGLSurfaceView {

    public static void b(SphericalGLSurfaceView target, SurfaceTexture surfaceTexture) {
    }

    public static void a(SphericalGLSurfaceView target) {
    }
}
