// Stand-in for the IAB Open Measurement SDK (not served by any registry): only the members this code calls.
package com.iab.omid.library.amazon.adsession;

public class FriendlyObstructionPurpose {
}
