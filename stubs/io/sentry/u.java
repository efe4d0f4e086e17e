// Stand-in for a Sentry crash SDK type under its obfuscated name (not served by any registry): no members are called.
package io.sentry;

public interface u {
}
