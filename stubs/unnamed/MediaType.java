// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public enum MediaType {
}
