// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core;

public interface DivCustomViewFactory {
    void create(com.yandex.div2.DivCustom p0, com.yandex.div.core.view2.Div2View p1, com.yandex.div.core.DivCustomViewFactory.OnViewCreatedListener p2);
    public static class OnViewCreatedListener {
    }
}
