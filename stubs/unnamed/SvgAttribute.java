// Stand-in for the bundled AndroidSVG copy's attribute names (package-private in AndroidSVG): the SVG attributes by name, UNSUPPORTED for the rest.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum SvgAttribute {
    CLASS, clip, clip_path, clipPathUnits, clip_rule, color, cx, cy, d, direction, display, dx, dy, fill, fill_opacity,
    fill_rule, font, font_family, font_size, font_style, font_weight, fx, fy, gradientTransform, gradientUnits, height,
    href, id, marker, marker_end, marker_mid, marker_start, markerHeight, markerUnits, markerWidth, mask,
    maskContentUnits, maskUnits, media, offset, opacity, orient, overflow, pathLength, patternContentUnits,
    patternTransform, patternUnits, points, preserveAspectRatio, r, refX, refY, requiredExtensions, requiredFeatures,
    rx, ry, spreadMethod, startOffset, stop_color, stop_opacity, stroke, stroke_dasharray, stroke_dashoffset,
    stroke_linecap, stroke_linejoin, stroke_miterlimit, stroke_opacity, stroke_width, style, systemLanguage,
    text_anchor, text_decoration, transform, type, version, viewBox, visibility, width, x, x1, x2, y, y1, y2,
    UNSUPPORTED;

    private static final Map<String, SvgAttribute> BY_NAME = new HashMap<String, SvgAttribute>();

    static {
        for (SvgAttribute attribute : values()) {
            // Attribute names use hyphens where the constants use underscores
            BY_NAME.put(attribute.name().replace('_', '-'), attribute);
        }
        BY_NAME.remove("CLASS");
        BY_NAME.remove("UNSUPPORTED");
        BY_NAME.put("class", CLASS);
    }

    /** The attribute with this local name, or UNSUPPORTED. */
    public static SvgAttribute fromName(String name) {
        SvgAttribute attribute = BY_NAME.get(name);
        return attribute != null ? attribute : UNSUPPORTED;
    }
}
