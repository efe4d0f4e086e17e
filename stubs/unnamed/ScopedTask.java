// Stand-in for an ad SDK's scoped task (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

public final class ScopedTask {
    public ScopedTask(TaskScope scope, Object host, int kind, TaskScope owner, TaskOptions options, TaskCallback callback,
            boolean withBitmap) {
    }

    // No ad SDK runs here: the task does nothing.
    public Object runIn(TaskScope scope) {
        return kotlin.Unit.INSTANCE;
    }
}
