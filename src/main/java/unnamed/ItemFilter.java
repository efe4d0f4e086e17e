/*
 * Single-method test that decides whether a FilterableItem passes.
 */
package unnamed;

public interface ItemFilter {
    boolean apply(FilterableItem item);
}
