/*
 * Parses the Extensions and Creatives sections of a VAST XML document with an XmlPullParser and
 * returns lists of the recognized entries. Both methods expect the parser on the section's start
 * tag and leave it on the matching end tag, which require verifies. Each loop reads events until
 * the next END_TAG (event 3), handles the START_TAG (event 2) children it knows, and passes the
 * rest to BaseHolder.skip. That way every child is consumed up to its own end tag, and the loop
 * stops at its parent's end tag.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class VastDocumentParser extends BaseHolder {
    public ArrayList extensions;
    public ArrayList errors;
    public ArrayList creatives;
    public ArrayList impressions;

    /**
     * The returned list holds only extensions whose type is recognized; the others are skipped and
     * add nothing.
     */
    public static ArrayList parseExtensions(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(2, null, "Extensions");
        ArrayList data = new ArrayList();
        while (parser.next() != 3) {
            if (parser.getEventType() == 2) {

                String localName = parser.getName();
                if (BaseHolder.tagEquals(localName, "Extension")) {
                    Extension extension;
                    parser.require(2, null, "Extension");
                    Extension base = new Extension();
                    // Attributes are read first because the type attribute decides how the element
                    // body is parsed.
                    base.readAttributes(parser);
                    String type = base.getAttribute("type");
                    if (BaseHolder.tagEquals(type, "appodeal")) {
                        extension = new AppodealExtension(parser);
                    } else if (BaseHolder.tagEquals(type, "AdVerifications")) {
                        extension = null;
                        while (parser.next() != 3) {
                            if (parser.getEventType() == 2) {

                                String localName2 = parser.getName();
                                if (BaseHolder.tagEquals(localName2, "AdVerifications")) {
                                    extension = new AdVerificationsExtension(parser);
                                } else {
                                    BaseHolder.skip(parser);
                                }
                            }
                        }
                    } else {
                        // Unknown types are skipped whole, which leaves the parser on the
                        // Extension end tag that the next check expects.
                        BaseHolder.skip(parser);
                        extension = null;
                    }

                    parser.require(3, null, "Extension");
                    if (extension != null) {
                        data.add(extension);
                    }
                } else {
                    BaseHolder.skip(parser);
                }
            }
        }
        parser.require(3, null, "Extensions");
        return data;
    }

    /**
     * Builds one AdCreative per Creative element in document order, including creatives with no
     * Linear or CompanionAds child.
     */
    public static ArrayList parseCreatives(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(2, null, "Creatives");
        ArrayList typeStack = new ArrayList();

        while (parser.next() != 3) {
            if (parser.getEventType() == 2) {

                String localName = parser.getName();
                if (BaseHolder.tagEquals(localName, "Creative")) {
                    AdCreative creative = new AdCreative();
                    creative.readAttributes(parser);
                    parser.require(2, null, "Creative");
                    while (parser.next() != 3) {

                        if (parser.getEventType() == 2) {

                            String localName2 = parser.getName();
                            CreativeType data;
                            // Only Linear and CompanionAds set creative.content, and when several
                            // appear the last one wins.
                            if (BaseHolder.tagEquals(localName2, "Linear")) {
                                LinearCreative linear = new LinearCreative();
                                data = linear;
                                data.readAttributes(parser);
                                parser.require(2, null, "Linear");
                                BaseHolder.parseTime(data.getAttribute("skipoffset"));
                                while (parser.next() != 3) {
                                    if (parser.getEventType() != 2) continue;
                                    String localName3 = parser.getName();
                                    if (BaseHolder.tagEquals(localName3, "Duration")) {
                                        float a = BaseHolder.parseTime(BaseHolder.readText(parser));
                                        // A parsed duration of -1 or less is ignored, so the
                                        // linear keeps its earlier duration.
                                        if (a > -1) {
                                            linear.duration = a;
                                        }
                                    } else if (BaseHolder.tagEquals(localName3, "MediaFiles")) {
                                        parser.require(2, null, "MediaFiles");
                                        // Each MediaFiles element replaces the whole list, so only
                                        // the last one is kept.
                                        ArrayList data1 = new ArrayList();

                                        while (parser.next() != 3) {
                                            if (parser.getEventType() != 2) continue;
                                            String localName4 = parser.getName();

                                            if (BaseHolder.tagEquals(localName4, "MediaFile")) {
                                                MediaFile mediaFile = new MediaFile();
                                                mediaFile.readAttributes(parser);
                                                mediaFile.value = BaseHolder.readText(parser);
                                                String type = mediaFile.getAttribute("type");
                                                String width = mediaFile.getAttribute("width");
                                                String height = mediaFile.getAttribute("height");
                                                // A media file is kept only when its type, width,
                                                // height and text are all nonempty; for example, one
                                                // with no height attribute is logged and dropped.
                                                if (
                                                    TextUtils.isEmpty(type)
                                                            || TextUtils.isEmpty(width)
                                                            || TextUtils.isEmpty(height)
                                                            || TextUtils.isEmpty(mediaFile.value)
                                                ) {
                                                    VastLog.log(
                                                            "VastXmlTag",
                                                            "MediaFile: is not valid. Skipping it."
                                                    );
                                                } else {
                                                    data1.add(mediaFile);
                                                }
                                            } else {
                                                BaseHolder.skip(parser);
                                            }
                                        }
                                        parser.require(3, null, "MediaFiles");
                                        linear.mediaFiles = data1;
                                    } else {
                                        if (BaseHolder.tagEquals(localName3, "VideoClicks")) {
                                            VideoClicks vc = new VideoClicks();
                                            vc.readAttributes(parser);
                                            parser.require(2, null, "VideoClicks");
                                            while (parser.next() != 3) {
                                                if (parser.getEventType() != 2) continue;
                                                String localName5 = parser.getName();

                                                if (BaseHolder.tagEquals(localName5, "ClickThrough")) {
                                                    // Several ClickThrough elements overwrite each
                                                    // other, and the last one is kept.
                                                    vc.clickThrough = BaseHolder.readText(parser);
                                                } else {

                                                    if (BaseHolder.tagEquals(localName5, "ClickTracking")) {
                                                        String g = BaseHolder.readText(parser);
                                                        // The tracking and custom click lists are created on
                                                        // first use, so each stays null when no such element
                                                        // appears.
                                                        if (vc.clickTrackings == null) {
                                                            vc.clickTrackings = new ArrayList();
                                                        }
                                                        vc.clickTrackings.add(g);
                                                    } else {
                                                        if (BaseHolder.tagEquals(localName5, "CustomClick")) {
                                                            String g2 = BaseHolder.readText(parser);
                                                            if (vc.customClicks == null) {
                                                                vc.customClicks = new ArrayList();
                                                            }
                                                            vc.customClicks.add(g2);
                                                        } else {
                                                            BaseHolder.skip(parser);
                                                        }
                                                    }
                                                }
                                            }
                                            parser.require(3, null, "VideoClicks");
                                            linear.videoClicks = vc;
                                        } else if (BaseHolder.tagEquals(localName3, "AdParameters")) {
                                            // The AdParameters text is read only to move past the
                                            // element, and its value is dropped.
                                            BaseHolder.readText(parser);
                                        } else if (BaseHolder.tagEquals(localName3, "TrackingEvents")) {
                                            // Tracking events are parsed by XmlSectionParser in
                                            // mode 1, and its result is taken as an EnumMap.
                                            linear.trackingEvents = (EnumMap) new XmlSectionParser(parser, 1).result;
                                        } else {
                                            BaseHolder.skip(parser);
                                        }
                                    }
                                }
                                parser.require(3, null, "Linear");
                            } else if (BaseHolder.tagEquals(localName2, "CompanionAds")) {
                                data = new CompanionAds(parser);
                            } else {
                                BaseHolder.skip(parser); // otherwise skipping
                                // continue skips the content assignment, so an unknown child
                                // leaves the creative's content unchanged.
                                continue;
                            }
                            creative.content = data;
                        }
                    }

                    // The parser must now sit on this Creative's end tag before the creative is
                    // added to the list.
                    parser.require(3, null, "Creative");
                    typeStack.add(creative);

                } else {
                    BaseHolder.skip(parser);
                }
            }

        }
        parser.require(3, null, "Creatives");
        return typeStack;
    }
}
