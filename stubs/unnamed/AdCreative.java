// Stand-in for the Appodeal ad SDK's VAST model (not served by any registry): only the members this code calls.
package unnamed;

public class AdCreative extends CreativeType {
    public CreativeType content;
}
