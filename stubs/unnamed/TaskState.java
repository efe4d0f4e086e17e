// Stand-in for a Google Play services task state (not served by any registry): only the members this code calls.
package unnamed;

public class TaskState {
    public int status;
    public Object value;
}
