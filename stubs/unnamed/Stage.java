// Stand-in for an ad SDK's start-up stage (renamed by the build; not served by any registry).
package unnamed;

public enum Stage {
    START
}
