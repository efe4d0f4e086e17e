// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public enum StaticAdError implements c {
    STATIC_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR,
    STATIC_AD_UNKNOWN_ERROR
}
