/*
 * Supplies the tab list to a Div tabbed card UI from the stored items, choosing when asked between
 * DivTabsAdapter.c and DivTabsBinder.a.
 */
package unnamed;

import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import java.util.ArrayList;
import java.util.List;

public final class DivTabsInput implements BaseDivTabbedCardUi.Input {
    public final int kind;
    public final ArrayList items;

    public DivTabsInput(ArrayList list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override // com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.Input
    public final List getTabs() {
        // kind 0 goes to DivTabsAdapter.c; any other value goes to DivTabsBinder.a.
        switch (this.kind) {
            case 0:
                return DivTabsAdapter.c(this.items);
            default:
                return DivTabsBinder.a(this.items);
        }
    }
}
