// Stand-in for the Amazon ad SDK's ad size (not served by any registry): only the members this code calls.
package com.amazon.device.ads;

public class DTBAdSize {
}
