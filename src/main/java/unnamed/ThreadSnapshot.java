/*
 * Immutable value holding a thread's name, importance and frame list, with field-wise equals, a
 * matching hashCode and a readable toString.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ThreadInfo {
    public final String name;
    public final int importance;
    public final List frames;

    /**
     * Importance comes first in the arguments, before the name, unlike the field order.
     */
    public ThreadSnapshot(int i, String str, List list) {
        this.name = str;
        this.importance = i;
        this.frames = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThreadInfo) {
            ThreadSnapshot threadSnapshot = (ThreadSnapshot) obj;
            if (this.name.equals(threadSnapshot.name) && this.importance == threadSnapshot.importance && this.frames.equals(threadSnapshot.frames)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the 1000003 multiplier, matching the fields that equals
        // compares.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Thread{name=");
        sb.append(this.name);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", frames=");
        // Produces, for example, Thread{name=main, importance=4, frames=[]} for an empty frame
        // list.
        return sb.append(this.frames).append("}").toString();
    }
}
