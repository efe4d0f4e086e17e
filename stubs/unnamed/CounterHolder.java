// Stand-in for a bundled SDK's view-count holder (library internal, no registry serves it): only the field this code reads.
package unnamed;

public class CounterHolder {
    public Object controller;
}
