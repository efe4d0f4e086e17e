// Stand-in for a bundled SDK's merged comparator (renamed by the build; not served by any registry): kind 15 orders messages by their time.
package unnamed;

import android.os.Message;

import java.util.Comparator;

public final class SwitchedComparator implements Comparator<Object> {
    public final int kind;

    public SwitchedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((Message) a).getWhen(), ((Message) b).getWhen());
    }
}
