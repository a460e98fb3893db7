/*
 * Builds a flat list of Drawable2 children from XML. readUntilEndTag walks the parser events and
 * hands each known start tag to a handler in tagHandlers; the handler creates the matching
 * element, lets it read its own attributes, and keeps it only if that read succeeds. A kept
 * element is parented to parentGroup when that is set, else to the config's root, so
 * setParentGroup must be called before parsing. Afterwards update, show and setVisibleState drive
 * every child, and show also fires the optional trigger.
 */
package app.button;

import com.zk.adengine.lk_view.ClickableFrameView;
import com.zk.adengine.lk_view.ContainerView;
import com.zk.adengine.lk_view.DigitView;
import com.zk.adengine.lk_view.TextElementView;

import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import element.Drawable2;
import element.ParserCallback;
import app.fling.AdConfig2;
import app.layout.Group;
import app.trigger.AdDialogManager;

public class LkViewBuilder {
    /**
     * root is copied from config only here, so it must already be set on config. The handlers are
     * registered right away, so readUntilEndTag can run immediately after construction.
     */
    public LkViewBuilder(AdConfig2 context) {
        this.config = context;
        this.root = config.root;
        this.children = new ArrayList<>();
        initTagHandlers();
    }

    private void initTagHandlers() {
        // Tag names are matched case-sensitively through the HashMap, so a tag written "image" has
        // no handler and is skipped.
        tagHandlers = new HashMap<>();

        tagHandlers.put("Image", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                dispatchImage(LkViewBuilder.this, parser);
                return null;
            }
        });
        tagHandlers.put("Frame", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                dispatchFrame(LkViewBuilder.this, parser);
                return null;
            }
        });
        tagHandlers.put("Text", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                dispatchText(LkViewBuilder.this, parser);
                return null;
            }
        });
        tagHandlers.put("ImageNumber", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                dispatchImageNumber(LkViewBuilder.this, parser);
                return null;
            }
        });
        tagHandlers.put("Group", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                dispatchGroup(LkViewBuilder.this, parser);
                return null;
            }
        });
        tagHandlers.put("Trigger", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                dispatchTrigger(LkViewBuilder.this, parser);
                return null;
            }
        });
        
    }

    private HashMap<String, ParserCallback<XmlPullParser, Void>> tagHandlers;

    /**
     * Static bridges that let the anonymous handlers reach the private add and parse methods; each
     * passes the parser through unchanged.
     */
    public static void dispatchText(LkViewBuilder builder, XmlPullParser parser) {
        builder.addText(parser);
    }

    public static void dispatchTrigger(LkViewBuilder builder, XmlPullParser parser) {
        builder.parseTrigger(parser);
    }
    public static void dispatchFrame(LkViewBuilder builder, XmlPullParser parser) {
        builder.addFrame(parser);
    }

    public static void dispatchImage(LkViewBuilder builder, XmlPullParser parser) {
        builder.addImage(parser);
    }

    public static void dispatchGroup(LkViewBuilder builder, XmlPullParser parser) {
        builder.addGroup(parser);
    }

    public static void dispatchImageNumber(LkViewBuilder builder, XmlPullParser parser) {
        builder.addImageNumber(parser);
    }

    /**
     * Every add method follows this pattern. Elements still attach to parentGroup or root, never
     * to a Group parsed earlier, because only setParentGroup changes parentGroup.
     */
    private void addText(XmlPullParser parser) {
        TextElementView textElement = new TextElementView(config);
        if (textElement.loadFromXml(parser, "Text")) {
            if (parentGroup != null) {
                textElement.setParentGroup(parentGroup);
            } else {
                textElement.setParentGroup(root);
            }
            children.add(textElement);
        }
    }

    private void addGroup(XmlPullParser parser) {
        Group group = new Group(config);
        if (group.inflateAttributes(parser, "Group")) {
            if (parentGroup != null) {
                group.setParentGroup(parentGroup);
            } else {
                group.setParentGroup(root);
            }
            children.add(group);
        }
    }

    /**
     * Each Trigger tag replaces the stored trigger. One that fails loadFromXml leaves null even if
     * an earlier Trigger succeeded.
     */
    private void parseTrigger(XmlPullParser parser) {
        trigger = new AdDialogManager(config);
        if (!trigger.loadFromXml(parser, "Trigger")) {
            trigger = null;
        }
    }

    private void addFrame(XmlPullParser parser) {
        ClickableFrameView frameView = new ClickableFrameView(config);
        if (frameView.inflateAttributes(parser, "Frame")) {
            if (parentGroup != null) {
                frameView.setParentGroup(parentGroup);
            } else {
                frameView.setParentGroup(root);
            }
            children.add(frameView);
        }
    }

    private void addImageNumber(XmlPullParser parser) {
        DigitView imageNumber = new DigitView(config);
        if (imageNumber.loadFromXml(parser, "ImageNumber")) {
            if (parentGroup != null) {
                imageNumber.setParentGroup(parentGroup);
            } else {
                imageNumber.setParentGroup(root);
            }
            children.add(imageNumber);
        }
    }

    private void addImage(XmlPullParser parser) {
        ContainerView imageView = new ContainerView(config);
        if (imageView.loadFromXml(parser, "Image")) {
            if (parentGroup != null) {
                imageView.setParentGroup(parentGroup);
            } else {
                imageView.setParentGroup(root);
            }
            children.add(imageView);
        }
    }

    public void setParentGroup(Group parentGroup) {
        this.parentGroup = parentGroup;
    }

    private AdConfig2 config;
    private Group root;
    private ArrayList<Drawable2> children;
    public Group parentGroup;
    private AdDialogManager trigger;
    
    // Hands each start tag to its handler until the closing endTag is reached
    public boolean readUntilEndTag(XmlPullParser parser, String endTag) {
        try {
            int event;
            // Unknown tags are skipped, but the loop still visits their children. Parsing returns
            // true at the first END_TAG named endTag that the loop sees, and false at END_DOCUMENT
            // or on any Throwable; children added so far are kept in every case.
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tagName = parser.getName();
                    ParserCallback<XmlPullParser, Void> handler = tagHandlers.get(tagName);
                    if (handler != null) {
                        handler.parse(parser);
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals(endTag)) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    public void update(float deltaTime, float dt) {
        for (Drawable2 child : children) {
            child.update(deltaTime, dt);
        }
    }

    /**
     * enable only chooses between onEnter and onExit. Either way, every child then ends with
     * active and visibility at 0, and the builder is marked inactive.
     */
    public void setVisibleState(boolean enable) {
        for (Drawable2 it : children) {
            if (enable) {
                it.onEnter();
            } else {
                it.onExit();   
            }
            it.setActive(0f);
            it.setVisibility( 0f);
        }
        active = false;
    }

    private boolean active;

    public boolean isActive() {
        return active;
    }

    /**
     * Children get active and visibility set to 1 before onShow, and the trigger fires only after
     * every child has been shown.
     */
    public void show() {
        for (Drawable2 it : children) {
            it.setActive(1f);
            it.setVisibility(1f);
            it.onShow();
        }
        if (trigger != null) {
            trigger.fire();
        }
        active = true;
    }
}
