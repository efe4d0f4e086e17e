// Stand-in for Compose's accessibility delegate (an ad SDK's Compose internals; Compose is not on the class path): only the members this code calls.
package androidx.compose.ui.platform;

/**
 * This class does not extend AccessibilityDelegateCompat as Compose's delegate does, so it cannot
 * be installed as one.
 */
public class AndroidComposeViewAccessibilityDelegateCompat {
    public static void a(androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat p0) {}
}
