/*
 * Implements a scratch-off layer: parseXml reads the brush settings, prepareBitmap builds a mask
 * bitmap over the view's image, and callers erase it with getPaint and getCanvas. scheduleUpdate
 * then runs a pixel scan on a background HandlerThread. The scan writes the erased percentage into
 * context.settings. Once the configured clear_percent is reached it sets cleared and redraws the
 * view. Call setView and parseXml before prepareBitmap, and call release last to free the mask and
 * stop the thread.
 */
package app.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.fling.AdConfig2;

import com.zk.adengine.lk_view.ContainerView;

import org.xmlpull.v1.XmlPullParser;

import app.param.BrushParam;
import app.listener.AdImage;
import app.graphics.XfermodeFactory;

public class BrushWipe implements BrushParam.ParamListener
{
    /**
     * 将要绘制的画笔
     */
    public Paint paint;
    
    
    
    /**
     * 预先绘制的图片，后续在这个图片上进行擦除操作
     */
    private Bitmap mask;
    private Canvas canvas;
    private int color;
    public  AdConfig2 context;
    private BrushParam weight;
    private BrushParam clear_percent;
    private String effectName;
    private String xfermode;
    /**
     * 是否已经清除完
     */
    private volatile boolean cleared = false;
    private ContainerView view;
    
    private HandlerThread thread = null;
    private Handler   handler = null;
    
    private void sendProgress(int progress){
        if(!TextUtils.isEmpty(effectName)){
            // Progress is published as a string under "<name>.wipe" and is skipped when the
            // element has no name.
            context.settings.put(effectName + ".wipe", "" + progress);
        }
    }
    
    private Runnable wipeTask = new Runnable(){
        @Override
        public void run()
        {
            
                if(mask == null || mask.isRecycled())
                    return;
                if(view == null)
                    return;
                
                int width = mask.getWidth();
                int height = mask.getHeight();
                float pixels_num = width * height;
                float cleared_pixles = 0;
                
                // The scan always works on a fresh copy of the mask's pixels, so drawing can
                // continue while the copy is counted.
                int[] pixels = new int[width * height];
                Bitmap bitmap = mask;
                // Here this is the Runnable itself, the same lock release takes, so the mask
                // cannot be recycled between the isRecycled check and getPixels.
                synchronized (this) {
                    if(bitmap.isRecycled())
                        return;
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                }
                int i, j;
                //循环处理每个像素点，统计完全透明的像素
                for (i = 0; i < width; i++) {
                    for (j = 0; j < height; j++) {
                        int A = pixels[j * width + i];
                        // Only a packed ARGB value of exactly 0 counts, so a pixel with any alpha
                        // or colour left is not counted as erased.
                        if(A == 0) { cleared_pixles ++;}
                    }
                }
                // With no erased pixels nothing is sent. Otherwise a 100x100 mask with 6500 erased
                // pixels gives 65, which passes the default threshold of 60.
                if(cleared_pixles > 0 && pixels_num > 0){
                    int pro = (int) (cleared_pixles * 100 / pixels_num);
                    sendProgress(pro);
                    if(pro >= clear_percent.getValue()){
                        cleared  = true;
                        view.postInvalidate();
                        sendProgress(100);
                    }
                }
            
        }
    };
    
    @Override
    public void onStyleChanged(String name, float value)
    {
        if(name == null) return;
        // Only the "weight" parameter has an effect: it resets the stroke width of the erase
        // paint.
        if(name.equals("weight") && weight != null){
            paint.setStrokeWidth(value);
        }
    }
    
    public boolean isCleared(){
        return cleared;
    }
    
    public void setView(ContainerView view){
        this.view = view;
    }
    
    public BrushWipe(AdConfig2 context){
        this.context = context;
        // Registers this object as a listener so later changes to weight reach onStyleChanged.
        this.context.listeners.add(this);
        thread = new HandlerThread("brush_paint");
        thread.start();
        handler = new Handler(thread.getLooper());
    }
    
    public void scheduleUpdate(){
        // Debounces the scan: any pending scan is dropped, so a burst of strokes leads to one scan
        // 50 ms after the last call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(wipeTask, 50L);
    }
    
    
    private boolean released = false;
    public void release(){
        // Repeated calls do nothing after the first one.
        if(released) return;
        synchronized (wipeTask) {
            if(mask != null && !mask.isRecycled()){
                mask.recycle();
            }
        }
        canvas = null;
        thread.quit();
        released = true;
    }
    
    
    public boolean parseXml(XmlPullParser parser){
        try {
            effectName = parser.getAttributeValue(null, "name");
            String weight_string = parser.getAttributeValue(null, "weight");
            weight = new BrushParam(context, "weight", weight_string, 0f, this, true);
            String clear_percent_string = parser.getAttributeValue(null, "clear_percent");
            clear_percent = new BrushParam(context, "clear_percent", clear_percent_string, 60f, this, false);
            
            
            String color_str = parser.getAttributeValue(null, "color");
            String xfermode_str = parser.getAttributeValue(null, "xfermode");
            if(!TextUtils.isEmpty(color_str)){
                color = Color.parseColor(color_str);
            }
            // clear_percent is clamped: values above 100 become 100, and 0 falls back to the
            // default of 60.
            if(clear_percent.getValue() > 100){
                clear_percent.setValue(100f);
            }else if(clear_percent.getValue() == 0){
                clear_percent.setValue(60f);
            }
            if(! TextUtils.isEmpty(xfermode_str)){
                xfermode = xfermode_str;
            }
            
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
    
    private boolean bitmap_drawed = false;
    public void prepareBitmap(){
        
        paint = new Paint();
        
        paint.setAntiAlias(true);
        // Alpha 0 with the configured xfermode is what lets strokes erase the mask rather than
        // paint on it.
        paint.setAlpha(0);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(weight.getValue());
        paint.setXfermode(XfermodeFactory.getXfermode(xfermode));
        
        
        AdImage image = view.adImage;
        if(image != null){
            mask = Bitmap.createBitmap(image.getWidth(), view.adImage.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(mask);
            // A configured colour fills the mask. Otherwise the image's bitmap is copied in if it
            // is already available.
            if(color != 0){
                canvas.drawColor(color);
            }else{
                Bitmap bit = view.adImage.getBitmap();
                if(bit != null){
                    canvas.drawBitmap(bit, 0, 0, null);
                    bitmap_drawed = true;
                }
            }
        }
        view.invalidate();
    }
    
    public Bitmap getBitmap(){
        // Copies the image into the mask on first access if prepareBitmap could not, because the
        // image bitmap was not ready yet.
        if(!bitmap_drawed){
            Bitmap bit = view.adImage.getBitmap();
            if(bit != null){
                canvas.drawBitmap(bit, 0, 0, null);
                bitmap_drawed = true;
            }
        }
        return mask;
    }
    public Paint getPaint()
    {
        return paint;
    }
    
    public Canvas getCanvas(){
        return canvas;
    }
}
