// Stand-in for the DivKit SDK (Yandex) (not served by any registry): only the members this code calls.
package com.yandex.div.core.expression;

import com.yandex.div.core.view2.errors.ErrorCollector;

public class ExpressionsRuntimeProvider {

    public static Object a(ExpressionsRuntimeProvider target, ErrorCollector errorCollector, String value) {
        return null;
    }
}
