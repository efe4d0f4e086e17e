// Stand-in for an ad SDK's dependency-injection container, renamed by the build (not served by any registry).
package unnamed;

public class DependencyContainer {
}
