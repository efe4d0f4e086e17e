/*
 * Static helpers that take a GraphicsLayerScope and answer its shadow-color, render-effect and
 * density-conversion calls. The shadow getters return the default shadow color and the
 * render-effect getter returns null whatever the scope holds, while the setters drop their value;
 * each Default method forwards to its plain counterpart. The unit conversions pass the scope as
 * the first argument to the matching DensityConversions method and return its result unchanged.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.DpRect;

public abstract class GraphicsLayerConverters {
    /**
     * Reads nothing from the scope, so a value passed to setAmbientShadowColor is never seen here.
     */
    public static long getAmbientShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * null stands for no render effect on the layer.
     */
    public static RenderEffect getRenderEffect(GraphicsLayerScope graphicsLayerScope) {
        return null;
    }

    public static long getSpotShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * Both arguments are ignored and the scope is left unchanged.
     */
    public static void setAmbientShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {
    }

    public static void setRenderEffect(GraphicsLayerScope graphicsLayerScope, RenderEffect renderEffect) {
    }

    public static void setSpotShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {
    }

    /**
     * Goes through getAmbientShadowColor rather than GraphicsLayerScopeKt directly, so a change to
     * the plain getter also changes this one; the other Default methods are built the same way.
     */
    public static long getAmbientShadowColorDefault(GraphicsLayerScope graphicsLayerScope) {
        return getAmbientShadowColor(graphicsLayerScope);
    }

    public static RenderEffect getRenderEffectDefault(GraphicsLayerScope graphicsLayerScope) {
        return getRenderEffect(graphicsLayerScope);
    }

    public static long getSpotShadowColorDefault(GraphicsLayerScope graphicsLayerScope) {
        return getSpotShadowColor(graphicsLayerScope);
    }

    /**
     * Returns whatever DensityConversions produces for this scope; any rounding happens there.
     */
    public static int longToIntPx(GraphicsLayerScope graphicsLayerScope, long j) {
        return DensityConversions.longToIntPx(graphicsLayerScope, j);
    }

    public static int floatToIntPx(GraphicsLayerScope graphicsLayerScope, float f2) {
        return DensityConversions.floatToIntPx(graphicsLayerScope, f2);
    }

    public static void setAmbientShadowColorDefault(GraphicsLayerScope graphicsLayerScope, long j) {
        setAmbientShadowColor(graphicsLayerScope, j);
    }

    public static void setRenderEffectDefault(GraphicsLayerScope graphicsLayerScope, RenderEffect renderEffect) {
        setRenderEffect(graphicsLayerScope, renderEffect);
    }

    public static void setSpotShadowColorDefault(GraphicsLayerScope graphicsLayerScope, long j) {
        setSpotShadowColor(graphicsLayerScope, j);
    }

    /**
     * The float, packed-long and rect variants below follow the same pattern, with no logic of
     * their own beyond passing the scope along.
     */
    public static float longToFloatPx(GraphicsLayerScope graphicsLayerScope, long j) {
        return DensityConversions.longToFloatPx(graphicsLayerScope, j);
    }

    public static float floatToFloatPx(GraphicsLayerScope graphicsLayerScope, float f2) {
        return DensityConversions.floatToFloatPx(graphicsLayerScope, f2);
    }

    public static float intToFloatPx(GraphicsLayerScope graphicsLayerScope, int i) {
        return DensityConversions.intToFloatPx(graphicsLayerScope, i);
    }

    public static long longToLongPx(GraphicsLayerScope graphicsLayerScope, long j) {
        return DensityConversions.longToLongPx(graphicsLayerScope, j);
    }

    public static float longToFloatSize(GraphicsLayerScope graphicsLayerScope, long j) {
        return DensityConversions.longToFloatSize(graphicsLayerScope, j);
    }

    public static float floatToFloatSize(GraphicsLayerScope graphicsLayerScope, float f2) {
        return DensityConversions.floatToFloatSize(graphicsLayerScope, f2);
    }

    public static Rect dpRectToRect(GraphicsLayerScope graphicsLayerScope, DpRect dpRect) {
        return DensityConversions.dpRectToRect(graphicsLayerScope, dpRect);
    }

    public static long packedToPackedLong(GraphicsLayerScope graphicsLayerScope, long j) {
        return DensityConversions.packedToPackedLong(graphicsLayerScope, j);
    }

    public static long floatToPackedLong(GraphicsLayerScope graphicsLayerScope, float f2) {
        return DensityConversions.floatToPackedLong(graphicsLayerScope, f2);
    }

    public static long floatToPackedSize(GraphicsLayerScope graphicsLayerScope, float f2) {
        return DensityConversions.floatToPackedSize(graphicsLayerScope, f2);
    }

    public static long intToPackedLong(GraphicsLayerScope graphicsLayerScope, int i) {
        return DensityConversions.intToPackedLong(graphicsLayerScope, i);
    }
}
