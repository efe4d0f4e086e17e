// Stand-in for the Moloco SDK's ad info (not served by any registry).
package com.moloco.sdk.publisher;

public class MolocoAd {
}
