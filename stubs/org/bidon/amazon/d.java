// Stand-in for an obfuscated internal of the Bidon ad SDK (not served by any registry): only the members this code calls.
package org.bidon.amazon;

public class d {
}
