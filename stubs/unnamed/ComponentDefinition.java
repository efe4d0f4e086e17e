// Stand-in for an ad SDK's dependency-injection component entry, renamed by the build (not served by any registry):
// only the members the dispatchers read.
package unnamed;

public class ComponentDefinition {
    public InstanceFactory factory;
}
