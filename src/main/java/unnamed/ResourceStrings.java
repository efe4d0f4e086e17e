/*
 * Formats a resource string after turning Integer and Long arguments into grouped text with
 * StringUtils.numberFormat; all other arguments pass through unchanged.
 */
package unnamed;

import android.content.Context;

/** Strings of the resources filled with their arguments. */
public final class ResourceStrings {
    /** Whole-number arguments are written with grouping, e.g. 12,500. */
    public static CharSequence format(Context context, int resId, Object... args) {
        // The array is cloned so the caller's array keeps its numbers. Short, Byte and
        // floating-point arguments are not grouped.
        Object[] shown = args.clone();
        for (int i = 0; i < shown.length; i++) {
            if (shown[i] instanceof Long || shown[i] instanceof Integer) {
                shown[i] = StringUtils.numberFormat.format(shown[i]);
            }
        }
        return context.getString(resId, shown);
    }
}
