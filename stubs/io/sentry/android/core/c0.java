// Stand-in for an obfuscated internal of the Sentry crash SDK (not served by any registry): only the members this code calls.
package io.sentry.android.core;

public class c0 {
}
