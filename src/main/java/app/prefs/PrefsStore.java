/*
 * Wraps one named SharedPreferences file with a lazily created Editor. putString and remove queue
 * edits on that editor, and nothing is saved until commitChanges runs. The key "t" is reserved:
 * callers cannot write or remove it, and commitChanges stores the current time there unless
 * skipTimestamp is set.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import android.text.TextUtils;

public class PrefsStore {
    public Context appContext = null;
    public SharedPreferences preferences = null;
    public SharedPreferences.Editor prefsEditor = null;
    public String prefsName = "";
    public boolean skipTimestamp = false;

    // label and verifyHmac are accepted but not used
    public PrefsStore(Context context, String label, String keyName, boolean verifyHmac, boolean skipTimeCheck) {
        this.skipTimestamp = skipTimeCheck;
        this.prefsName = keyName;
        this.appContext = context;
        // Without a Context nothing is opened. preferences stays null, so later reads return ""
        // and writes are dropped.
        if (context == null) {
            return;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = this.appContext.getSharedPreferences(keyName, 0);
    }

    private void ensureEditor() {
        // The editor is created once and reused, so edits from several put and remove calls pile
        // up until the next commit.
        if (prefsEditor == null && preferences != null) {
            prefsEditor = preferences.edit();
        }
    }

    // Store a key-value pair
    public void putString(String key, String value) {
        if (TextUtils.isEmpty(key) || key.equals("t")) {
            return;
        }
        this.ensureEditor();
        SharedPreferences.Editor editor = this.prefsEditor;
        if (editor == null) {
            return;
        }
        editor.putString(key, value);
    }

    // Read a value, empty if missing
    public String getString(String key) {
        if (this.preferences != null) {
            String value = this.preferences.getString(key, "");
            // A stored empty string is treated the same as a missing key.
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }

        return "";
    }

    // Remove a key-value pair
    public void remove(String key) {
        if (TextUtils.isEmpty(key) || key.equals("t")) {
            return;
        }
        this.ensureEditor();
        SharedPreferences.Editor editor = this.prefsEditor;
        if (editor == null) {
            return;
        }
        editor.remove(key);
    }

    // Save, stamping the time under "t" unless skipTimestamp is set
    public boolean commitChanges() {
        boolean result = true;
        long currentTimeMs = System.currentTimeMillis();
        if (this.prefsEditor != null) {
            if (!this.skipTimestamp && this.preferences != null) {
                this.prefsEditor.putLong("t", currentTimeMs);
            }
            // commit writes synchronously and returns false on failure. The editor object is kept
            // afterward and collects the next batch of edits.
            boolean committed = this.prefsEditor.commit();
            if (!committed) {
                result = false;
            }
        }
        if (!(this.preferences == null) && !(this.appContext == null)) {
            this.preferences = this.appContext.getSharedPreferences(this.prefsName, 0);
        }
        return result;
    }

}
