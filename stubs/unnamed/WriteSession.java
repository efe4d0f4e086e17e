// Stand-in for a bundled SDK's disk-cache write session (library internal, no registry serves it): only the field its output stream sets.
package unnamed;

public class WriteSession {
    // set when a write to the session's file failed; the session is then not committed
    public boolean hasError;
}
