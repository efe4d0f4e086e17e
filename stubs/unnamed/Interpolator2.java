// Stand-in for a bundled libGDX/Spine copy's helper object (renamed by the build, served nowhere under this form): only its no-argument constructor is called.
package unnamed;

public class Interpolator2 {
}
