/*
 * Maps a drag offset onto a polyline of Position points read from XML and produces a point on or
 * along it. parseXml reads the offset params and the points, then picks the driving axis: when the
 * endpoints span more in y than in x, move passes dy to computeY, otherwise dx to computeX. Both
 * compute methods store their result in resultX and interpolateY, which getX and getY return until
 * the next move.
 */
package app.button;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.fling.AdConfig2;
import app.param.BrushParam;

public class PathMotion {
	public static class Position2 {
		public BrushParam x;
		public BrushParam y;
		
		public Position2(BrushParam px, BrushParam py) {
			x = px;
			y = py;
		}
	}
	private ArrayList<Position2> positions;
	private AdConfig2 host;
	private float resultX;
	/**
	 * Holds the output y despite its name; getY returns it.
	 */
	private float interpolateY;
	/**
	 * baseX comes from the "x" attribute and interpolateX from the "y" attribute; they are added
	 * to every output x and y respectively.
	 */
	private BrushParam baseX;
	private BrushParam interpolateX;
	/**
	 * True when the y span of the endpoints exceeds the x span; equal spans leave it false.
	 */
	private boolean horizontal;
	
	public PathMotion(AdConfig2 h) {
		host = h;
		positions = new ArrayList<Position2>();
	}
	
	/**
	 * Same steps as computeX with x and y swapped: y drives and x is interpolated.
	 */
	private void computeY(float targetY, boolean forward) {
		targetY += positions.get(0).y.getValue();
		Position2 first, last;
		first = positions.get(0);
		float start = first.y.getValue();
		last = positions.get(positions.size() - 1);
		float end = last.y.getValue();
		if (start > end) {
			Position2 tpos = first;
			first = last;
			last = tpos;
			float tmp = start;
			start = end;
			end = tmp;
		}
		if (targetY <= start && !forward) {
			resultX = first.x.getValue() + baseX.getValue();
			interpolateY = first.y.getValue() + interpolateX.getValue();
		} else if (targetY >= end && !forward) {
			resultX = last.x.getValue() + baseX.getValue();
			interpolateY = last.y.getValue() + interpolateX.getValue();
		} else {
			Position2 mid1 = null;
			Position2 mid2 = null;
			if (forward && (first == positions.get(0) ? targetY <= start : targetY >= end)) {
				mid1 = positions.get(0);
				mid2 = positions.get(1);
			} else if (forward && (first == positions.get(0) ? targetY >= end : targetY <= start)) {
				mid1 = positions.get(positions.size() - 2);
				mid2 = positions.get(positions.size() - 1);
			} else {
				for (int i = 0; i < positions.size() - 1; ++i) {
					mid1 = positions.get(i);
					mid2 = positions.get(i + 1);
					if ((targetY - mid1.y.getValue()) * (targetY - mid2.y.getValue()) <= 0)
						break;
				}
			}
			float deltaX = (targetY - mid1.y.getValue()) / (mid2.y.getValue() - mid1.y.getValue()) * (mid2.x.getValue() - mid1.x.getValue());
			resultX = mid1.x.getValue() + deltaX + baseX.getValue();
			interpolateY = targetY + interpolateX.getValue();
		}
	}
	
	private void computeX(float targetX, boolean forward) {
		// The drag offset is measured from the first point, so dx 0 maps to positions[0]. This
		// needs at least two positions.
		targetX += positions.get(0).x.getValue();
		Position2 first, last;
		first = positions.get(0);
		float start = first.x.getValue();
		last = positions.get(positions.size() - 1);
		float end = last.x.getValue();
		// start and end are put in ascending order, and first and last swap with them, so the
		// checks below ignore the path's direction.
		if (start > end) {
			Position2 tpos = first;
			first = last;
			last = tpos;
			float tmp = start;
			start = end;
			end = tmp;
		}
		// Without forward, a target outside the range is clamped to the nearer endpoint.
		if (targetX <= start && !forward) {
			resultX = first.x.getValue() + baseX.getValue();
			interpolateY = first.y.getValue() + interpolateX.getValue();
		} else if (targetX >= end && !forward) {
			resultX = last.x.getValue() + baseX.getValue();
			interpolateY = last.y.getValue() + interpolateX.getValue();
		} else {
			Position2 mid1 = null;
			Position2 mid2 = null;
			// With forward, a target past the end held by positions[0] extrapolates along the
			// first segment, and one past the other end along the last segment; a target inside
			// the range falls through to the search.
			if (forward && (first == positions.get(0) ? targetX <= start : targetX >= end)) {
				mid1 = positions.get(0);
				mid2 = positions.get(1);
			} else if (forward && (first == positions.get(0) ? targetX >= end : targetX <= start)) {
				mid1 = positions.get(positions.size() - 2);
				mid2 = positions.get(positions.size() - 1);
			} else {
				// Finds the first segment whose x values bracket the target, meaning the product
				// of the two differences is not positive.
				for (int i = 0; i < positions.size() - 1; ++i) {
					mid1 = positions.get(i);
					mid2 = positions.get(i + 1);
					if ((targetX - mid1.x.getValue()) * (targetX - mid2.x.getValue()) <= 0)
						break;
				}
			}
			// Example: with points (0,0) and (100,50) and dx 40, deltaY = 40/100*50 = 20, so y is
			// 20 plus interpolateX and x is 40 plus baseX. With forward and dx 150, the last
			// segment extrapolates to y 75.
			float deltaY = (targetX - mid1.x.getValue()) / (mid2.x.getValue() - mid1.x.getValue()) * (mid2.y.getValue() - mid1.y.getValue());
			interpolateY = mid1.y.getValue() + deltaY + interpolateX.getValue();
			resultX = targetX + baseX.getValue();
		}
	}
	
	public float getX() {
		return resultX;
	}
	
	public float getY() {
		return interpolateY;
	}
	
	public boolean parseXml(XmlPullParser parser, String endTag) {
		try {
			baseX = new BrushParam(host, null, parser.getAttributeValue(null, "x"), 0.0f, null, true);
			interpolateX = new BrushParam(host, null, parser.getAttributeValue(null, "y"), 0.0f, null, true);
			// Each Position start tag adds a point in document order; other tags are ignored.
			for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) {
					if (parser.getName().equals("Position")) {
						Position2 pos = new Position2(
							new BrushParam(host, null, parser.getAttributeValue(null, "x"), 0.0f, null, true),
							new BrushParam(host, null, parser.getAttributeValue(null, "y"), 0.0f, null, true));
						positions.add(pos);
					}
				} else if (event == XmlPullParser.END_TAG && parser.getName().equals(endTag)) {
					// Reached only at endTag, where the method returns true; end of document or a
					// parse or IO error returns false.
					Position2 first = positions.get(0);
					Position2 last = positions.get(positions.size() - 1);
					float deltaX = Math.abs(first.x.getValue() - last.x.getValue());
					float deltaY = Math.abs(first.y.getValue() - last.y.getValue());
					if (deltaX < deltaY)
						horizontal = true;
					return true;
				}
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public void move(float dx, float dy, boolean forward) {
		if (horizontal)
			computeY(dy, forward);
		else
			computeX(dx, forward);
	}
}
