// Stand-in for an ad SDK's task owner (renamed by the build) (not served by any registry): only the members this code calls.
package unnamed;

/** Something whose work runs on its executor. */
public class TaskHost {
    public Object executor;
    public Object h;
}
