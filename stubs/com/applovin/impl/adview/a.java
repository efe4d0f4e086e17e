// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.adview;

public class a {
}
