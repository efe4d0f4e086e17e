// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core.view2.divs.tabs;

import java.util.ArrayList;
import java.util.List;

public class DivTabsAdapter {
    public static List c(ArrayList arrayList) {
        return null;
    }
}
