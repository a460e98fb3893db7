/*
 * Mutable state for one animated particle: where it starts, its lifetime, its size and its curve
 * control points.
 */
package app.layout;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public class Particle
{
  public Rect bounds;
  public float duration;
  public float originX;
  public float originY;
  public float radius;
  public float thickness;
  public Paint paint;
  
  
  public float elapsed;
  public Point controlPoint1;
  public Point controlPoint2;
  public Point controlPoint3;
  public Point origin;
}
