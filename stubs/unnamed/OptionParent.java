// Stand-in for the owner of a bundled libGDX/Spine copy's named option (renamed by the build, served nowhere under this form): no members are called.
package unnamed;

public class OptionParent {
}
