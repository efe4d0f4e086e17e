// Stand-in for an ad SDK's ad extension (not served by any registry): only the members this code calls.
package unnamed;

public class AdExtension {
}
