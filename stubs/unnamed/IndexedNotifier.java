// Stand-in for a BidMachine ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class IndexedNotifier {
    public static class Session {
        public static class Callback {
            public static void notifyAt(Callback callback, int index) {
            }
        }
    }
}
