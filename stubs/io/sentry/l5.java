// Stand-in for the Sentry crash SDK's level enum, under its obfuscated name (not served by any registry): only the members this code calls.
package io.sentry;

public enum l5 {
    ERROR
}
