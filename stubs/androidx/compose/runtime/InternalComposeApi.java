// Stand-in for Compose's internal-API marker (an ad SDK's Compose internals; Compose is not on the class path).
package androidx.compose.runtime;

public @interface InternalComposeApi {
}
