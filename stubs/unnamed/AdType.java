// Stand-in for an ad SDK's ad-type value (not served by any registry): only the members this code calls.
package unnamed;

public class AdType {
    public String typeName;
}
