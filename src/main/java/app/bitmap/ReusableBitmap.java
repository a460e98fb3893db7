package app.bitmap;

import android.graphics.Bitmap;

import app.listener.AdImage;

public class ReusableBitmap implements AdImage 
{

	public int width;
	public int height;
	public Bitmap.Config config;
	public Bitmap bitmap;

	public ReusableBitmap(int width, int height, Bitmap.Config config)
	{
		this.width = width;
		this.height = height;
		this.config = config;
		createBitmap();
	}
	
	@Override
	public synchronized int getHeight() 
	{
		return this.height;
	}

	@Override
	public synchronized int getWidth() 
	{
		return this.width;
	}

	@Override
	public synchronized Bitmap getBitmap() 
	{
		return this.bitmap;
	}

	public synchronized void createBitmap()
	{
		if ( this.bitmap != null )
		{
			return;
		}
		this.bitmap = Bitmap.createBitmap(this.width, this.height, this.config);
	}

	public synchronized void recycle()
	{
		if ( this.bitmap != null )
		{
			this.bitmap.recycle();
			this.bitmap = null;
		}
	}
}
