// Stand-in for Appodeal's consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent;

public final class ConsentInformationUmp extends ConsentInformation {
    public final Object umpInformation;

    public ConsentInformationUmp(Object umpInformation) {
        this.umpInformation = umpInformation;
    }
}
