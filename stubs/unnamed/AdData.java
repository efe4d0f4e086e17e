// Stand-in for an ad SDK's ad data (not served by any registry): only the members this code calls.
package unnamed;

public class AdData {
    public AdData(String text, String text2, AdExtension adExtension) {
    }
}
