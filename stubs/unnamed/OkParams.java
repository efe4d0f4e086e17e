// Stand-in for the Odnoklassniki (OK) SDK's request modes (renamed by the build, served nowhere): only the members this code calls.
package unnamed;

public enum OkParams {
    DEFAULT
}
