// Stand-in for the Appodeal ad SDK's Firebase service (not served by any registry): only the members this code calls.
package com.appodeal.ads.services.firebase;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class FirebaseService {
    // Holds back the callers that wait for the config until it was applied.
    public final Awaiter a_5 = new Awaiter();

    // Applies the Remote Config keys; there is no Firebase here.
    public static void b(FirebaseService service, List<String> configKeys) {
    }

    public static final class Awaiter {
        public final CountDownLatch latch = new CountDownLatch(1);

        public void releaseAwaiter() {
            latch.countDown();
        }
    }
}
