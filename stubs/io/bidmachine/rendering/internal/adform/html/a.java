// Stand-in for an obfuscated internal of the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.iab.mraid.MraidPlacementType;

public class a {

    public static void o(a target, MraidPlacementType placementType, String value1, String value2) {
    }
}
