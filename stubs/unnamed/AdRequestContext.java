// Stand-in for an AppLovin SDK internal (not served by any registry): only what this code passes on.
package unnamed;

public final class AdRequestContext {
}
