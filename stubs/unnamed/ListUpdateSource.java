// Stand-in for a bundled library's list source, renamed by the build and served nowhere: it hands new lists to its listener.
package unnamed;

import java.util.List;

public class ListUpdateSource {
    public Listener listener;

    public interface Listener {
        void onListUpdated(List list);
    }
}
