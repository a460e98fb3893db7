package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ScaledBitmapCache
{
	private HashMap<String, Entry> entries = new HashMap<String, Entry>();
	
	
	public class Entry
	{
		private String path;
		private float scale;
		private int targetWidth;
		private int targetHeight;

		
		public Entry(String path, float scale, int w, int h)
		{	
			this.path = path;
			this.scale = scale;
			this.targetWidth = w;
			this.targetHeight = h;
		}
		
		private WeakReference<Bitmap> cachedBitmap;
		public synchronized Bitmap decode(byte[] bytes)
		{
		
			if (this.cachedBitmap != null)
			{
				Bitmap bitmap = this.cachedBitmap.get();
				if (bitmap != null && !bitmap.isRecycled())
				{
					return bitmap;
				}
			}
			
			if ( bytes == null )
			{
				return null;
			}
			
			Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
			if ( bitmap == null )
			{
				// decoding failed, read the file again with a fresh cache
				ByteCache cache = new ByteCache();
				byte[] cacheBytes = cache.readBytes(this.path);
				bitmap = cacheBytes == null ? null : BitmapFactory.decodeByteArray(cacheBytes, 0, cacheBytes.length);
			}

			if ( bitmap == null )
			{
				return null;
			}
			
			if (this.scale != -1 && (this.targetWidth != 480 || this.targetHeight != 854) ) 
			{		
				if ( this.scale != 1 )
				{
					Matrix matrix = new Matrix();
					
					// HERE ARE THE RAW SCALES
					matrix.postScale(this.scale, this.scale);
					Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
					bitmap.recycle();
					bitmap = scaledBitmap;
				}
			} else if ( bitmap.getWidth() != this.targetWidth || bitmap.getHeight() != this.targetHeight ) {
				
				// APPLY PROPER TARGETTED SCALES
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, this.targetWidth, this.targetHeight, true);
				bitmap.recycle();
				bitmap = scaledBitmap;
			}
			
			this.cachedBitmap = new WeakReference<Bitmap>(bitmap);
			return this.cachedBitmap.get();
		}
	}
	
	private Entry getEntry(String path, float scale, int targetWidth, int targetHeight)
	{
		String key = keyOf(path, scale);
		synchronized (this)
		{
			if (this.entries.get(key) == null)
			{
				this.entries.put(key, new Entry(path, scale, targetWidth, targetHeight));
			}
			return this.entries.get(key);
		}
	}
	
	public String keyOf(String path, float scale)
	{
		return path + "_" + scale;
	}
	
	public Bitmap getBitmap(String path, float scale, int targetWidth, int targetHeight, byte[] bytes)
	{
		return getEntry(path, scale, targetWidth, targetHeight).decode(bytes);
	}
}
