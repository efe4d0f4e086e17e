// Stand-in for Compose's Android view (an ad SDK's Compose internals; Compose is not on the class path): only the members this code calls.
package androidx.compose.ui.platform;

/**
 * This is a plain object, not a View, whereas Compose's AndroidComposeView is a ViewGroup.
 */
public class AndroidComposeView {
    public static void b(androidx.compose.ui.platform.AndroidComposeView p0) {}
}
