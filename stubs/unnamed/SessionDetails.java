// Stand-in for the Firebase sessions SDK's session details (renamed by the build; Firebase is not on Maven Central).
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + sessionId + ")";
    }
}
