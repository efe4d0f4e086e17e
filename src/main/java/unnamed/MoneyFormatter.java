/*
 * Turns HTML-marked strings into styled text using the platform's legacy HTML mode. The resource
 * overload formats the string first, so the arguments are inserted before the markup is parsed.
 */
package unnamed;

import android.content.Context;
import android.text.Html;

/**
 * Styled text for the money and bonus labels and the support text: their strings are simple HTML
 * (bold or coloured amounts, links), which becomes spans a TextView shows.
 */
public final class MoneyFormatter {

    public static CharSequence format(Context context, String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The string resource filled with the arguments, then styled. */
    public static CharSequence format(Context context, int resId, Object... formatArgs) {
        return format(context, context.getString(resId, formatArgs));
    }
}
