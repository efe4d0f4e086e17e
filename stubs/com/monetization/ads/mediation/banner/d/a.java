// Stand-in for an obfuscated internal of the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.monetization.ads.mediation.banner.d;

public class a {
}
