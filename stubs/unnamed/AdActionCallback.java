// Stand-in for an ad SDK internal (ad action callback) (not served by any registry): only the members this code calls.
package unnamed;

public class AdActionCallback {
}
