/*
 * Packs up to four captured values and a selector so one Consumer type can pass each accepted
 * value on to one of six static callbacks in the Smaato parser and notification classes. A
 * constructor stores the captured objects, and accept() switches on kind, casts the fields back to
 * the types that case expects and passes them on together with the received value. The fields are
 * untyped slots whose meaning changes with kind, so each constructor must be paired with a kind
 * whose casts match what it stored.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.io.Serializable;
import java.util.ArrayList;

public final class DispatchConsumer implements Consumer {
    /**
     * Selects the callback in accept(): 0 to 4 pick their own case, and every other value falls to
     * the VerificationParser callback.
     */
    public final int kind;
    public final Object source;
    public final Object builder;
    /**
     * Typed Serializable so it can hold an ArrayList (kinds 0, 2, 4 and default) or a String
     * (kinds 1 and 3); the same holds for secondList.
     */
    public final Serializable firstList;
    public final Serializable secondList;

    /**
     * Fixes kind to 2, the IconClicksParser case, whose casts expect exactly a RegistryXmlParser
     * source and an IconClicks.Builder.
     */
    public DispatchConsumer(final RegistryXmlParser source, final IconClicks.Builder builder, final ArrayList firstList, final ArrayList secondList) {
        this.kind = 2;
        this.source = source;
        this.builder = builder;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * For kinds whose source is a RegistryXmlParser: builder must be an ArrayXmlClassParser for
     * kind 0, an ArrayList for kind 4 and a Verification.Builder for the default case.
     */
    public DispatchConsumer(final RegistryXmlParser source, final ArrayList firstList, final ArrayList secondList, final Object builder, final int kind) {
        this.kind = kind;
        this.source = source;
        this.firstList = firstList;
        this.secondList = secondList;
        this.builder = builder;
    }

    /**
     * General form for the notification kinds 1 and 3, where source is the error, builder the
     * notifications object and both slots hold Strings.
     */
    public DispatchConsumer(final Object builder, final Object source, final Serializable firstList, final Serializable secondList, final int kind) {
        this.kind = kind;
        this.builder = builder;
        this.source = source;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void accept(final Object o) {
        // A mismatch between kind and the stored types only shows up here, as a ClassCastException
        // at call time, not at construction.
        switch (this.kind) {
            case 0: {
                ArrayXmlClassParser.b((ArrayXmlClassParser)this.builder, (RegistryXmlParser)this.source, (ArrayList)this.firstList, (ArrayList)this.secondList, (String)o);
                return;
            }
            case 1: {
                EventListenerNotifications.e((EventListenerNotifications)this.builder, (InterstitialError)this.source, (String)this.firstList, (String)this.secondList, (EventListener)o);
                return;
            }
            case 2: {
                IconClicksParser.a((RegistryXmlParser)this.source, (IconClicks.Builder)this.builder, (ArrayList)this.firstList, (ArrayList)this.secondList, (String)o);
                return;
            }
            case 3: {
                RewardedAdEventListenerNotifications.b((RewardedAdEventListenerNotifications)this.builder, (RewardedError)this.source, (String)this.firstList, (String)this.secondList, (com.smaato.sdk.rewarded.EventListener)o);
                return;
            }
            case 4: {
                // Kind 4 passes builder as the fourth ArrayList argument, so its argument order
                // differs from the other parser cases.
                VastTreeParser.a((RegistryXmlParser)this.source, (ArrayList)this.firstList, (ArrayList)this.secondList, (ArrayList)this.builder, (String)o);
                return;
            }
            default: {
                VerificationParser.e((RegistryXmlParser)this.source, (ArrayList)this.firstList, (ArrayList)this.secondList, (Verification.Builder)this.builder, (String)o);
                return;
            }
        }
    }
}
