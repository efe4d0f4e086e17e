// Stand-in for an ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public final class AdKey {
    public String id;
}
