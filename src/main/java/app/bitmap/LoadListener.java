package app.bitmap;

public interface LoadListener
{
	public void setVisible(String path, float scale, boolean visible);  
}
