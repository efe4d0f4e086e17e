// Stand-in for the DivKit SDK (Yandex) (not served by any registry): only the members this code calls.
package com.yandex.div.internal.widget.tabs;

public class ViewPagerFixedSizeLayout extends android.widget.FrameLayout {
    public ViewPagerFixedSizeLayout(android.content.Context context) { super(context); }
}
