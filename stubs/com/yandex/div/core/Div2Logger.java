// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core;

public class Div2Logger {
    public void logClick(com.yandex.div.core.view2.Div2View p0, com.yandex.div.json.expressions.ExpressionResolver p1, android.view.View p2, com.yandex.div2.DivAction p3) {}
    public void logDoubleClick(com.yandex.div.core.view2.Div2View p0, com.yandex.div.json.expressions.ExpressionResolver p1, android.view.View p2, com.yandex.div2.DivAction p3) {}
    public void logLongClick(com.yandex.div.core.view2.Div2View p0, com.yandex.div.json.expressions.ExpressionResolver p1, android.view.View p2, com.yandex.div2.DivAction p3) {}
    public void logViewShown(com.yandex.div.core.view2.Div2View p0, com.yandex.div.json.expressions.ExpressionResolver p1, android.view.View p2, com.yandex.div2.DivVisibilityAction p3) {}
    public void logViewDisappeared(com.yandex.div.core.view2.Div2View p0, com.yandex.div.json.expressions.ExpressionResolver p1, android.view.View p2, com.yandex.div2.DivDisappearAction p3) {}
}
