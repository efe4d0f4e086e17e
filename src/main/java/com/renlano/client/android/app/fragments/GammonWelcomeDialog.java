/*
 * Gammon welcome dialog that gives its three scene layouts to the base class before the base
 * onCreate runs.
 */
package com.renlano.client.android.app.fragments;

import android.os.Bundle;

public class GammonWelcomeDialog extends WelcomeDialog {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        sceneLayoutIds = new int[] {
                2131624654,
                2131624655,
                2131624656,
        };
        super.onCreate(savedInstanceState);
    }
}
