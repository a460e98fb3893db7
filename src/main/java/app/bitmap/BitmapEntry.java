/*
 * Tracks one image for a path and scale, guarding its bitmap, size and listener list with the
 * entry's monitor. The number of listeners serves as the reference count, and reset recycles the
 * bitmap so that it can be loaded again.
 */
package app.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * One image of a BitmapManager (a file at a scale): its bitmap, its target size and the listeners
 * told when it becomes visible or is dropped.
 */
public class BitmapEntry
{
	public String path;
	public float scale;
	private Bitmap bitmap;
	private int width = -1;
	private int height = -1;
	private final ArrayList<LoadListener> listeners = new ArrayList<LoadListener>();

	public BitmapEntry(String path, float scale)
	{
		this.path = path;
		this.scale = scale;
	}

	public synchronized Bitmap getBitmap()
	{
		return this.bitmap;
	}

	public synchronized void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
		// A size set earlier through setTargetSize wins. Only when no size is known does the
		// decoded bitmap's own width and height become the target.
		if (!isSizeKnown() && bitmap != null)
		{
			setTargetSize(bitmap.getWidth(), bitmap.getHeight());
		}
	}

	public synchronized void addListener(LoadListener listener)
	{
		if (!this.listeners.contains(listener))
		{
			this.listeners.add(listener);
		}
	}

	public synchronized boolean isSizeKnown()
	{
		// Both sides must be positive, so the initial -1 or any zero dimension counts as unknown.
		return this.width > 0 && this.height > 0;
	}

	public synchronized void setTargetSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public synchronized int getWidth()
	{
		return this.width;
	}

	public synchronized int getHeight()
	{
		return this.height;
	}

	public synchronized int getRefCount()
	{
		return this.listeners.size();
	}

	public void setVisible(boolean visible)
	{
		ArrayList<LoadListener> copy;
		synchronized (this)
		{
			// The list is copied under the lock and the callbacks then run outside it, so
			// listeners are called without holding this entry's monitor.
			copy = new ArrayList<LoadListener>(this.listeners);
		}
		for (LoadListener listener : copy)
		{
			listener.setVisible(this.path, this.scale, visible);
		}
	}

	public synchronized void reset()
	{
		if (this.bitmap != null)
		{
			this.bitmap.recycle();
			this.bitmap = null;
		}
	}
}
