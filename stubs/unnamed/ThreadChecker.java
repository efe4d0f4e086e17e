// Stand-in for Firebase's thread-kind checker, renamed by the build and served nowhere: no members are called.
package unnamed;

public interface ThreadChecker {
}
