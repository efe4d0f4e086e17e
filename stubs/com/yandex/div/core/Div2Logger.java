// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core;

import android.view.View;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivVisibilityAction;

/**
 * Five logging callbacks, none with a default body, so an implementer must write each.
 */
public interface Div2Logger {
    void logClick(Div2View divView, ExpressionResolver resolver, View view, DivAction action);

    void logDoubleClick(Div2View divView, ExpressionResolver resolver, View view, DivAction action);

    void logLongClick(Div2View divView, ExpressionResolver resolver, View view, DivAction action);

    void logViewShown(Div2View divView, ExpressionResolver resolver, View view, DivVisibilityAction action);

    void logViewDisappeared(Div2View divView, ExpressionResolver resolver, View view, DivDisappearAction action);
}
