// Stand-in for the Appodeal ad SDK's VAST model (not served by any registry): only the members this code calls.
package unnamed;

public class MediaFile extends CreativeType {
    public String value;
}
