/*
 * Collects Variable index/name pairs inside one SensorBinder element and, when its closing tag
 * arrives, registers them with host.binderManager under the element's type attribute. The parser
 * must sit on the SensorBinder start tag when parseUntil is called.
 */
package app.binding;

import app.fling.AdConfig2;
import org.xmlpull.v1.XmlPullParser;

public class SensorBinderParser {
    private AdConfig2 host;
    /**
     * Four slots addressed by each Variable's index attribute; slots never set stay null.
     */
    private String[] variableNames;

    public SensorBinderParser(AdConfig2 host) {
        this.host = host;
        variableNames = new String[4];
    }

    public boolean parseUntil(XmlPullParser parser, String endTag) {
        int type = 0;
        // Read before next() moves the parser off the start tag; null when the attribute is
        // absent.
        String tagName = parser.getAttributeValue(null, "type");
        try {
            while (true) {
                type = parser.next();
                switch (type) {
                    case XmlPullParser.START_TAG: {
                        if (parser.getName().equals("Variable")) {
                            String indexStr = parser.getAttributeValue(null, "index");
                            // A missing, non-numeric or out-of-range index throws, for example
                            // index="4", and the catch returns false without registering.
                            int index = Integer.parseInt(indexStr);
                            String name = parser.getAttributeValue(null, "name");
                            // A repeated index overwrites the earlier name.
                            variableNames[index] = name;
                        }
                        break;
                    }

                    case XmlPullParser.END_TAG: {
                        if (parser.getName().equals(endTag)) {
                            // Registration happens only here and passes this instance's own array,
                            // so each SensorBinder element needs its own parser.
                            host.binderManager.addSensorBinder(tagName, variableNames);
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
