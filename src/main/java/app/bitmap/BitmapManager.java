package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public class BitmapManager {
	public HashMap<String, BitmapEntry> entries = new HashMap<String, BitmapEntry>();
	public ByteCache byteCache = new ByteCache();
	public ScaledBitmapCache scaledCache = new ScaledBitmapCache();
	public Handler mainHandler = new Handler(Looper.getMainLooper());

	
	private int preloadCount = 1;
	
	

	private ArrayList<BitmapEntry> loadOrder = new ArrayList<BitmapEntry>();
	private HashMap<BitmapEntry, Long> entrySizes = new HashMap<BitmapEntry, Long>();

	private int viewWidth = -1;
	private int viewHeight = -1;

	private int defaultQuality = 4;
	private int minQuality = 0;

	private boolean lowMemory = false;

	private int requestCounter = -1;

	private boolean destroyed = false;
	private boolean enabled = true;


	private HandlerThread workerThread;
	private BitmapWorker worker;

	

	private RequestHandler loadHandler;
	private RequestHandler unloadHandler;

	private UiHandler uiHandler;

	

	public class RequestHandler extends Handler {

		public void cancel(boolean interrupt) {
			throw null;
		}

	}

	public class UiHandler extends Handler {

	}

	public class BitmapWorker extends Handler {
		public volatile boolean quitting = false;

		public volatile boolean waiting = false;
		private volatile long waitMillis = 0;

		public BitmapWorker(Looper looper) {
			super(looper);
		}

		public void handleMessage(Message message) {
			if (this.quitting) {
				return;
			}

			synchronized (this) {
				while (this.waiting) {
					try {
						wait(this.waitMillis);
					} catch (InterruptedException e) {
					}
					this.waiting = false;
				}
			}

			if (this.quitting) {
				return;
			}

			BitmapEntry entry = (BitmapEntry) message.obj;
			if (entry.getBitmap() != null) {
				return;
			}
			if (message.what == 0) { // cache bytes from disk
				byteCache.readBytes(entry.path);
				return;
			}
			Bitmap bitmap = decodeFor(BitmapManager.this, entry.path,
					entry.scale);
			if (bitmap != null) {
				if (quitting) {
					bitmap.recycle();
					return;
				}
				entry.setBitmap(bitmap);
				postEntryVisibleFrom(BitmapManager.this, entry.path,
						entry.scale, true);
			}
		}

		public synchronized void quit(boolean quit) {
			this.quitting = quit;
			wake();
			this.removeMessages(0);
		}

		public synchronized void wake() {
			this.waiting = false;
			notify();
		}

		public synchronized void setWait(long millis) {
			this.waiting = true;
			this.waitMillis = millis;
		}

	}

	public BitmapManager() {
		this.startWorkerThread();
	}

	public synchronized void setWorkerDelay(long millis) {

		if (worker == null) {
			worker = new BitmapWorker(workerThread.getLooper());
		}
		worker.setWait(millis);
	}

	private synchronized void cancelPendingLoads() {
		if (this.loadHandler != null) {
			this.loadHandler.cancel(true);
			throw null;
		}
	}

	public void requestLoad(String path, float scale, LoadListener listener) {
		BitmapEntry entry = getEntry(path, scale, true);
		entry.addListener(listener);
	}

	// quality 0 only looks up, 2 caches the file bytes on the worker,
	// 3 decodes on the worker and 4 decodes right away
	public Bitmap getBitmap(String path, float scale, int quality) {
		synchronized (this) {

			this.requestCounter++;
			if (quality > this.defaultQuality) {
				quality = this.defaultQuality;
			} else if (quality < this.minQuality) {
				quality = this.minQuality;
			}

			if (this.lowMemory) {
				if (this.requestCounter < preloadCount) {
					quality = 4;
				}
			}
		}

		BitmapEntry entry = getEntry(path, scale, true);
		Bitmap bitmap = entry.getBitmap();
		if (bitmap != null) {
			return bitmap;
		}

		if (quality == 0) {
			return bitmap;
		}

		try {
			if (quality != 4) {

				if (!entry.isSizeKnown()) {

					BitmapFactory.Options options = readBounds(path);

					if (scale == -1) {
						int w, h;
						synchronized (this) {
							w = viewWidth;
							h = viewHeight;
						}
						entry.setTargetSize(w, h);
					} else {
						entry.setTargetSize(
								(int) (options.outWidth * scale + 0.5F),
								(int) (options.outHeight * scale + 0.5F));

					}
					int pixelCount = entry.getHeight() * entry.getWidth();

					synchronized (this) {
						if (!this.entrySizes.containsKey(entry)) {
							this.entrySizes.put(entry, 4L * pixelCount);
							this.loadOrder.add(entry);
						}
					}
				}
			}
		} catch (Exception e) {

		}

		try
		{
			if (quality == 2)
			{
				sendWorkerMessage(entry, true);
				
			}
			else if (quality == 3)
			{
				sendWorkerMessage(entry, false);
			}
		} catch (Exception e) {
			
		}

		if ( quality == 4)
		{			
			Bitmap b = decodeBitmap(path, scale);
			if (b != null)
			{		
				entry.setBitmap(b);
				int pixelCount = entry.getHeight() * entry.getWidth();
				synchronized (this)
				{
					if (!this.entrySizes.containsKey(entry))
					{
						this.entrySizes.put(entry, 4L * pixelCount);
						this.loadOrder.add(entry);
					}
				}
					
				postEntryVisible(path, scale, true);
			}
			
		}

		return entry.getBitmap();
	}

	private synchronized void cancelUiMessages() {
		if (this.uiHandler != null) {
			this.uiHandler.removeMessages(0);
		}
	}

	private void postEntryVisible(final String path, final float scale,
			final boolean visible) {
		if (this.destroyed) {
			return;
		}
		this.mainHandler.post(new Runnable() {
			public void run() {
				runEntryVisible(BitmapManager.this, path, scale, visible);
			}
		});
	}

	private void setEntryVisible(String path, float scale, boolean visible) {
		if (this.destroyed) {
			return;
		}
		BitmapEntry entry = getEntry(path, scale, false);
		if (entry == null) {
			return;
		}
		if (entry.getRefCount() == 0) {
			return;
		}

		entry.setVisible(visible);
	}

	private synchronized BitmapEntry getEntry(String path, float scale,
			boolean insert) {
		String key = keyOf(path, scale);
		BitmapEntry entry = entries.get(key);
		if (insert && entry == null) {
			entry = new BitmapEntry(path, scale);

			entries.put(key, entry);
		}
		return entry;
	}

	private void startWorkerThread() {
		workerThread = new HandlerThread("BitmapManager", -1);
		workerThread.start();
	}

	private synchronized void sendWorkerMessage(BitmapEntry entry, boolean mustDo) {
		if (this.worker == null) {
			this.worker = new BitmapWorker(this.workerThread.getLooper());
		}
		if (!this.enabled) {
			return;
		}

		int messageType = mustDo ? 0 : 1;
		if (this.worker.hasMessages(messageType, entry)) {
			return;
		}
		Message message = this.worker.obtainMessage(messageType, entry);
		this.worker.sendMessage(message);
		return;
	}

	public synchronized void resumeWorker() {
		if (this.worker == null) {
			return;
		}
		this.worker.wake();
	}

	public synchronized void setViewSize(int width, int height) {

		// a 480x853 view is treated as 480x854
		if (width == 480 && height == 853)
			height = 854;

		this.viewWidth = width;
		this.viewHeight = height;
	}

	public synchronized BitmapEntry findEntry(String path, float scale) {
		String key = keyOf(path, scale);
		return entries.get(key);
	}

	public String keyOf(String path, float scale) {
		return path + "_" + scale;
	}

	public synchronized void setPreloadCount(int preloadCount) {
		this.preloadCount = preloadCount;
	}

	public synchronized void recycleAll() {
		this.cancelPendingLoads();
		for (int i = 0; i < this.loadOrder.size(); i++) {
			BitmapEntry entry = this.loadOrder.get(i);
			entry.reset();
			this.postEntryVisible(entry.path, entry.scale, false);
		}
	}

	public synchronized void destroy() {
		destroyed = true;

		stopWorker();

		recycleAll();

		releaseResources();

		this.workerThread.quit();

		cancelUiMessages();

		this.entries.clear();
		this.byteCache.clear();
		this.scaledCache = null;
		this.loadOrder.clear();
		this.entrySizes.clear();

	}

	public synchronized void stopWorker() {
		if (this.worker != null) {
			this.worker.quit(true);
			this.worker = null;
		}
	}

	public synchronized void releaseResources() {
		this.cancelPendingUnloads();
		this.byteCache.clear();
	}

	private synchronized void cancelPendingUnloads() {
		if (this.unloadHandler != null) {
			this.unloadHandler.cancel(true);
			throw null;
		}
	}

	private BitmapFactory.Options readBounds(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeFile(path, options);
		return options;
	}

	public static Bitmap decodeFor(BitmapManager manager, String path,
			float scale)
	{
		return manager.decodeBitmap(path, scale);

	}

	private Bitmap decodeBitmap(String path, float scale) {
		int w = 0;
		int h = 0;

		if (scale == -1) {
			synchronized (this) {
				w = this.viewWidth;
				h = this.viewHeight;
			}
		}
		Bitmap out = null;
		try {
			if ( this.scaledCache != null )
			{
				out = this.scaledCache.getBitmap(path, scale, w, h, this.byteCache.readBytes(path));
			}
		} catch (Throwable e) {
		}

		return out;
	}

	public static void runEntryVisible(BitmapManager manager, String path,
			float scale, boolean visible) {
		manager.setEntryVisible(path, scale, visible);
	}

	public static void postEntryVisibleFrom(BitmapManager manager, String path,
			float scale, boolean visible) {
		manager.postEntryVisible(path, scale, visible);
	}

}
