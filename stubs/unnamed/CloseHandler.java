// Stand-in for Yandex DivKit's close handler (not served by any registry): only the members this code calls.
package unnamed;

public class CloseHandler {
    public static void onClose() {
    }
}
