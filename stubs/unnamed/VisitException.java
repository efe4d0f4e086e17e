// Stand-in for the exception a bundled library's tree visitor throws, renamed by the build and served nowhere.
package unnamed;

public class VisitException extends Exception {
}
