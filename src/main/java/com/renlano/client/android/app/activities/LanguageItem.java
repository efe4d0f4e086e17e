/*
 * Holds one language for the selector; two items are equal when they have the same code, whatever
 * their labels.
 */
package com.renlano.client.android.app.activities;

/**
 * One language of the settings screen's language selector.
 */
public final class LanguageItem {
    /** language tag, e.g. "ru" */
    public final String code;
    /** the language's name as shown to the user */
    public final String label;
    /** true for the language picked last */
    public boolean checked;

    public LanguageItem(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        // Only the code is compared, so "ru" with any label equals any other "ru" item, and the
        // checked flag is ignored.
        return o instanceof LanguageItem && code.equals(((LanguageItem) o).code);
    }

    @Override
    public final int hashCode() {
        // It matches equals, since both use only the code.
        return code.hashCode();
    }

    /** The spinner shows this text. */
    @Override
    public final String toString() {
        return label;
    }
}
