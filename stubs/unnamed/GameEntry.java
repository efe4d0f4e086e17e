// Stand-in for an ad SDK's entry record (not served by any registry): only the members this code calls.
package unnamed;

public class GameEntry {
}
