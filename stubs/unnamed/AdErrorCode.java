// Stand-in for an ad SDK's ad error codes (renamed by the build; not served by any registry): only the codes this code names.
package unnamed;

public enum AdErrorCode {
    SESSION_NOT_STARTED,
    NO_CACHED_AD
}
