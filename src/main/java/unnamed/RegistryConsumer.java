/*
 * Forwards a DI registry to one of two static setup methods on the rich-media module interface,
 * together with the stored module. Mode selects which method.
 */
package unnamed;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class RegistryConsumer implements Consumer {
    public final int mode;
    public final RichMediaLightModuleInterface module;

    public RegistryConsumer(RichMediaLightModuleInterface richMediaLightModuleInterface, int i) {
        this.mode = i;
        this.module = richMediaLightModuleInterface;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 calls o. Every other mode calls l. The argument must be a DiRegistry, or the cast
        // throws.
        switch (this.mode) {
            case 0:
                RichMediaLightModuleInterface.o(this.module, (DiRegistry) obj);
                return;
            default:
                RichMediaLightModuleInterface.l(this.module, (DiRegistry) obj);
                return;
        }
    }
}
