/*
 * Parses a button from XML into bounds, up to three state views, sounds, an optional motion path,
 * a trigger and a launch intent, then drives them at runtime. parseXml reads the attributes, then
 * hands each child start tag to the handler registered under its name in elementParsers until the
 * matching end tag. Touch handling calls setTouchDown first, then drag, whose offset is mapped
 * through the PathMotion when one exists. getTargetX and getTargetY feed updateStates and
 * animateTo. animateTo starts a FlingAnimator with this widget as listener, and onUpdate and
 * onFinished pass positions on to the given AdCallback.
 */
package app.button;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import app.fling.AdConfig2;
import app.fling.FlingAnimator;
import element.ParserCallback;
import app.trigger.AdDialogManager;
import app.param.BrushParam;

public class ButtonWidget implements BrushParam.ParamListener, FlingAnimator.FlingListener {
	/**
	 * Starts at -1. setState uses 0 for normal, 1 for pressed and 2 for reached; any other value
	 * resets all views.
	 */
	private int currentState;
	public Intent intent;
	private AdConfig2 host;
	private LkViewBuilder normalState;
	private LkViewBuilder pressedState;
	private LkViewBuilder reachedState;
	private String normalSound;
	private String pressedSound;
	private String reachedSound;
	/**
	 * Touch-down point, the origin that drag offsets and fling positions are measured from.
	 */
	private float touchDownX;
	private float touchDownY;
	/**
	 * Raw finger offset from the touch-down point; it is used as the target offset only when there
	 * is no path.
	 */
	private float dragX;
	private float dragY;
	public PathMotion path;
	/**
	 * Straight-line length of the offset when a fling starts; onUpdate divides the fling progress
	 * by it.
	 */
	private float pathLength;
	private float startOffsetX; // drag offset when the fling starts, scaled by progress in onUpdate
	private float startOffsetY;
	private AdCallback listener;
	/**
	 * Position and size params; this widget listens to each one so bounds follow their changes.
	 */
	private BrushParam x, y, w, h;
	private RectF bounds;
	/**
	 * Maps a child element name to its handler; parseXml dispatches each child start tag through
	 * it and skips unknown names.
	 */
	private HashMap<String, ParserCallback<XmlPullParser, Void>> elementParsers;
	public AdDialogManager trigger;
	
	/**
	 * Because currentState starts at -1, the first setState to 0, 1 or 2 is not skipped by the
	 * equality check.
	 */
	public ButtonWidget(AdConfig2 h) {
		host = h;
		bounds = new RectF();
		currentState = -1;
		initParsers();
	}

	private void initParsers() {
		elementParsers = new HashMap<String, ParserCallback<XmlPullParser, Void>>();
		elementParsers.put("NormalState", new ParserCallback<XmlPullParser, Void>() {
			@Override
			public Void parse(XmlPullParser parser) {
				parseNormal(ButtonWidget.this, parser);
				return null;
			}
		});
		elementParsers.put("PressedState", new ParserCallback<XmlPullParser, Void>() {
			@Override
			public Void parse(XmlPullParser parser) {
				parsePressed(ButtonWidget.this, parser);
				return null;
			}
		});
		elementParsers.put("ReachedState", new ParserCallback<XmlPullParser, Void>() {
			@Override
			public Void parse(XmlPullParser parser) {
				parseReached(ButtonWidget.this, parser);
				return null;
			}
		});
		elementParsers.put("Path", new ParserCallback<XmlPullParser, Void>() {
			@Override
			public Void parse(XmlPullParser parser) {
				parsePath(ButtonWidget.this, parser);
				return null;
			}
		});
		elementParsers.put("Trigger", new ParserCallback<XmlPullParser, Void>() {
			@Override
			public Void parse(XmlPullParser parser) {
				parseTrigger(ButtonWidget.this, parser);
				return null;
			}
		});
		elementParsers.put("Intent", new ParserCallback<XmlPullParser, Void>() {
			@Override
			public Void parse(XmlPullParser parser) {
				parseIntent(ButtonWidget.this, parser);
				return null;
			}
		});
	}

	/**
	 * Static bridges that the anonymous handlers in initParsers call.
	 */
	public static void parseNormal(ButtonWidget ue, XmlPullParser parser) {
		ue.parseNormalState(parser);
	}

	public static void parsePressed(ButtonWidget ue, XmlPullParser parser) {
		ue.parsePressedState(parser);
	}

	public static void parseReached(ButtonWidget ue, XmlPullParser parser) {
		ue.parseReachedState(parser);
	}

	public static AdConfig2 getHost(ButtonWidget ue) {
		return ue.host;
	}

	public static void parseTrigger(ButtonWidget ue, XmlPullParser parser) {
		ue.parseTriggerElement(parser);
	}
	
	public static void parsePath(ButtonWidget ue, XmlPullParser parser) {
		ue.parsePathElement(parser);
	}
	
	public static void parseIntent(ButtonWidget ue, XmlPullParser parser) {
		ue.readIntent(parser);
	}

	/**
	 * A later NormalState element replaces an earlier one; if reading fails the field becomes null
	 * and that state is skipped everywhere.
	 */
	private void parseNormalState(XmlPullParser parser) {
		normalState = new LkViewBuilder(host);
		if (!normalState.readUntilEndTag(parser, "NormalState"))
			normalState = null;
	}
	
	private void parsePressedState(XmlPullParser parser) {
		pressedState = new LkViewBuilder(host);
		if (!pressedState.readUntilEndTag(parser, "PressedState"))
			pressedState = null;
	}
	
	private void parseReachedState(XmlPullParser parser) {
		reachedState = new LkViewBuilder(host);
		if (!reachedState.readUntilEndTag(parser, "ReachedState"))
			reachedState = null;
	}
	
	private void parseTriggerElement(XmlPullParser parser) {
		trigger = new AdDialogManager(host);
		if (!trigger.loadFromXml(parser, "Trigger"))
			trigger = null;
	}
	
	/**
	 * If the Path fails to parse, path is null, so drag and getTargetX/getTargetY fall back to raw
	 * finger offsets.
	 */
	private void parsePathElement(XmlPullParser parser) {
		path = new PathMotion(host);
		if (!path.parseXml(parser, "Path"))
			path = null;
	}
	
	
	private void resetStates() {
		if (normalState != null)
			normalState.setVisibleState(true);
		if (pressedState != null)
			pressedState.setVisibleState(true);
		if (reachedState != null)
			reachedState.setVisibleState(true);
	}
	
	/**
	 * The normal view is shown only if it is not already active; the other two get
	 * setVisibleState(true), and the sound plays on every entry.
	 */
	private void enterNormal() {
		if (normalState != null) {
			if (!normalState.isActive())
				normalState.show();
		}
		if (pressedState != null)
			pressedState.setVisibleState(true);
		if (reachedState != null)
			reachedState.setVisibleState(true);
		if (normalSound != null)
			host.player.play(normalSound, 1.0f, false, false);
	}
	
	/**
	 * Unlike enterNormal, the other views are touched only when the pressed view was not yet
	 * active.
	 */
	private void enterPressed() {
		if (pressedState != null) {
			if (!pressedState.isActive()) {
				pressedState.show();
				if (normalState != null)
					normalState.setVisibleState(true);
				if (reachedState != null)
					reachedState.setVisibleState(true);
			}
		}
		if (pressedSound != null)
			host.player.play(pressedSound, 1.0f, false, false);
	}
	
	private void enterReached() {
		if (reachedState != null) {
			if (!reachedState.isActive()) {
				reachedState.show();
				if (normalState != null)
					normalState.setVisibleState(true);
				// currentState still holds the previous state here because setState assigns it
				// after the switch; coming from pressed (1) the pressed view gets false, otherwise
				// true.
				if (pressedState != null)
					pressedState.setVisibleState(currentState == 1 ? false : true);
			}
		}
		if (reachedSound != null)
			host.player.play(reachedSound, 1.0f, false, false);
	}
	
	public void setState(int state) {
		// Repeating the current state does nothing, so each sound plays once per change.
		if (currentState == state)
			return;

		switch (state) {
			case 0: {
				enterNormal();
				break;
			}
			case 1: {
				enterPressed();
				break;
			}
			case 2: {
				enterReached();
				break;
			}
			default:
				resetStates();
		}
		// This must stay after the switch, because enterReached reads the old value.
		this.currentState = state;
	}
	
	/**
	 * Example: touch-down (100, 200) with the finger at (130, 180) gives offset (30, -20), which
	 * the path then maps onto its polyline.
	 */
	public void drag(float x, float y, boolean forward) {
		dragX = x - touchDownX;
		dragY = y - touchDownY;
		if (path != null)
			path.move(dragX, dragY, forward);
	}
	
	public void setTouchDown(float x, float y) {
		touchDownX = x;
		touchDownY = y;
	}
	
	public boolean parseXml(XmlPullParser parser, String endTag) {
		try {
			x = new BrushParam(host, null, parser.getAttributeValue(null, "x"), 0.0f, this, true);
			y = new BrushParam(host, null, parser.getAttributeValue(null, "y"), 0.0f, this, true);
			w = new BrushParam(host, null, parser.getAttributeValue(null, "w"), 0.0f, this, true);
			h = new BrushParam(host, null, parser.getAttributeValue(null, "h"), 0.0f, this, true);
			// bounds is (left, top, right, bottom) = (x, y, x+w, y+h); onStyleChanged recomputes
			// it the same way.
			bounds.set(x.getValue(), y.getValue(), x.getValue() + w.getValue(), y.getValue() + h.getValue());
			normalSound = parser.getAttributeValue(null, "normalSound");
			// Each sound name gets host.prefix and is preloaded, so the enter methods play it
			// under the same key.
			if (normalSound != null) {
				normalSound = host.prefix + normalSound;
				host.player.load(normalSound);
			}
			pressedSound = parser.getAttributeValue(null, "pressedSound");
			if (pressedSound != null) {
				pressedSound = host.prefix + pressedSound;
				host.player.load(pressedSound);
			}
			reachedSound = parser.getAttributeValue(null, "reachedSound");
			if (reachedSound != null) {
				reachedSound = host.prefix + reachedSound;
				host.player.load(reachedSound);
			}
			
			// Returns true only at the end tag named endTag. End of document, or any Throwable
			// including one from a child handler, gives false. End tags with other names are
			// passed over.
			int parserEvent = parser.next();
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				if (parserEvent == XmlPullParser.START_TAG) {
					ParserCallback<XmlPullParser, Void> foe = elementParsers.get(parser.getName());
                    if (foe != null)
                        foe.parse(parser);
				} else if (parserEvent == XmlPullParser.END_TAG) {
					if (parser.getName().equals(endTag)) {
						return true;
					}
				}
				parserEvent = parser.next();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}

	public void fireIntent() {
		if (intent != null) {
			// The launch is posted to the main looper, so it runs later even when fireIntent is
			// called on the main thread; in that case trigger.fire below runs first, on the
			// caller's thread.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				public void run() {
					try {
						getHost(ButtonWidget.this).player.launch(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
		if (trigger != null)
			trigger.fire();
	}
	
	/**
	 * With a path, the path's absolute point minus the widget's x gives an offset relative to the
	 * widget; getRight adds x back to get the absolute position.
	 */
	public float getTargetX() {
		if (path != null)
			return path.getX() - x.getValue();
		return dragX;
	}

	public float getRight() {
		return getTargetX() + x.getValue();
	}

	public float getTargetY() {
		if (path != null)
			return path.getY() - y.getValue();
		return dragY;
	}

	public float getTopY() {
		return getTargetY() + y.getValue();
	}
	
	public void updateStates() {
		if (normalState != null) {
			normalState.update(getTargetX(), getTargetY());
		}
		if (pressedState != null) {
			pressedState.update(getTargetX(), getTargetY());
		}
		if (reachedState != null) {
			reachedState.update(getTargetX(), getTargetY());
		}
	}
	
	@Override
	public void onStyleChanged(String param, float value) {
		// Skips the update until all four params have been assigned, because parseXml registers
		// this listener while it is still creating them.
		if (x != null && y != null && w != null && h != null)
			bounds.set(x.getValue(), y.getValue(), x.getValue() + w.getValue(), y.getValue() + h.getValue());
	}
	
	public void animateTo(float vx, float vy, AdCallback callback, float[] extraPath) {
		host.dragging = true;
		// vx of -1 means no fling: the callback is moved straight to the touch-down point and
		// finished. host.dragging is set in both branches.
		if (vx == -1.0f) {
			callback.moveTo(touchDownX, touchDownY, true);
			callback.finish();
		} else {
			// Speeds are raised to at least 100 and 10 before use.
			if (vx < 100.0f)
				vx = 100.0f;
			if (vy < 10.0f)
				vy = 10.0f;
			listener = callback;
			// Example: offset (30, 40) gives pathLength 50. A zero offset finishes at once, so
			// onUpdate never divides by zero.
			pathLength = (float)Math.sqrt(getTargetX() * getTargetX() + getTargetY() * getTargetY());
			if (pathLength != 0.0f) {
				startOffsetX = getTargetX();
				startOffsetY = getTargetY();
				FlingAnimator flinger = new FlingAnimator();
				flinger.start(vx, vy, pathLength, this, extraPath);
			} else
				listener.finish();
		}
	}

	@Override
	public void onUpdate(float progress) {
		// k scales the saved start offset. With pathLength 50 and offset (30, 40), progress 25
		// gives k 0.5, so the position is touch-down plus (15, 20).
		float k = progress / pathLength;
		float rx = touchDownX + k * startOffsetX;
		float ry = touchDownY + k * startOffsetY;
		listener.moveTo(rx, ry, true);
	}

	@Override
	public void onFinished() {
		listener.finish();
	}
	
	public boolean contains(float rx, float ry) {
		// Each coordinate is shifted by 0.5 and truncated to int, which rounds non-negative values
		// to the nearest integer; edges are inclusive. Example: rx 10.4 becomes 10, and a right
		// edge of 9.6 also becomes 10, so the point is inside.
		float x = (int)(rx + 0.5f);
		float y = (int)(ry + 0.5f);
		float left = (int)(bounds.left + 0.5f);
		float right = (int)(bounds.right + 0.5f);
		float top = (int)(bounds.top + 0.5f);
		float bottom = (int)(bounds.bottom + 0.5f);
		return x >= left && x <= right && y >= top && y <= bottom; 
	}

	public int getState() {
		return currentState;
	}

	/**
	 * readIntentUri may replace the blank intent; readIntentExtras then applies its attributes to
	 * whichever intent results, so this order matters.
	 */
	private void readIntent(XmlPullParser parser) {
		intent = new Intent();
		readIntentUri(parser);
		readIntentExtras(parser);
	}
	
	private void readIntentUri(XmlPullParser parser) {
		// "name" takes priority over "selectIntent"; on a bad URI the blank intent from readIntent
		// stays.
		String uri = parser.getAttributeValue(null, "name");
		if (uri != null) {
			try {
				intent = withoutGrantFlags((Intent)Intent.parseUri(uri, 0).clone());
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		} else {
			uri = parser.getAttributeValue(null, "selectIntent");
			if (uri == null)
				return;
			try {
				// The first candidate is the text before the last "#Intent" minus the one
				// character just before it. If no activity resolves it, the text from "#Intent"
				// onward is parsed instead.
				int i = uri.lastIndexOf("#Intent");
				Intent intent1 = Intent.parseUri(uri.substring(0, i - 1), 0);
				PackageManager pm = host.context.getPackageManager();
				List<ResolveInfo> activities = pm.queryIntentActivities(intent1, 0);
				if (activities.isEmpty()) {
					intent1 = Intent.parseUri(uri.substring(i), 0);
				}
				intent = withoutGrantFlags((Intent)intent1.clone());
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Clears the four URI permission grant flags and keeps all other flags.
	 */
	private static Intent withoutGrantFlags(Intent i) {
		i.setFlags(i.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
			| Intent.FLAG_GRANT_WRITE_URI_PERMISSION
			| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
			| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
		return i;
	}
	
	private void readIntentExtras(XmlPullParser parser) {
		// The flags are added rather than set, so flags from the parsed URI stay.
		intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
			Intent.FLAG_ACTIVITY_NEW_TASK);

		String v = parser.getAttributeValue(null, "action");
		if (v != null)
			intent.setAction(v);
		v = parser.getAttributeValue(null, "uri");
		if (v != null)
			intent.setData(Uri.parse(v));
		v = parser.getAttributeValue(null, "type");
		if (v != null)
			intent.setType(v);
		v = parser.getAttributeValue(null, "category");
		if (v != null)
			intent.addCategory(v);
		v = parser.getAttributeValue(null, "package");
		String clazz = parser.getAttributeValue(null, "class");
		// A component is set only when both package and class are present.
		if (v != null && clazz != null)
			intent.setClassName(v, clazz);
	}
	
}
