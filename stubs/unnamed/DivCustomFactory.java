// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class DivCustomFactory {
    public static void create(com.yandex.div2.DivCustom p0, com.yandex.div.core.view2.Div2View p1, com.yandex.div.core.DivCustomViewFactory.OnViewCreatedListener p2) {}
}
