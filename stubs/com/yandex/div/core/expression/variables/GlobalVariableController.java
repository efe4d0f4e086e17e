// Stand-in for the DivKit SDK (Yandex) (not served by any registry): only the members this code calls.
package com.yandex.div.core.expression.variables;

import com.yandex.div.data.Variable;

public class GlobalVariableController {

    public static void a(GlobalVariableController target, Variable[] variables) {
    }
}
