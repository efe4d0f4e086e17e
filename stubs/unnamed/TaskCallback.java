// Stand-in for an ad SDK's task callback (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

public class TaskCallback {
}
