// Stand-in for a Firebase Sessions type (not served by any registry): only the members this code calls.
package unnamed;

public class AndroidAppInfo {
}
