package app.bitmap;

import android.graphics.Bitmap;

public interface BitmapLoader {

	
	public int getHeight(String path, float scale);
	public int getWidth(String path, float scale);
	public void requestLoad(String path, float scale, LoadListener listener);
	public Bitmap getBitmap(String path, float scale, int quality);
	public void setVisible(String path, float scale, boolean visible);
	
}
