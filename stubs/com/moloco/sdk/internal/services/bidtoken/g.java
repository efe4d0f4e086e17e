// Stand-in for an obfuscated internal of the Moloco SDK's bid token service (not served by any registry): where a token comes from.
package com.moloco.sdk.internal.services.bidtoken;

public enum g {
    a, b
}
