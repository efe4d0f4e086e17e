// Stand-in for an ad SDK's ad web view (not served by any registry): only the members this code calls.
package unnamed;

public class AdWebView {
}
