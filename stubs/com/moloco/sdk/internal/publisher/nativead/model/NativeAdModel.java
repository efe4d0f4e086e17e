// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.publisher.nativead.model;

public class NativeAdModel {
}
