// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public enum l implements c {
    VAST_AD_EXOPLAYER_SET_MEDIA_FILE_NOT_EXISTS_ERROR
}
