// Stand-in for Firebase's component container, renamed by the build (Firebase is not served here): only the members
// the dispatchers call.
package unnamed;

public interface ComponentRequest {
    Object get(Class type);
}
