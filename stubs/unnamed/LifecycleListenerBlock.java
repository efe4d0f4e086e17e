// Stand-in for Firebase Sessions' app lifecycle listener (renamed by the build; not served by Maven Central): only the members this code calls.
package unnamed;

public final class LifecycleListenerBlock {
    public LifecycleListenerBlock(int kind) {
    }
}
