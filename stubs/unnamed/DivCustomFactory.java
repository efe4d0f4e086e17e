// Stand-in for Yandex DivKit's default custom-view factory body (not served by any registry): only the members this code calls.
package unnamed;

import com.yandex.div.core.DivCustomViewFactory;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivCustom;

public class DivCustomFactory {
    public static void create(DivCustom divCustom, Div2View div2View, DivCustomViewFactory.OnViewCreatedListener onViewCreatedListener) {
    }
}
