// Stand-in for the Moloco ad SDK's native asset store (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

public class LazyValue2 {
}
