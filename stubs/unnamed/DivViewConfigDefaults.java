// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class DivViewConfigDefaults {
    public static int getLogCardScrollSignificantThreshold(com.yandex.div.internal.parser.ValueValidator p0) { return 0; }
    public static boolean isContextMenuEnabled() { return false; }
}
