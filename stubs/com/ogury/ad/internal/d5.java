// Stand-in for an obfuscated internal of the Ogury ad SDK (not served by any registry): only the members this code calls.
package com.ogury.ad.internal;

public class d5 {
}
