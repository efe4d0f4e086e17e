// Stand-in for an ad SDK's dependency-injection factory, renamed by the build (not served by any registry): only the
// members the dispatchers call.
package unnamed;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
