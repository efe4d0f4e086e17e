// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class VastLog {
    public static Object log(String p0, String p1) { return null; }
}
