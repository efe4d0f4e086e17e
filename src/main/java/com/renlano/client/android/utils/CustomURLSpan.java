/*
 * Replaces a link's default tap handling with a listener that can be set, checked on every tap.
 */
package com.renlano.client.android.utils;

import android.text.style.URLSpan;
import android.view.View;

/**
 * A link span whose tap goes to clickCallback when one is set, instead of opening the URL.
 */
public class CustomURLSpan extends URLSpan {

    /**
     * The field is public and read at tap time, so it can be set or cleared after the span is
     * attached to text.
     */
    public View.OnClickListener clickCallback;

    public CustomURLSpan(String url) {
        super(url);
    }

    /**
     * Without a callback the tap opens the URL, as a plain URLSpan does.
     */
    @Override
    public void onClick(View widget) {
        if (clickCallback != null) {
            clickCallback.onClick(widget);
        } else {
            super.onClick(widget);
        }
    }
}
