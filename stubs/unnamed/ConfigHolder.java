// Stand-in for a bundled library's configuration holder, renamed by the build and served nowhere: no members are called.
package unnamed;

public class ConfigHolder {
}
