// Stand-in for a bundled library's request priority (not served by any registry): only the members this code calls.
package unnamed;

public class Priority {
}
