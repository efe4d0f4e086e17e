/*
 * Gammon subclass of the simple game parameters screen that adds no behaviour of its own.
 */
package com.renlano.client.android.app.activities;

public class GammonSimpleGameParametersActivity extends SimpleGameParametersActivity {
}
