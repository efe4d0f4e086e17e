/*
 * Static helpers over an XmlPullParser: one reads an attribute as an int, and the other skips a
 * whole element by counting nesting depth.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Reads the layout XML files of the table screens.
 */
public final class XmlUtils {

    private XmlUtils() {
    }

    /** The attribute as a decimal int; a missing or malformed attribute throws NumberFormatException. */
    public static int getIntAttribute(XmlPullParser parser, String name) {
        return Integer.parseInt(parser.getAttributeValue(null, name));
    }

    /** Skips the element the parser stands on, children included, leaving it on its end tag. */
    public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        // The count starts at 1 for the element already open; each START_TAG adds one and each
        // END_TAG takes one away. Starting on <a> of <a><b/></a>, the count goes 2, 1, 0 and the
        // loop stops on </a>.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                // If the document ends before the element closes, the loop stops there instead of
                // calling next past the end.
                case XmlPullParser.END_DOCUMENT:
                    return;
                default:
                    break;
            }
        }
    }
}
