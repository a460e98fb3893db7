/*
 * Holds an ad-list response: a message, a status code, a QTime integer and a list of QfqAdInfo
 * entries. Each entry describes one ad's title, content, link, banner, type and pixel size. The
 * outer class is not Serializable, but the nested entry type is, so entries can be serialized on
 * their own. Several setters call a static helper after storing the value. Each helper returns a
 * fixed constant that the setter ignores, so the order of setter calls does not change the stored
 * state.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
  private String message;
    /**
     * The list reference is stored as passed, so later changes the caller makes to that list show
     * through getModel; null is kept as null.
     */
    private List<QfqAdInfo> model;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    /**
     * Reads the QTime field declared further down; field position in a class does not matter to
     * methods, and the value is 0 until setQTime runs.
     */
    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        logMessageChange("xavfoijpg");
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        markModelUpdate(0.76355785f, -1002392195);
    }

    public void setQTime(int i) {
        this.QTime = i;
        buildQTimeTag(0.3477057974786485, 0.3407172f, -32033484);
    }

    public void setStatus(int status) {
        this.status = status;
        logMessageChange("pmhua");
    }

    private int QTime;

    /**
     * This is a static nested class, so instances need no enclosing AdResponse.
     * Serialization covers only the fields declared here.
     */
    public static class QfqAdInfo implements Serializable {
     private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        /**
         * Width and height are plain ints with no range check, so zero or negative sizes are
         * stored unchanged.
         */
        private int width;

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            notifyAdChanged();
        }

        public void setContent(String content) {
            this.content = content;
            notifyAdChanged();
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyTitleChange(0.3177445f, 1318464308);
        }

        public void setType(int type) {
            this.type = type;
            notifyAdChanged();
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * The three notify methods are static with empty bodies, so the setters that call them
         * have no effect beyond assigning their field.
         */
        public static void notifyTitleChange(float ratio, int code) {
        }

        public static void notifyFlag(boolean flag) {
        }

        public static void notifyAdChanged() {
        }
    }

    /**
     * Ignores its three arguments and returns a fixed int.
     */
    public static int computeCode(long a, long b, long c) {
        return -766418554;
    }
    
    public static long markModelUpdate(float ratio, int count) {
        return -3215712580228657709L;
    }
    
    public static long logMessageChange(String message) {
        return -3950777546054467429L;
    }
    
    public static String buildQTimeTag(double ratio, float factor, int mode) {
        return "rytmboyjh";
    }
}
