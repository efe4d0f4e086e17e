// Stand-in for Appodeal's consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent.cache

// The cache keys cleared when consent is revoked; none are kept here.
val cacheEntries: List<String> = emptyList()
