/*
 * Builds a ProcessDetails once a name and all three primitive fields are set, tracking which
 * primitives are set through bits of initFlags.
 */
package unnamed;

public final class ProcessInfoBuilder {

    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte initFlags;

    public final ProcessDetails build() {
        // Bits 1, 2 and 4 mark pid, importance and defaultProcess as set, so 7 means all three are
        // set. For example, flags 5 with a name reports only " importance".
        if (initFlags == 7 && processName != null) {
            return new ProcessDetails(pid, importance, processName, defaultProcess);
        }
        StringBuilder sb = new StringBuilder();
        if (processName == null) {
            sb.append(" processName");
        }
        if ((initFlags & 1) == 0) {
            sb.append(" pid");
        }
        if ((initFlags & 2) == 0) {
            sb.append(" importance");
        }
        if ((initFlags & 4) == 0) {
            sb.append(" defaultProcess");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }
}
