// Stand-in for the bundled ktor copy's empty content (renamed by the build and served nowhere): no members are called.
package unnamed;

public abstract class EmptyBody extends OutgoingContent {
}
