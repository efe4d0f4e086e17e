// Stand-in for a bundled library's attribute key interface, renamed by the build and served nowhere: no members are called.
package unnamed;

public interface AttributeKey {
}
