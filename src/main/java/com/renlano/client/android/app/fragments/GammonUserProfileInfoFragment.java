/*
 * Gammon-specific subclass of the user profile info fragment that adds no behavior of its own.
 */
package com.renlano.client.android.app.fragments;

import com.renlano.client.android.fragments.UserProfileInfoFragment;

public class GammonUserProfileInfoFragment extends UserProfileInfoFragment {
}
