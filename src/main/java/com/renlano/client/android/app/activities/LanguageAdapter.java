/*
 * Lists LanguageItem objects for a spinner. The selected row and the dropdown rows use the same
 * layout, and each shows the item's toString, which is its label.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The languages of the settings screen's selector; each row shows the item's label.
 */
public final class LanguageAdapter extends ArrayAdapter<LanguageItem> {

    public LanguageAdapter(Context context, int layoutId, List<LanguageItem> languages) {
        // The text of android.R.id.text1 inside the given layout is filled from each item's
        // toString, which is the label.
        super(context, layoutId, android.R.id.text1, languages);
        setDropDownViewResource(layoutId);
    }
}
