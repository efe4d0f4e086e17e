// Stand-in for an SDK's value loader renamed by the build (no registry serves it): only the members this code calls.
package unnamed;

public interface ValueLoader {
    Object load() throws Exception;
}
