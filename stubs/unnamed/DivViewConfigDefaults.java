// Stand-in for Yandex DivKit's default DivViewConfig bodies (not served by any registry): only the members this code calls.
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;

public class DivViewConfigDefaults {
    public static int getLogCardScrollSignificantThreshold(ValueValidator valueValidator) {
        return 0;
    }

    public static boolean isContextMenuEnabled() {
        return false;
    }
}
