// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.services;

// The app's info: its package name.
public class p {
    public String a;
}
