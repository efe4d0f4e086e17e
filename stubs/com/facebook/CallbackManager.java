// Stand-in for the Facebook SDK's result router (not served by any registry): only the members this app calls.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;

public interface CallbackManager {

    /** Whether the result was the Facebook sign-in's (LoginManager hands it to the callback registered for this manager). */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return LoginManager.getInstance().onActivityResult(this, requestCode, resultCode);
                }
            };
        }
    }
}
