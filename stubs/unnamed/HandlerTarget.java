// Stand-in for the target of a bundled library's handler messages, renamed by the build and served nowhere: a weak reference and a state.
package unnamed;

import java.lang.ref.WeakReference;

public class HandlerTarget {
    public WeakReference reference;
    public int state;
}
