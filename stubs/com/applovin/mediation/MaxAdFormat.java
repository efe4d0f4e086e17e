// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.mediation;

public class MaxAdFormat {
    public static final MaxAdFormat MREC = new MaxAdFormat();
}
