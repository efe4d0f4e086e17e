// Stand-in for the Adjust SDK (not served by any registry): only the members this code calls.
package com.adjust.sdk;

public class AdjustThirdPartySharing {
}
