// Stand-in for an ad SDK's task options (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

public class TaskOptions {
}
