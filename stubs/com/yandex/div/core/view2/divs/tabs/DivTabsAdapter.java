// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core.view2.divs.tabs;

public class DivTabsAdapter {
    public static java.util.List c(java.util.ArrayList p0) { return null; }
}
