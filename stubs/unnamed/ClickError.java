// Stand-in for an ad SDK's click error (not served by any registry): only the members this code calls.
package unnamed;

public class ClickError {
}
