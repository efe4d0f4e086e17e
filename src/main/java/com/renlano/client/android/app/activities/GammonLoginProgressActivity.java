/*
 * Gammon login progress screen that inherits all of its behaviour from LoginProgressActivity
 * unchanged.
 */
package com.renlano.client.android.app.activities;

public class GammonLoginProgressActivity extends LoginProgressActivity {
}
