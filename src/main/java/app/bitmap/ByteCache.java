package app.bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class ByteCache
{
	public HashMap<String, FileEntry> entries = new HashMap<String, FileEntry>();
	public synchronized void clear()
	{
		this.entries.clear();
	}
	public byte[] readBytes(String path)
	{
		FileEntry entry;
		synchronized (this)
		{
			entry = entries.get(path);
			if (entry == null)
			{
				entry = new FileEntry(path);
				entries.put(path, entry);
			}
		}
		return entry.load();
	}

	public class FileEntry
	{
		public String path; 
		public byte[] bytes;
		public FileEntry(String path)
		{
			this.path = path;	
		}
		
		public synchronized byte[] load()
		{

			if (this.bytes != null)
			{
				return this.bytes;
			}			
			
			FileInputStream stream = null;
			
			try
			{
				File file = new File(this.path);
				stream = new FileInputStream(file);
				int length = (int)file.length();
				this.bytes = new byte[length];
				
				int cursor = 0;
				int read = -1;
				while ( cursor < length )
				{
					read = stream.read(this.bytes, cursor, length-cursor);
					if (read == -1)
					{
						break;
					}
					cursor += read;
				}
					
				return this.bytes;
			} catch (Exception e) {

			} finally {
				if (stream != null)
				{
					try
					{
						stream.close();	
					}
					catch ( IOException e)
					{
						
					}
				}
			}
			this.bytes = null;
			return this.bytes;
			
		}
	}

}
