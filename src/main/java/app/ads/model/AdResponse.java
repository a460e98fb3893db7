/*
 * Serializable holder for an ad reply: a status code, a message, an int style value and an AdaList
 * wrapping QfqActionInfo entries, each with a type, a content string and a width and height.
 * Values go in and out through plain setters and getters, and a reader reaches the entries by
 * going from getModel to getAdsList.
 */
package app.ads.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable{
    private int status;
    private String message;
    private int originalityStyle;
    public AdaList model;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * AdaList is a non-static inner class, so each instance is tied to an enclosing AdResponse and
     * is created as response.new AdaList().
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }
    }

    /**
     * Also non-static, so serializing a QfqActionInfo writes its enclosing AdResponse as well,
     * which is why that outer class must stay Serializable.
     */
    public class QfqActionInfo implements Serializable {
        private int type;
        private String content;
        private int width;
        private int height;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
        }

    }
}
