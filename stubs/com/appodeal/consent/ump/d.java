// Stand-in for an obfuscated internal of Appodeal's consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent.ump;

public class d {
}
