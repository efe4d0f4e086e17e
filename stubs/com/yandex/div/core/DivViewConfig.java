// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core;

public interface DivViewConfig {
    int getLogCardScrollSignificantThreshold();

    boolean isContextMenuEnabled();
}
