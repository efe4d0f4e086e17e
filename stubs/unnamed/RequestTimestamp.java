// Stand-in for the bundled ktor copy's GMT date (renamed by the build and served nowhere): no members are called.
package unnamed;

public class RequestTimestamp {
}
