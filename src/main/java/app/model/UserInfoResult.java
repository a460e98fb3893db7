/*
 * Carries a user-info response whose model holds an id, a time string and a new-member flag.
 * jsonObjToJavaBean returns null without reading the JSON object. Nothing in this class assigns
 * model, so getModel on a fresh instance returns null.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResult extends BaseResponse {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return this.model;
    }

    /**
     * buildKey and formatMessage ignore their arguments and return fixed strings, and reportSize
     * has an empty body.
     */
    public static String buildKey(String prefix, String suffix) {
        return "mocsvywjwc";
    }

    public static void reportSize(float width, float height, float depth) {
    }

    public static String formatMessage(long serial, double power, long mode, String text) {
        return "xgghmlnhed";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * An inner class that implements Serializable. Serializing an instance also serializes its
     * hidden reference to the enclosing UserInfoResult, and this succeeds only when that outer
     * type is serializable too.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        /**
         * Kept as text; setTime does no parsing, so any format is stored as given.
         */
        private String time;

        public String getId() {
            return this.id;
        }

        public String getTime() {
            return this.time;
        }

        public boolean isNewMember() {
            return this.isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
        }

        public void setTime(String time) {
            this.time = time;
            formatTimestamp(0.22657796666131624, 8248775715305693262L, 0.15535150092488825, 0.043022454f);
        }

        public static String formatTimestamp(double seconds, long millis, double offset, float ratio) {
            return "caoqa";
        }
    }
}
