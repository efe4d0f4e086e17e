// Stand-in for the bundled HTTP client's call defaults (SDK internal, not served by any registry): only the members this code reads.
package unnamed;

public final class CallDefaults {
    public static final CallExecutor executor = new CallExecutor();
}
