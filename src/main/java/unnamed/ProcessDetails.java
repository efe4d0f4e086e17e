/*
 * Immutable value describing one process by name, pid, importance and whether it is the default
 * process. equals, hashCode and toString work over those four fields.
 */
package unnamed;

public final class ProcessDetails extends ProcessDetailsBase {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    /**
     * pid comes first in the arguments, though processName is the first field.
     */
    public ProcessDetails(int pid, int importance, String processName, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProcessDetailsBase) {
            ProcessDetails that = (ProcessDetails) (ProcessDetailsBase) o;
            // processName is dereferenced without a null check, so it must be non-null for equals
            // and hashCode.
            return this.processName.equals(that.processName)
                    && this.pid == that.pid
                    && this.importance == that.importance
                    && this.defaultProcess == that.defaultProcess;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= processName.hashCode();
        h *= 1000003;
        h ^= pid;
        h *= 1000003;
        h ^= importance;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= defaultProcess ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return new StringBuilder("ProcessDetails{processName=").append(processName)
                .append(", pid=").append(pid)
                .append(", importance=").append(importance)
                .append(", defaultProcess=").append(defaultProcess).append("}").toString();
    }
}
