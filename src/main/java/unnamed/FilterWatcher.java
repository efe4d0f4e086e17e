/*
 * A TextWatcher that acts only after the text has changed; target's type depends on kind and is
 * cast to match. kind 0 enables a BuddiesFragment's find button, kind 2 passes the text to a
 * Filter, and any other kind does nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Follows the text of a filter field; kind picks the owner: 0 the buddies screen, whose global
 * search needs 3 letters at least, 2 a list's filter, which shows the rows matching the text.
 */
public final class FilterWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public FilterWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 0: {
                // A target of the wrong type for its kind throws ClassCastException here.
                BuddiesFragment fragment = (BuddiesFragment) target;
                if (fragment.findBuddiesButton != null) {
                    // Example: "  ab " trims to "ab", length 2, and disables the button; "abc"
                    // enables it.
                    fragment.findBuddiesButton.setEnabled(s.toString().trim().length() >= 3);
                }
                return;
            }
            case 2:
                ((Filter) target).filter(s);
                return;
            default:
        }
    }
}
