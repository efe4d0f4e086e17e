// Stand-in for an ad SDK's session error codes (renamed by the build; not served by any registry): only the codes this code names.
package unnamed;

public enum SessionErrorCode {
    SESSION_NOT_STARTED
}
