// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div2;

public enum DivVideoScale {
    FILL, NO_SCALE, FIT
}
