/*
 * Exposes android.graphics.RenderNode creation and property setters as static calls that take the
 * node as first argument, so callers reach the RenderNode API, available from API level 29,
 * through one class. Each setter forwards its value unchanged and drops the boolean the RenderNode
 * setter returns to say whether the property changed.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

public abstract class RenderNodeSetters {
    public static RenderNode createRenderNode() {
        // Every node gets the same name, which RenderNode uses only for debugging; the node starts
        // with no recorded display list.
        return new RenderNode("Compose");
    }

    public static void offsetHorizontally(RenderNode renderNode, int offset) {
        // Moves left and right bounds together by offset pixels, so a positive value shifts the
        // node right without changing its width.
        renderNode.offsetLeftAndRight(offset);
    }

    public static void offsetVertically(RenderNode renderNode, int offset) {
        // Same as the horizontal case for top and bottom: a positive offset moves the node down
        // and keeps its height.
        renderNode.offsetTopAndBottom(offset);
    }

    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        // Clipping to the outline only applies once an outline is given through setOutline.
        renderNode.setClipToOutline(clipToOutline);
    }

    public static void setElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setPivotX(RenderNode renderNode, float pivotX) {
        // Pivot coordinates are in pixels relative to the node and are the centre for the rotation
        // and scale setters below.
        renderNode.setPivotX(pivotX);
    }

    public static void setPivotY(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }

    public static void setRotationZ(RenderNode renderNode, float rotationZ) {
        // Rotation is in degrees about the pivot set by setPivotX and setPivotY.
        renderNode.setRotationZ(rotationZ);
    }

    public static void setRotationX(RenderNode renderNode, float rotationX) {
        renderNode.setRotationX(rotationX);
    }

    public static void setRotationY(RenderNode renderNode, float rotationY) {
        renderNode.setRotationY(rotationY);
    }

    public static void setScaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static void setScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    public static void setTranslationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void setTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        // The color is a packed ARGB int.
        renderNode.setSpotShadowColor(color);
    }
}
