// Stand-in for AndroidSVG's renderer state (internal to the library, which the bundled ad SDK repackaged): only the fields this code reads.
package unnamed;

import android.graphics.Paint;

public class RenderState {
    public boolean fillEnabled;
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean strokeEnabled;
    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
