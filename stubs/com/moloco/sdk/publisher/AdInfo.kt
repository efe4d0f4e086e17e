// Stand-in for the Moloco SDK's ad info factory (not served by any registry).
package com.moloco.sdk.publisher

fun createAdInfo(adUnitId: String): MolocoAd = MolocoAd()
