/*
 * Moves a list of particles along random cubic Bezier paths, shrinking each one until it is
 * removed. For each particle, updateParticles picks a random lifetime and control points on first
 * use. It then advances the elapsed time by the view's speed and places a square bounds rectangle
 * at the curve point. The paint it exposes is a blurred fill.
 */
package app.layout;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.zk.adengine.lk_view.ParticleView;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ParticleSystem
{
    
    private Paint paint;
    private Random random = new Random();
    public ParticleSystem(){
        initPaint();
    }
    
    private int randomSign(int random){
        boolean sign = this.random.nextBoolean();
        if(sign)
            return random;
        else
            return - random;
    }
    
    /**
     * Returns a point roughly radius away from (px, py). For example, radius 5 with x=3 gives y=4
     * and, with random signs, (px±3, py±4). A radius of 0 or less becomes 1.
     */
    private Point randomPoint(int px, int py, int radius)
    {
        if (radius <= 0)
        {
            radius = 1;
        }
        int x = random.nextInt(radius);
        int y = (int) Math.sqrt(radius * radius - x * x);
        return new Point(px + randomSign(x), py + randomSign(y));
    }
    
    // point on a cubic Bezier curve at the given time (0..1)
    private Point bezierPoint(float time, Point p0, Point p1, Point p2, Point p3){
        float c = 1 - time;
        float p0mod = c * c * c;
        float c1mod = c * c * 3 * time;
        float c2mod = c * 3 * (time * time);
        float p3mod = time * time * time;
        // The fractional parts are dropped with each added term, so the result can differ by a few
        // pixels from the exact curve point.
        Point point = new Point((int) (p0.x * p0mod), (int) (p0.y * p0mod));
        point.x = (int) (point.x + p1.x * c1mod);
        point.y = (int) (point.y + p1.y * c1mod);
        point.x = (int) (point.x + p2.x * c2mod);
        point.y = (int) (point.y + p2.y * c2mod);
        point.x = (int) (point.x + p3.x * p3mod);
        point.y = (int) (point.y + p3.y * p3mod);
        return point;
    }
    
    private int randomLength(int radius, int range){
        // A nonzero range selects the shorter bound, a quarter of radius. Called with nextInt(15),
        // this happens 14 times in 15.
        if(range != 0){
            return random.nextInt(radius / 4);
        }else{
            return random.nextInt(radius);
        }
    }
    
    private void initPaint(){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        BlurMaskFilter blur = new BlurMaskFilter(5, BlurMaskFilter.Blur.SOLID);
        paint.setMaskFilter(blur);
    }

    public Paint getPaint()
    {
        return paint;
    }

    public void updateParticles(List<Particle> particles, ParticleView view)
    {
        if(view == null) return;
        Iterator<Particle> iter = particles.iterator();
        while(iter.hasNext()){
            Particle p = iter.next();
            if(p.duration == 0){
                // For example, mode 400 gives radius 100, so duration lies in 1..25, or in 1..100
                // when range is 0.
                p.duration = (randomLength(view.mode / 4, random.nextInt(15))) + 1;
            }
            if(p.elapsed == 0){
                int r = (int) (view.mode / view.moveRadius.getValue());
                p.origin = new Point((int) p.originX, (int) p.originY);
                p.controlPoint1 = randomPoint(p.origin.x, p.origin.y, (int) p.duration);
                // The second and third control points lie within mode / moveRadius of the origin
                // and of the first control point, respectively.
                p.controlPoint2 = randomPoint(p.origin.x, p.origin.y, random.nextInt(r));
                p.controlPoint3 = randomPoint(p.controlPoint1.x, p.controlPoint1.y, random.nextInt(r));
            }
            p.elapsed += (view.speekSec.getValue());
            // The curve starts at the origin and ends at controlPoint1, with controlPoint2 and
            // controlPoint3 bending the path between them.
            Point point = bezierPoint(p.elapsed / p.duration, p.origin, p.controlPoint2, p.controlPoint3, p.controlPoint1);
            if(p.elapsed <= p.duration){
                float rd = view.reduceSize.getValue();
                p.radius -= rd;
                p.thickness -= rd;
            }else if(p.elapsed >= p.duration){
                p.elapsed = 0;
                p.duration = 0;
                p.radius = 0f;
                p.thickness = 0f;
            }
            
            Rect r = p.bounds;
            r.left = point.x;
            r.top = point.y;
            r.right = r.left + (int) p.radius;
            r.bottom = r.top + (int) p.radius;
            
            // Shrinking by reduceSize each step can also remove a particle before its lifetime
            // ends.
            if(p.radius <= 0 || p.thickness <= 0){
                iter.remove();
            }
        }
    }
    
    
}
