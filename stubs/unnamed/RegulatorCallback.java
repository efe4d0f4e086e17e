// Stand-in for the Appodeal SDK's consent form callback (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.OnConsentFormDismissedListener;

public final class RegulatorCallback implements OnConsentFormDismissedListener {
    public final ConsentRegulator regulator;
    public final int kind;

    public RegulatorCallback(ConsentRegulator regulator, int kind) {
        this.regulator = regulator;
        this.kind = kind;
    }

    // A form that failed leaves the regulator in an error state.
    @Override
    public void onConsentFormDismissed(ConsentManagerError error) {
        if (error != null) {
            regulator.setState(new com.appodeal.ads.regulator.c(error));
        }
    }
}
