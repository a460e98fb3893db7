/*
 * Walks an XML pull parser forward until the closing tag named endTag, handing each
 * ContentProviderBinder element to a new Defaults and each SensorBinder element to a new
 * SensorBinderParser, both built on the same host. Any other elements and their children are
 * skipped.
 */
package app.binding;

import app.fling.AdConfig2;
import org.xmlpull.v1.XmlPullParser;

public class BinderGroupParser {
    private AdConfig2 host;

    public BinderGroupParser(AdConfig2 host) {
        this.host = host;
    }

    /**
     * Returns true only when an END_TAG named endTag arrives; returns false at END_DOCUMENT or
     * after any exception, which is printed and swallowed.
     */
    public boolean parseUntil(XmlPullParser parser, String endTag) {
        int type = 0;
        try {
            while (true) {
                type = parser.next();
                switch (type) {
                    case XmlPullParser.START_TAG: {
                        if (parser.getName().equals("ContentProviderBinder")) {
                            Defaults ps = new Defaults(host);
                            // A fresh Defaults is built for each element, and its parse call gets
                            // the element name as its end tag.
                            ps.parse(parser, "ContentProviderBinder");
                        } else if (parser.getName().equals("SensorBinder")) {
                            SensorBinderParser sbp = new SensorBinderParser(host);
                            // The delegate reads up to </SensorBinder>, so this loop resumes after
                            // that element.
                            sbp.parseUntil(parser, "SensorBinder");
                        }

                        break;
                    }

                    case XmlPullParser.END_TAG: {
                        // Only the name is matched, so a nested element that shares endTag's name
                        // stops the loop early.
                        if (parser.getName().equals(endTag)) {
                            return true;
                        }
                        break;
                    }

                    case XmlPullParser.END_DOCUMENT: {
                        return false;
                    }
                }
            }

        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return false;
    }
}
