// Stand-in for an internal component of the bundled ad SDK, under its renamed name (not served by any registry).
package unnamed;

public class SdkComponent {
}
