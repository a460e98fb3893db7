package app.bitmap;

import android.graphics.Bitmap;

import app.ads8.AdPlayer;

import java.util.HashMap;
import java.util.HashSet;

public class CachingBitmapManager extends BitmapManager implements LoadListener, BitmapLoader
{
	private AdPlayer cache;
	private HashMap<String, BitmapHandle> handles = new HashMap<String, BitmapHandle>();
	private HashSet<ReusableBitmap> buffers = new HashSet<ReusableBitmap>();

	@Override
	public int getWidth(String path, float scale) 
	{	
		return findEntry(path, scale).getWidth(); 
	}

	@Override
	public int getHeight(String path, float scale) 
	{
		return findEntry(path, scale).getHeight(); 
	}

	@Override
	public void setVisible(String path, float scale, boolean visible)
	{
		if ( !visible )
		{
			return;
		}
		
		try {
			String key = keyOf(path, scale);
			BitmapHandle handle = handles.get(key);
			if ( handle == null )
			{
				return;
			}
			this.cache.getAdHelper().cancelLoad(handle);
		} catch ( Exception e ) {
			
		}
	}

	
	public ReusableBitmap createBuffer(int width, int height, Bitmap.Config config)
	{
		ReusableBitmap buffer = new ReusableBitmap(width, height, config);
		this.buffers.add(buffer);
		return buffer;
	}
	
	@Override
	public void recycleAll()
	{
		for ( ReusableBitmap bitmap : this.buffers )
		{
			bitmap.recycle();
		}
		super.recycleAll();
	}	

	public synchronized BitmapHandle obtainHandle(String path, float scale, int quality)
	{	
		BitmapHandle handle = null;
		getBitmap(path, scale, quality);
		String key = keyOf(path, scale);
		handle = handles.get(key);
		if ( handle == null )
		{
			handle = new BitmapHandle(this, path, scale);
			handles.put(key, handle);
		}
		return handle;
	}

	@Override
	public synchronized void destroy() {
		super.destroy();
		this.handles = null;
		this.cache = null;
	}

	public void setCache(AdPlayer cache) {
		this.cache = cache;
	}
	

}
