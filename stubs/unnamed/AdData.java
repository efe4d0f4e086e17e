// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class AdData {
    public AdData(String p0, String p1, unnamed.AdExtension p2) {}
}
