/*
 * Static helpers around the Android view inspector's PropertyMapper and ShortcutInfo.Builder, both
 * introduced in API 29. Each map method registers one named property as an int, boolean or object
 * under an attribute id, and returns the property id the mapper assigns. The caller keeps that id
 * to read the value later. The methods for thumb, textOff and textOn use fixed attribute ids
 * instead of a parameter. The two apply methods set a locus id or the long-lived flag on a
 * shortcut builder.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.view.inspector.PropertyMapper;

public abstract class ViewPropertyMapper {
    /**
     * Mapped as an object, so the value must later be read back with the object reader using the
     * returned id.
     */
    public static int mapCollapseIcon(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("collapseIcon", i);
    }

    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int i) {
        // The inset and margin properties are plain ints; the returned id is only valid for
        // reading an int.
        return propertyMapper.mapInt("contentInsetEnd", i);
    }

    public static int mapContentInsetEndWithActions(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetEndWithActions", i);
    }

    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetLeft", i);
    }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetRight", i);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStart", i);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", i);
    }

    public static int mapLogo(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("logo", i);
    }

    /**
     * showText and splitTrack are booleans; mapping the same name again with a different type
     * makes the mapper reject it.
     */
    public static int mapShowText(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("showText", i);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("splitTrack", i);
    }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("switchMinWidth", i);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("switchPadding", i);
    }

    /**
     * Fixed attribute id rather than a caller-supplied one, so this mapping cannot be pointed at
     * another attribute.
     */
    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", 16843074);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("thumbTextPadding", i);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("thumbTint", i);
    }

    /**
     * Tint modes are mapped as objects, not ints, so their values are read back as objects.
     */
    public static int mapThumbTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("thumbTintMode", i);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginEnd", i);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginStart", i);
    }

    public static int mapTitleMarginTop(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginTop", i);
    }

    public static int mapTrack(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("track", i);
    }

    public static int mapTrackTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("trackTint", i);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("trackTintMode", i);
    }

    /**
     * textOff and textOn likewise use fixed attribute ids, each distinct.
     */
    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", 16843045);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", 16843044);
    }

    /**
     * setLocusId exists only from API 29, so callers must check the platform version before
     * calling it.
     */
    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    /**
     * setLongLived is also API 29 and up; the flag is passed through unchanged.
     */
    public static void applyLongLived(ShortcutInfo.Builder builder, boolean z) {
        builder.setLongLived(z);
    }
}
