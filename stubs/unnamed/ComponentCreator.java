// Stand-in for Firebase's component factory, renamed by the build (Firebase is not served here).
package unnamed;

public interface ComponentCreator {
    Object create(ComponentRequest request);
}
