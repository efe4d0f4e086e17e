/*
 * Static helpers that turn numbers, dates and marked-up strings into text for display, along with
 * null checks, a share sheet helper and a guarded Runnable call. Number and date formatting takes
 * its locale from the Context passed in, or from the JVM default. The span helpers return new
 * Spannable copies and leave the input untouched. The only shared state is numberFormat, which
 * formatAmount(String) reuses on every call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtils {
    /** Whole numbers with grouping, e.g. 1,250,000. */
    public static final NumberFormat numberFormat = NumberFormat.getIntegerInstance();

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * An amount for a label: below a million in full with grouping, from a million on shortened
     * with M or B and at most fractionDigits digits after the point, e.g. 1,250,000 as 1.25M.
     */
    public static String formatAmount(Context context, int fractionDigits, long amount) {
        // Configuration.locale is used instead of Locale.getDefault(), so the digits and
        // separators follow the app's resource configuration.
        Locale locale = context.getResources().getConfiguration().locale;
        long abs = Math.abs(amount);
        // Compares the absolute value so negative amounts take the same branch as positive ones,
        // e.g. -2,500,000 becomes -2.5M while the sign is kept.
        if (abs < 1000000L) {
            return NumberFormat.getIntegerInstance(locale).format(amount);
        }
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMaximumFractionDigits(fractionDigits);
        // Worked example with fractionDigits 2: 1,234,567 / 1e6 = 1.234567, which formats as 1.23
        // and gives "1.23M"; 2,000,000,000 / 1e9 = 2 gives "2B" with no trailing zeros, because
        // only the maximum digit count is set.
        if (abs < 1000000000L) {
            return format.format(amount / 1e6) + "M";
        }
        // B is the largest unit, so 5,000,000,000,000 shows as "5,000B" with grouping.
        return format.format(amount / 1e9) + "B";
    }

    /** A whole number's text with grouping, e.g. "1250000" as 1,250,000; other text as it is. */
    public static String formatAmount(String amount) {
        try {
            // trim lets padded input such as " 42 " parse; decimals, text and values beyond the
            // long range all land in the catch and come back unchanged.
            return numberFormat.format(Long.parseLong(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static final String DEFAULT_STRING = "";

    /**
     * The text with the style on each part between a pair of markers (null stands for "##"); the
     * markers themselves are dropped or kept as they are.
     */
    public static CharSequence applySpanBetweenMarkers(String text, String marker, boolean dropMarkers,
            android.text.style.CharacterStyle style) {
        // A null marker falls back to "##"; an empty marker is not handled here.
        if (marker == null) {
            marker = "##";
        }
        android.text.SpannableStringBuilder out = new android.text.SpannableStringBuilder();
        int pos = 0;
        while (true) {
            int start = text.indexOf(marker, pos);
            // end is the next marker after the opening one, searched past its full length, so a
            // marker never closes itself.
            int end = start < 0 ? -1 : text.indexOf(marker, start + marker.length());
            // No complete pair remains, so the rest of the text, including any lone unpaired
            // marker, is appended unstyled and the builder is returned.
            if (end < 0) {
                return out.append(text.substring(pos));
            }
            // Copies the plain text before the pair; when markers are kept, the opening marker is
            // copied here, outside the span.
            out.append(text, pos, dropMarkers ? start : start + marker.length());
            // spanStart is taken after that copy, so the style covers only the enclosed part and
            // never a marker.
            int spanStart = out.length();
            out.append(text, start + marker.length(), end);
            // one span object can be set only once, so each part gets its own wrapper
            out.setSpan(android.text.style.CharacterStyle.wrap(style), spanStart, out.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The closing marker is appended after setSpan, and the EXCLUSIVE_EXCLUSIVE flags stop
            // the span from spreading over it.
            if (!dropMarkers) {
                out.append(marker);
            }
            // Resumes after the closing marker. Example: "a##b##c" gives "abc" with only b styled
            // when markers are dropped, and "a##b##c" with only b styled when they are kept.
            pos = end + marker.length();
        }
    }

    /** Null or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        // String.trim removes leading and trailing characters up to U+0020, so text made only of
        // spaces, tabs or newlines counts as blank.
        return s == null || s.toString().trim().isEmpty();
    }

    /** Equal, or both null. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The text a view shows for a value: a CharSequence as it is (spans kept), else its string. */
    public static CharSequence toDisplayText(Object value) {
        if (value == null || value instanceof CharSequence) {
            // The cast returns null unchanged and keeps any spans a Spanned value carries; any
            // other object loses nothing, since it has no spans.
            return (CharSequence) value;
        }
        return value.toString();
    }

    /**
     * The text with span over part of it: the first occurrence of part (the last when last is
     * set), or the whole text when part is null or not found.
     */
    public static CharSequence buildSpanned(CharSequence text, String part, boolean last, Object span) {
        SpannableString spanned = new SpannableString(text);
        String plain = text.toString();
        // Example: for text "1 of 10" and part "1", indexOf gives 0 and lastIndexOf gives 5.
        int start = part == null ? -1 : (last ? plain.lastIndexOf(part) : plain.indexOf(part));
        // With no match, start is -1, end becomes the full length and Math.max turns the start
        // into 0, so the span covers the whole text.
        int end = start < 0 ? plain.length() : start + part.length();
        spanned.setSpan(span, Math.max(start, 0), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanned;
    }

    /** Opens the system's share sheet with the text; subject is the sheet's title. */
    public static void shareText(Activity activity, String subject, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the picker even when the user has a default app for plain text;
        // subject becomes the picker's title, not EXTRA_SUBJECT.
        activity.startActivity(Intent.createChooser(send, subject));
    }

    /** The text itself, or "" for null. */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** A date in the given java.text.DateFormat style (2 = MEDIUM), e.g. "Jan 12, 2024". */
    public static String formatDate(int style, long millis) {
        // getDateInstance reads the default locale on each call, so the output follows the current
        // locale.
        return DateFormat.getDateInstance(style).format(new Date(millis));
    }

    /** A date with its time of day, e.g. "Jan 12, 2024, 6:30 PM". */
    public static String formatDate(long millis) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(millis));
    }

    /** Runs the action; nothing for null. */
    public static void runAction(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
