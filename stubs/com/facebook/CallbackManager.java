// Stand-in for the Facebook SDK's result router (not served by any registry): only the members this app calls.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** Whether the result was the Facebook sign-in's; the stand-in signs nobody in, so never. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
