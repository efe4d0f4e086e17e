/*
 * Offers static logging entry points over a Div2Logger, most of which have empty bodies and
 * discard their arguments. Five of them, for click, double click, long click, view shown and view
 * disappeared, forward the view, resolver, target view and action to the logger method of the same
 * name while dropping the source string. The class is abstract and holds only static members, so
 * callers use it through class calls.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.div.core.Div2Logger;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPatch;
import com.yandex.div2.DivVisibilityAction;

/**
 * The annotation silences unused warnings across these many empty methods.
 */
@SuppressWarnings("unused")
public abstract class Div2LogHelper {
    /**
     * Bind, patch and bind-view events are dropped: these three bodies do nothing with the data,
     * source or card id.
     */
    public static void logBind(@NonNull Div2Logger logger, @NonNull Div2View div, @Nullable DivData oldData, @NonNull DivData data, @NonNull String source, @NonNull String cardId) {}
    public static void logPatch(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull DivPatch patch, @NonNull String source, @NonNull String cardId) {}
    public static void logBindView(@NonNull Div2Logger logger, @NonNull Div2View div) {}

    /**
     * The source string is not passed on, and a null action is forwarded unchanged to the logger.
     */
    public static void logClick(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @Nullable DivAction action, @NonNull String source) {
        logger.logClick(div, resolver, view, action);
    }
    /**
     * Same forwarding as logClick, here for double clicks; source is dropped.
     */
    public static void logDoubleClick(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @Nullable DivAction action, @NonNull String source) {
        logger.logDoubleClick(div, resolver, view, action);
    }
    /**
     * Same forwarding again, for long clicks.
     */
    public static void logLongClick(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @Nullable DivAction action, @NonNull String source) {
        logger.logLongClick(div, resolver, view, action);
    }
    /**
     * Touch, focus, hover and release events are ignored, so calls here never reach the logger.
     */
    public static void logTouch(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @Nullable DivAction action) {}
    public static void logFocus(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @Nullable DivAction action, boolean hasFocus) {}
    public static void logHover(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @Nullable DivAction action) {}
    public static void logRelease(@NonNull Div2Logger logger, @NonNull Div2View div) {}

    /**
     * Action-level events, including submit and the action count, are discarded.
     */
    public static void logFocusAction(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @NonNull DivAction action) {}
    public static void logViewAction(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @NonNull DivAction action) {}
    public static void logAction(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, int actionCount, @NonNull DivAction action) {}
    public static void logSubmit(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull DivAction action) {}

    /**
     * Visibility actions themselves are not logged; only logViewShown reaches the logger.
     */
    public static void logVisibilityAction(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @NonNull DivVisibilityAction action) {}
    /**
     * Forwards the shown view to the logger without the source string.
     */
    public static void logViewShown(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @NonNull DivVisibilityAction action, @NonNull String source) {
        logger.logViewShown(div, resolver, view, action);
    }
    /**
     * Disappear actions are ignored here; logViewDisappeared is the one that reaches the logger.
     */
    public static void logDisappearAction(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @NonNull DivDisappearAction action) {}
    public static void logViewDisappeared(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull View view, @NonNull DivDisappearAction action, @NonNull String source) {
        logger.logViewDisappeared(div, resolver, view, action);
    }

    /**
     * Scroll and item-change events, with their positions and direction, are discarded.
     */
    public static void logGalleryScroll(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull DivGallery galleryDiv, int firstVisibleItemPosition, int lastVisibleItemPosition, @NonNull String direction) {}
    public static void logPagerScroll(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, @NonNull DivPager pagerDiv, int position, @NonNull String direction) {}
    public static void logItemChange(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull ExpressionResolver resolver, int currentItem, @NonNull String direction, @Nullable DivAction action) {}

    /**
     * Float changes and index events are also dropped; cardId here is an int, unlike the string
     * card id in logBind.
     */
    public static void logFloatChange(@NonNull Div2Logger logger, @NonNull Div2View div, @NonNull View view, @Nullable Float changeValue){}
    public static void logIndex(@NonNull Div2Logger logger, @NonNull Div2View div, int cardId) {}
}
