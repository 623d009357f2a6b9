/*
 * Helpers that test the parser's current event for a named start or end tag, and look up an
 * attribute of the current tag by its exact name.
 */
package util;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** XML pull parser helpers. */
public final class CommonUtil {
  private CommonUtil() {}

  public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
    // Calling equals on name keeps a null parser name, as on text events, from throwing.
    return parser.getEventType() == XmlPullParser.START_TAG && name.equals(parser.getName());
  }

  public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
    return parser.getEventType() == XmlPullParser.END_TAG && name.equals(parser.getName());
  }

  /** The value of the attribute with this (prefixed) name, or null. */
  public static String getAttributeValue(XmlPullParser parser, String name) {
    for (int i = 0; i < parser.getAttributeCount(); i++) {
      // The first exact match wins.
      if (name.equals(parser.getAttributeName(i))) {
        return parser.getAttributeValue(i);
      }
    }
    return null;
  }
}
