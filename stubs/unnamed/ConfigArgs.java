// Stand-in for a Firebase component internal (not served by any registry): only the members this code calls.
package unnamed;

public class ConfigArgs {
}
