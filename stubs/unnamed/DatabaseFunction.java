// Stand-in for the transport library's database function renamed by the build (no registry serves it): only the members this code calls.
package unnamed;

public interface DatabaseFunction {
    Object apply(Object database);
}
