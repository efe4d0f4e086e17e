// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.internal.widget.tabs;

public interface BaseDivTabbedCardUi {
    public interface Input {
        java.util.List getTabs();
    }
}
