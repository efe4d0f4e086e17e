// Stand-in for an obfuscated ad event callback of the Moloco ad SDK (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

public final class AdEventBlock {
    public AdEventBlock(int kind, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b0 renderer, com.moloco.sdk.internal.publisher.t0 listener) {
    }
}
