/*
 * Writes one string into an Advertiser.Builder when accepted: mode 0 sets the id, and any other
 * mode value sets the name, so one class can fill either field.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;

public final class AdvertiserFieldSetter implements Consumer<String> {

    public final int mode;
    public final Advertiser.Builder builder;

    public AdvertiserFieldSetter(Advertiser.Builder builder, int mode) {
        this.mode = mode;
        this.builder = builder;
    }

    @Override
    public final void accept(String name) {
        switch (mode) {
            case 0 -> builder.setId(name);
            default -> builder.setName(name);
        }
    }
}
