/*
 * Maps AdFormat ordinals to case numbers: RICH_MEDIA to 1, VIDEO to 2, and any other format to 0.
 */
package unnamed;

import com.smaato.sdk.core.ad.AdFormat;

public abstract class AdFormatSwitchMap {
    public static final int[] $SwitchMap$com$smaato$sdk$core$ad$AdFormat = new int[AdFormat.values().length];

    static {
        // If the loaded AdFormat lacks a constant, the NoSuchFieldError is swallowed and that slot
        // stays 0.
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdFormat[AdFormat.RICH_MEDIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdFormat[AdFormat.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
