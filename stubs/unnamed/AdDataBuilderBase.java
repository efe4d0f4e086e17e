// Stand-in for an ad SDK's ad data builder (not served by any registry): only the members this code calls.
package unnamed;

public class AdDataBuilderBase {
    public AdData build() {
        return null;
    }
}
