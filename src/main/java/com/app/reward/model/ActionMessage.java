/*
 * Carries an action string plus a title, content and two item strings between Android components
 * as a Parcelable. writeToParcel writes the five strings in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two sequences
 * must always change together.
 */
package com.app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionMessage implements Parcelable {

    public String action;

    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * Leaves every field null; the helper call below returns a value without touching any field.
     */
    public ActionMessage() {
        mixHash(0.0032551885F, false, 0.08140445F, 0.63207054F);
    }



    /**
     * Reads in exactly the order writeToParcel writes (action, title, content, item0, item1); any
     * mismatch would shift each value into the wrong field rather than fail.
     */
    public ActionMessage(Parcel in) {
        action = in.readString();
        checkPart("njppadihg", 0.21542108F);
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
        pickLabel();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        mixHash(0.97905755F, false, 0.9544903F, 0.19869268F);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    /**
     * The Android framework looks up this static CREATOR to rebuild instances; newArray returns an
     * array of the given size whose slots are all null.
     */
    public static final Parcelable.Creator<ActionMessage> CREATOR = new Parcelable.Creator<ActionMessage>() {
        @Override
        public ActionMessage createFromParcel(Parcel in) {
            return new ActionMessage(in);
        }

        @Override
        public ActionMessage[] newArray(int size) {
            return new ActionMessage[size];
        }

        public static long hashKey(String key, long seed) {
            return 7348669132540340459L;
        }

        public static boolean checkKey(String key, int code) {
            return false;
        }

        public static double pickRatio(int first, int second, boolean flag) {
            return 0.48689674999760657;
        }

        public static double randomWeight() {
            return 0.721041877475037;
        }

        public static int hashSalt(long seed, double first, double second, String salt) {
            return -932617264;
        }
    };

    public static long mixTag(double first, boolean flag, double second, float third) {
        return -6701824892575781126L;
    }

    public static boolean checkPart(String part, float ratio) {
        return false;
    }

    public static long mixHash(float first, boolean flag, float second, float third) {
        return 5618443733895091108L;
    }

    public static String pickLabel() {
        return "wvqlstkft";
    }
}
