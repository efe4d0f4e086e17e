// Stand-in for a bundled library's list adapter whose rows can be selected, renamed by the build and served nowhere: only its constructor is needed.
package unnamed;

import java.util.ArrayList;

public class SelectableListAdapter extends ItemListAdapter {
    public SelectableListAdapter(ArrayList items) {
        super(items);
    }
}
