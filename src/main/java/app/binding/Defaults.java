/*
 * Reads a binder element from the template XML and collects each Variable child's name and column
 * pair until the matching end tag. Only then does it run one content query and write the first
 * row's columns into template variables through the host. Parsing and querying go together:
 * nothing is queried unless the end tag is found.
 */
package app.binding;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import app.fling.AdConfig2;

/**
 * A ContentProviderBinder: queries its uri once and puts the first row's columns into the
 * template variables named by its Variable children (name, column).
 */
public class Defaults {
    private final AdConfig2 host;

    public Defaults(AdConfig2 host) {
        this.host = host;
    }

    public boolean parse(XmlPullParser parser, String endTag) {
        String uri = parser.getAttributeValue(null, "uri");
        ArrayList<String[]> vars = new ArrayList<>();
        try {
            // Scans forward from the binder's start tag. Reaching END_DOCUMENT without seeing
            // endTag returns false, and no query runs.
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && parser.getName().equals("Variable")) {
                    vars.add(new String[]{parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "column")});
                } else if (type == XmlPullParser.END_TAG && parser.getName().equals(endTag)) {
                    query(uri, vars);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void query(String uri, ArrayList<String[]> vars) {
        if (uri == null) return;
        try (Cursor c = host.context.getContentResolver().query(Uri.parse(uri), null, null, null, null)) {
            // A null cursor or an empty result leaves every variable untouched. A column missing
            // from the row gives index -1 and only that variable is skipped.
            if (c == null || !c.moveToFirst()) return;
            for (String[] v : vars) {
                int i = c.getColumnIndex(v[1]);
                if (i >= 0) host.setProperty(v[0], c.getString(i));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
