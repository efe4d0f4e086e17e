// Stand-in for a type of the bundled HTTP client's call plumbing (SDK internal, not served by any registry): a type this code names.
package unnamed;

public final class CallConfig {
}
