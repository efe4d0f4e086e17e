// Stand-in for the group a bundled libGDX/Spine copy's region belongs to (renamed by the build, served nowhere under this form): no members are called.
package unnamed;

public class CreativeGroup {
}
