package app.bitmap;

import android.graphics.Bitmap;

import app.listener.AdImage;

public class BitmapHandle implements AdImage, LoadListener
{
	public String path;
	public float scale;	
	public BitmapLoader manager;
	public BitmapHandle(BitmapLoader manager, String path, float scale)
	{
		this.manager = manager;
		this.path = path;
		this.scale = scale;
		
		// quality 1 only registers the entry's size, nothing is decoded
		manager.getBitmap(this.path, this.scale, 1);
		this.manager.requestLoad(path, scale, this);
	}

	@Override
	public int getHeight() 
	{
		return this.manager.getHeight(this.path, this.scale);
	}

	@Override
	public int getWidth() 
	{
		return this.manager.getWidth(this.path, this.scale);
	}

	@Override
	public Bitmap getBitmap() 
	{
		return this.manager.getBitmap(path, scale, 0);
	}

	@Override
	public void setVisible(String path, float scale, boolean visible) 
	{	
		this.manager.setVisible(path, scale, visible);
	}
}
