/*
 * Builds one node of a tree of layout elements from XML and keeps its children, animations,
 * sliders and buttons in step with its attributes. inflateAttributes turns the element's
 * attributes into BrushParam values, then walks the nested tags and hands each known tag name,
 * through the parsers map, to a builder that creates the child and links it to this group and to
 * the engine's lists. bindProperties then makes this group the listener of its params, so
 * onStyleChanged passes changes down to children, buttons and sliders. Absolute position,
 * rotation, alpha and visibility are found by recursing up the parentGroup chain. The BrushParam
 * fields stay null until inflateAttributes has run, so it must come before any getter.
 */
package app.layout;

import android.text.TextUtils;

import app.fling.AdConfig2;

import button.Slider;

import com.zk.adengine.lk_view.ClickableFrameView;
import com.zk.adengine.lk_view.ContainerView;
import com.zk.adengine.lk_view.DigitView;
import com.zk.adengine.lk_view.TextElementView;

import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import animation.Animation;
import animation.AlphaAnimation;
import animation.RotationAnimation;
import animation.PositionAnimation;

import element.AdElement;
import element.Drawable2;
import element.ParserCallback;

import control.Button;

import app.param.BrushParam;

/**
 * Listens to its own BrushParams once they are bound, and also acts as a drawable child of a
 * parent group and as an addressable element.
 */
public class Group implements BrushParam.ParamListener,Drawable2,AdElement {
    public AdConfig2 engine;
    public ArrayList<Drawable2> children;
    public Object tag;
    public BrushParam xAttr,yAttr;
    public BrushParam widthAttr,heightAttr;
    public BrushParam alphaAttr;
    private BrushParam rotationAttr;
    private BrushParam rotationXAttr;
    private BrushParam rotationYAttr;
    public BrushParam visibilityAttr;
    public BrushParam clipAttr;
    private BrushParam layeredAttr;
    /**
     * Multiplies into getAbsoluteVisibility. It holds only the parse-time value of the "active"
     * attribute, default 1, and changes later only through setActive.
     */
    private float active;
    /**
     * Anchor and offset are added into getAbsoluteX and getAbsoluteY. Setting either one notifies
     * every child and button.
     */
    private float anchorX,anchorY;
    private float offsetX;
    public float offsetY;
    /**
     * These are added on top of the matching rotation attributes in the getAbsoluteRotation
     * methods.
     */
    private float extraRotation;
    private float extraRotationX,extraRotationY;
    private Group parentGroup;
    /**
     * Uses the 0..255 alpha scale. It starts at 255 so it changes nothing in getAbsoluteAlpha
     * until setExtraAlpha is called.
     */
    private float extraAlpha;
    /**
     * Started, stopped and reset together with this group, and registered with the engine as they
     * are parsed.
     */
    private ArrayList<Animation> animations;
    /**
     * These sliders get "true" or "false" visible states whenever this group's visibility changes.
     */
    private ArrayList<Slider> sliders;
    /**
     * These buttons have updateLayout called whenever x, y, the anchor or the offset changes.
     */
    private ArrayList<Button> elements;
    /**
     * In a layered group, images without a xfermode are kept here instead of being attached as
     * children.
     */
    public ArrayList<ContainerView> images;

    public String name;

    /**
     * Maps each XML child tag name to its builder. Lookup is case-sensitive, and a name that is
     * not in the map is ignored.
     */
    public HashMap<String,ParserCallback<XmlPullParser,Void>> parsers;


    /**
     * Only the lists are set up here. registerParsers has to run now so the parse loop in
     * inflateAttributes can dispatch child tags.
     */
    public Group(AdConfig2 engine){
        this.engine = engine;
        children = new ArrayList<Drawable2>();
        extraAlpha = 255;
        animations = new ArrayList<Animation>();
        sliders = new ArrayList<Slider>();
        elements = new ArrayList<Button>();
        images = new ArrayList<ContainerView>();
        registerParsers();
    }

    /**
     * Rewinds the animations only. Attributes and visibility stay as they are.
     */
    @Override
    public void reset() {
        for(Animation a:animations)
            a.reset();
    }

    /**
     * Any action other than "play" or "stop" is silently ignored.
     */
    @Override
    public void onAction(String action) {
        if(action.equals("play"))
            play();
        else if(action.equals("stop"))
            stop();
    }

    /**
     * Called by the bound params. Every key goes to the children first. For x or y, the buttons
     * are also laid out again.
     */
    @Override
    public void onStyleChanged(String key,float new_value) {
        for(Drawable2 child:children)
            child.onPropertyChanged(key);
        if(key.equals("x") || key.equals("y")){
            for(Button element : elements)
                element.updateLayout();
        }
        // For visibility, the value used is the combined one, including the parents and active,
        // not the raw param. Animations and sliders follow it.
        if(key.equals("visibility")) {
            // Any nonzero result counts as shown, so 0.5 starts the animations.
            if (getAbsoluteVisibility() != 0) {
                play();
                for(Slider slider:sliders)
                    slider.setVisibleState("true");
            } else {
                stop();
                for(Slider slider:sliders)
                    slider.setVisibleState("false");
            }
            // Only named groups publish their state. For example, a group named clock whose
            // visibility ends at 0 sets "clock.visibility" to "0.0", because a float concatenated
            // into a string keeps its decimal.
            if(name!=null)
                engine.setProperty(name+".visibility","" + getAbsoluteVisibility());
        }
    }

    @Override
    public void onPropertyChanged(String path) {
        for(Drawable2 child:children)
            child.onPropertyChanged(path);
    }

    @Override
    public void play() {
        for(Animation a:animations)
            a.start();
    }

    /**
     * Needs visibilityAttr to be inflated already. "toggle" treats only exactly 1 as shown, so a
     * value of 0.5 toggles to 1. Any other string does nothing.
     */
    @Override
    public void setVisibleState(String s) {
        if(s.equals("true"))
            visibilityAttr.setValue(1);
        else if(s.equals("false"))
            visibilityAttr.setValue(0);
        else if(s.equals("toggle"))
            visibilityAttr.setValue(visibilityAttr.getValue()==1?0:1);
    }

    @Override
    public void stop() {
        for(Animation a:animations)
            a.stop();
    }

    /**
     * Children that are not AdElements are skipped.
     */
    @Override
    public void setClickableState(String state) {
        for(Drawable2 child:children)
            if(child instanceof AdElement)
                ((AdElement)child).setClickableState(state);
    }

    @Override
    public AdConfig2 getEngineUtil() {
        return engine;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Runs the visibility branch of onStyleChanged, so animations, sliders and the published
     * property follow the new active value right away.
     */
    @Override
    public void setActive(float active) {
        this.active = active;
        onStyleChanged("visibility",0);
    }

    /**
     * Only the children are told, with key "alpha", so that they read getAbsoluteAlpha again.
     */
    @Override
    public void setExtraAlpha(float alpha) {
        this.extraAlpha = alpha;
        for(Drawable2 child:children)
            child.onPropertyChanged("alpha");
    }

    @Override
    public void setExtraRotation(float angle) {
        this.extraRotation = angle;
        for(Drawable2 child:children)
            child.onPropertyChanged("rotation");
    }

    @Override
    public void setExtraRotationX(float angle_x) {
        this.extraRotationX = angle_x;
        for(Drawable2 child:children)
            child.onPropertyChanged("rotationX");
    }

    @Override
    public void setExtraRotationY(float angle_y) {
        this.extraRotationY = angle_y;
        for(Drawable2 child:children)
            child.onPropertyChanged("rotationY");
    }

    @Override
    public void setVisibility(float visibility) {
        this.visibilityAttr.setValue(visibility);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Links both ways. Calling it twice adds this group twice to the parent's children.
     */
    public void setParentGroup(Group g) {
        this.parentGroup = g;
        g.addChild(this);
    }

    /**
     * Adds this group's y, anchor and offset to the parent's absolute y, up to the root. Example:
     * a parent at y=10 and a child with y=5 and offsetY=2 gives 17.
     */
    public float getAbsoluteY() {
        float r = 0;
        if(parentGroup!=null)
            r = parentGroup.getAbsoluteY();
        return r+yAttr.getValue()+anchorY+offsetY;
    }

    public void addElement(Button c) {
        elements.add(c);
    }

    public float getHeight() {
        return heightAttr.getValue();
    }

    /**
     * Both axes are always reported, even when only one of them changed.
     */
    @Override
    public void setAnchor(float x,float y) {
        this.anchorX = x;
        this.anchorY = y;
        for(Drawable2 child:children) {
            child.onPropertyChanged("x");
            child.onPropertyChanged("y");
        }
        for(Button element : elements)
            element.updateLayout();
    }

    public void addChild(Drawable2 child) {
        children.add(child);
    }

    @Override
    public void setPivot(float pivot_x, float pivot_y) {

    }

    @Override
    public void setOffset(float off_x,float off_y) {
        offsetX = off_x;
        offsetY = off_y;
        for(Drawable2 child:children) {
            child.onPropertyChanged("x");
            child.onPropertyChanged("y");
        }
        for(Button element : elements)
            element.updateLayout();
    }


    /**
     * Short attribute names win: "w" is used before "width", "h" before "height" and "rotation"
     * before "angle". Returns true only when the end tag named by tag is reached.
     */
    public boolean inflateAttributes(XmlPullParser parser,String tag) {
        try {
            name = parser.getAttributeValue(null, "name");

            xAttr = new BrushParam(engine, "x", parser.getAttributeValue(null, "x"), 0, null, true);
            yAttr = new BrushParam(engine, "y", parser.getAttributeValue(null, "y"), 0, null, true);
            String s = parser.getAttributeValue(null, "w");
            if (s == null) s = parser.getAttributeValue(null, "width");
            widthAttr = new BrushParam(engine, "width", s, 0, null, true);
            s = parser.getAttributeValue(null, "h");
            if (s == null) s = parser.getAttributeValue(null, "height");
            heightAttr = new BrushParam(engine, "height", s, 0, null, true);
            alphaAttr = new BrushParam(engine, "alpha", parser.getAttributeValue(null, "alpha"), 255, null, false);
            s = parser.getAttributeValue(null, "rotation");
            if (s == null) s = parser.getAttributeValue(null, "angle");
            rotationAttr = new BrushParam(engine, "rotation", s, 0, null, false);
            rotationXAttr = new BrushParam(engine, "rotationX", parser.getAttributeValue(null, "rotationX"), 0, null, false);
            rotationYAttr = new BrushParam(engine, "rotationY", parser.getAttributeValue(null, "rotationY"), 0, null, false);
            // The param is not kept or bound, so only its value at parse time is used.
            active = new BrushParam(engine, "active", parser.getAttributeValue(null, "active"), 1, null, false).getValue();
            visibilityAttr = new BrushParam(engine, "visibility", parser.getAttributeValue(null, "visibility"), 1, null, false);
            // layeredAttr must exist before the child loop, because parseImage reads it. layered
            // and clip are never bound, so changes to them do not reach onStyleChanged.
            layeredAttr = new BrushParam(engine, "layered", parser.getAttributeValue(null, "layered"), 0, null, false);
            clipAttr = new BrushParam(engine, "clip", parser.getAttributeValue(null, "clip"), 0, null, false);

            // Each builder reads its own subtree, so the loop should next see this element's own
            // end tag. Unknown tags are not consumed, but known tags nested inside them are still
            // dispatched here.
            while (true) {
                int type = parser.next();
                // The document ended first, so the method returns false without binding anything.
                if (type == XmlPullParser.END_DOCUMENT) return false;
                if (type == XmlPullParser.START_TAG) {
                    ParserCallback<XmlPullParser, Void> cb = parsers.get(parser.getName());
                    if (cb != null)
                        cb.parse(parser);
                } else if (type == XmlPullParser.END_TAG) {
                    if (parser.getName().equals(tag)) {
                        break;
                    }
                }
            }

            // Binding happens only after the whole subtree has parsed without error, so a failed
            // group never gets listeners.
            bindProperties();
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    /**
     * Same upward sum as getAbsoluteRotation, for the rotation about the x-axis.
     */
    public float getAbsoluteRotationY() {
        float r = 0;
        if(parentGroup!=null)
            r = parentGroup.getAbsoluteRotationY();
        return r+rotationYAttr.getValue()+extraRotationY;
    }

    public float getWidth() {
        return widthAttr.getValue();
    }

    /**
     * Needs inflateAttributes to have run first, since every field here starts out null.
     */
    public void bindProperties() {
        xAttr.bind(this);
        yAttr.bind(this);
        widthAttr.bind(this);
        heightAttr.bind(this);
        alphaAttr.bind(this);
        rotationAttr.bind(this);
        rotationXAttr.bind(this);
        rotationYAttr.bind(this);
        visibilityAttr.bind(this);
    }

    /**
     * Multiplies instead of adding, so a parent at 0 or active at 0 hides the whole subtree.
     * Example: parent 1, own 1 and active 0 give 0.
     */
    public float getAbsoluteVisibility() {
        float r = 1;
        if(parentGroup!=null)
            r = parentGroup.getAbsoluteVisibility();
        return visibilityAttr.getValue()*r*active;
    }

    /**
     * The null check makes this safe to call before inflation, and then it returns false.
     */
    public boolean isClipped() {
        return clipAttr!=null && clipAttr.getValue()==1;
    }


    /**
     * These static helpers only forward to the private parse methods for the callbacks in
     * registerParsers.
     */
    public static void readAlphaAnimation(Group group, XmlPullParser parser) {
        group.parseAlphaAnimation(parser);
    }

    public static void readImageNumber(Group group, XmlPullParser parser) {
        group.parseImageNumber(parser);
    }

    public static void readRotationAnimation(Group group, XmlPullParser parser) {
        group.parseRotationAnimation(parser);
    }

    public static void readFrame(Group group, XmlPullParser parser) {
        group.parseFrame(parser);
    }

    public static void readText(Group group, XmlPullParser parser) {
        group.parseText(parser);
    }

    public static void readSlider(Group group, XmlPullParser parser) {
        group.parseSlider(parser);
    }

    public static void readImage(Group group, XmlPullParser parser) {
        group.parseImage(parser);
    }

    public static void readButton(Group group, XmlPullParser parser) {
        group.parseButton(parser);
    }

    public static void readGroup(Group group, XmlPullParser parser) {
        group.parseGroup(parser);
    }

    public static void readPositionAnimation(Group group, XmlPullParser parser) {
        group.parsePositionAnimation(parser);
    }

    public ArrayList<ContainerView> getImages() {
        return images;
    }

    /**
     * Unlike the other builders, this links the parent before inflating. It adds the button to the
     * engine lists only when inflation succeeds.
     */
    private void parseButton(XmlPullParser parser) {
        Button b = new Button(engine);
        b.setParentGroup(this);
        if(b.inflateAttributes(parser,"Button")){
            engine.buttons.add(b);
            if(b.getName()!=null)
                engine.namedElements.put(b.getName(),b);
        }
    }

    private void parseImage(XmlPullParser parser) {
        ContainerView img = new ContainerView(engine);
        // TextUtils.isEmpty treats a null xfermode and an empty one the same. An image that fails
        // to load is dropped.
        if(img.loadFromXml(parser,"Image")) {
            // in a layered group, images without a xfermode are collected separately instead of being attached
            if (layeredAttr.getValue() == 1 && TextUtils.isEmpty(img.getXfermode()))
                addImage(img);
            else
                attachChild(img);
        }
    }

    /**
     * The child group inherits this group's tag. It joins the tree only after it has inflated, so
     * a subgroup that fails is left out.
     */
    private void parseGroup(XmlPullParser parser) {
        Group g = new Group(engine);
        g.setTag(tag);
        if(g.inflateAttributes(parser,"Group")) {
            g.setParentGroup(this);
            if(g.getName()!=null)
                engine.namedElements.put(g.getName(),g);
        }
    }

    /**
     * The slider gets no parent group. It is tracked in the engine's button list and in sliders,
     * so this group's visibility drives it.
     */
    private void parseSlider(XmlPullParser parser) {
        Slider s = new Slider(engine);
        if(s.inflateAttributes(parser,"Slider")) {
            engine.buttons.add(s);
            if(s.getName()!=null)
                engine.namedElements.put(s.getName(),s);
            sliders.add(s);
        }
    }

    /**
     * The animation is kept both by the engine and locally, so play, stop and reset reach it.
     */
    private void parsePositionAnimation(XmlPullParser parser) {
        PositionAnimation p = new PositionAnimation(this);
        if(p.loadFromXml(parser)) {
            engine.register(p);
            animations.add(p);
        }
    }

    private void parseRotationAnimation(XmlPullParser parser) {
        RotationAnimation r = new RotationAnimation(this);
        if(r.loadFromXml(parser)) {
            engine.register(r);
            animations.add(r);
        }
    }

    /**
     * Text, ImageNumber and Frame all follow one pattern: on success, copy the tag, link the
     * parent and register the name.
     */
    private void parseText(XmlPullParser parser) {
        TextElementView t = new TextElementView(engine);
        if(t.loadFromXml(parser,"Text")) {
            t.setTag(tag);
            t.setParentGroup(this);
            if(t.getName()!=null)
                engine.namedElements.put(t.getName(),t);
        }
    }

    private void parseImageNumber(XmlPullParser parser) {
        DigitView t = new DigitView(engine);
        if(t.loadFromXml(parser,"ImageNumber")) {
            t.setTag(tag);
            t.setParentGroup(this);
            if(t.getName()!=null)
                engine.namedElements.put(t.getName(),t);
        }
    }

    private void parseFrame(XmlPullParser parser) {
        ClickableFrameView f = new ClickableFrameView(engine);
        if(f.inflateAttributes(parser,"Frame")) {
            f.setTag(tag);
            f.setParentGroup(this);
            if(f.getName()!=null)
                engine.namedElements.put(f.getName(),f);
        }
    }

    private void parseAlphaAnimation(XmlPullParser parser) {
        AlphaAnimation p = new AlphaAnimation(this);
        if(p.loadFromXml(parser)) {
            engine.register(p);
            animations.add(p);
        }
    }

    /**
     * Builds a new map on each call. Every callback is bound to this instance through Group.this.
     */
    public void registerParsers() {
        parsers = new HashMap<String, ParserCallback<XmlPullParser, Void>>();
        parsers.put("Image", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                readImage(Group.this,parser);
                return null;
            }
        });
        parsers.put("Frame", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                readFrame(Group.this,parser);
                return null;
            }
        });
        parsers.put("Text", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                readText(Group.this,parser);
                return null;
            }
        });
        parsers.put("ImageNumber", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                readImageNumber(Group.this,parser);
                return null;
            }
        });
        parsers.put("Slider", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                readSlider(Group.this,parser);
                return null;
            }
        });
        parsers.put("Button", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                readButton(Group.this,parser);
                return null;
            }
        });
        parsers.put("Group", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                readGroup(Group.this,parser);
                return null;
            }
        });
        parsers.put("PositionAnimation", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                readPositionAnimation(Group.this,parser);
                return null;
            }
        });
        parsers.put("AlphaAnimation", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                readAlphaAnimation(Group.this,parser);
                return null;
            }
        });
        parsers.put("RotationAnimation", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void parse(XmlPullParser parser) {
                readRotationAnimation(Group.this,parser);
                return null;
            }
        });
    }

    public float getAbsoluteRotationX() {
        float r = 0;
        if(parentGroup!=null)
            r = parentGroup.getAbsoluteRotationX();
        return r+rotationXAttr.getValue()+extraRotationX;
    }

    /**
     * The same linking as the other builders: tag, parent, then the name in namedElements.
     */
    private void attachChild(ContainerView img) {
        img.setTag(tag);
        img.setParentGroup(this);
        if(img.getName()!=null)
            engine.namedElements.put(img.getName(),img);
    }

    /**
     * Adds x, anchor and offset down the chain, just like getAbsoluteY.
     */
    public float getAbsoluteX() {
        float r = 0;
        if(parentGroup!=null)
            r = parentGroup.getAbsoluteX();
        return r+xAttr.getValue()+anchorX+offsetX;
    }

    /**
     * The parent's absolute alpha is scaled to 0..1, multiplied in, and the result is rounded to
     * the nearest integer. Example: a root with alpha 200 and extraAlpha 128 gives 200*128/255 =
     * 100.39, plus 0.5, truncated to 100. A child with alpha 255 under it gives 100.
     */
    public float getAbsoluteAlpha() {
        float r = 1;
        if(parentGroup!=null)
            r = parentGroup.getAbsoluteAlpha()/255.0f;
        return (int)(0.5f+alphaAttr.getValue()*r*extraAlpha/255.0f);
    }

    public ArrayList<Drawable2> getChildren() {
        return children;
    }

    private void addImage(ContainerView img) {
        images.add(img);
    }

    /**
     * Adds this group's rotation attribute and extraRotation to the parent's total, so rotations
     * build up from the root.
     */
    public float getAbsoluteRotation() {
        float r = 0;
        if(parentGroup!=null)
            r = parentGroup.getAbsoluteRotation();
        return r+rotationAttr.getValue()+extraRotation;
    }
}
