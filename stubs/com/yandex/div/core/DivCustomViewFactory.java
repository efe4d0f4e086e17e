// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivCustom;

public interface DivCustomViewFactory {
    void create(DivCustom divCustom, Div2View div2View, DivCustomViewFactory.OnViewCreatedListener onViewCreatedListener);

    public static class OnViewCreatedListener {
    }
}
