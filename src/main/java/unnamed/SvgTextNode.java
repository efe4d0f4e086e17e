/*
 * Walks text in one of two modes fixed by the constructor: mode 0 appends each segment's glyph
 * outlines to a caller-supplied Path, and mode 1 grows a fresh RectF to cover the segments'
 * bounds. drawSegment advances currentX by each segment's measured width, so segments line up left
 * to right along the baseline baseY. allowedInClip decides whether a child may join a clip, and in
 * mode 1 it also adds a referenced path's bounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextNode extends TextProcessor {
    public final int mode;
    public final AdSessionContext context;
    public float currentX;
    public final float baseY;
    /**
     * Holds a Path in mode 0 and a RectF in mode 1; the casts in each method rely on this pairing.
     */
    public final Object outline;



    public SvgTextNode(AdSessionContext context, float currentX, float baseY, Path outline) {
        this.mode = 0;
        this.context = context;
        this.currentX = currentX;
        this.baseY = baseY;
        this.outline = outline;
    }

    public SvgTextNode(AdSessionContext context, float currentX, float baseY) {
        this.mode = 1;
        this.context = context;
        this.outline = new RectF();
        this.currentX = currentX;
        this.baseY = baseY;
    }

    @Override
    public final void drawSegment(String text) {
        switch (this.mode) {
            case 0: {
                AdSessionContext context = this.context;
                if (context.isVisible()) {
                    Path p = new Path();
                    ((RenderState) context.state).fillPaint.getTextPath(text, 0, text.length(), this.currentX, this.baseY, p);
                    ((Path) this.outline).addPath(p);
                }
                // The advance happens even when the context is not visible, so later segments keep
                // their positions; for example, currentX 10 plus a measured width of 14 gives 24.
                float measureText = ((RenderState) context.state).fillPaint.measureText(text);
                this.currentX = measureText + this.currentX;
                break;
            }
            default: {
                AdSessionContext context = this.context;
                if (context.isVisible()) {
                    Rect bounds = new Rect();
                    ((RenderState) context.state).fillPaint.getTextBounds(text, 0, text.length(), bounds);
                    RectF textbounds = new RectF(bounds);
                    // getTextBounds gives bounds relative to the text origin, so they are shifted
                    // to the current pen position before the union.
                    textbounds.offset(this.currentX, this.baseY);

                    ((RectF) this.outline).union(textbounds);
                }
                float measureText2 = ((RenderState) context.state).fillPaint.measureText(text);
                this.currentX = measureText2 + this.currentX;
                break;
            }
        }
    }

    @Override
    public final boolean allowedInClip(SvgObject obj) {
        switch (this.mode) {
            case 0: {
                if (obj instanceof TextPathNode) {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                    return false;
                }
                return true;
            }
            default: {
                if (obj instanceof TextPathNode) {
                    TextPathNode textPathNode = (TextPathNode) obj;
                    // The textPath's text field is used as the id for looking up the referenced
                    // element.
                    SvgElement ref = obj.document.getElementById(textPathNode.text);
                    if (ref == null) {
                        AdSessionContext.warn("TextPath path reference '%s' not found", textPathNode.text);
                    } else {
                        PathElement pathElem = (PathElement) ref;
                        PathBuilder pb = new PathBuilder(pathElem.pathData);
                        Matrix matrix = pathElem.transform;
                        Path pathClip = pb.path;
                        if (matrix != null) {
                            // The element's transform, when present, is applied before measuring,
                            // so the bounds reflect the transformed path.
                            pathClip.transform(matrix);
                        }
                        RectF bounds = new RectF();
                        pathClip.computeBounds(bounds, true);
                        ((RectF) this.outline).union(bounds);
                    }
                    // A textPath always returns false here, whether or not its reference was
                    // found.
                    return false;
                }
                return true;
            }
        }
    }

}
