// Stand-in for the transport library's event priority (a bundled copy, renamed by the build; not served by any
// registry): the three levels.
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
