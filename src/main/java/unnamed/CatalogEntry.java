/*
 * Mutable holder of a single name, with no other state.
 */
package unnamed;

/** One named entry of CardCatalog. */
public final class CatalogEntry {
    public String name;
}
