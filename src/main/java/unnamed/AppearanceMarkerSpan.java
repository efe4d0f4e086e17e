package unnamed;

import android.text.style.UpdateAppearance;

/**
 * Span with no behaviour of its own, marked as one that only affects appearance.
 */
public final class AppearanceMarkerSpan implements UpdateAppearance {}
