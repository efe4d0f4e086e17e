/*
 * Keeps one process-wide flag, false until set, behind a static setter and getter.
 */
package unnamed;

public class InternetSettings {
    private static boolean showWithoutInternet;

    public static void setShowWithoutInternet(boolean value) {
        showWithoutInternet = value;
    }

    public static boolean isShowWithoutInternet() {
        return showWithoutInternet;
    }
}
