/*
 * Custom-view factory for Div layouts that passes each request, with the listener that receives
 * the built view, straight to DivCustomFactory.create.
 */
package unnamed;

import com.yandex.div.core.DivCustomViewFactory;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivCustom;

public final class DivCustomViewCreator implements DivCustomViewFactory {
    @Override
    public final void create(DivCustom divCustom, Div2View div2View, DivCustomViewFactory.OnViewCreatedListener onViewCreatedListener) {
        DivCustomFactory.create(divCustom, div2View, onViewCreatedListener);
    }
}
