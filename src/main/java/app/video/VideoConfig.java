/*
 * Mutable settings holder: strings start empty, not null, mode starts at 1, the value VideoView
 * maps to TextureView, and fullscreen starts false.
 */
package app.video;

public class VideoConfig {

    public String title = "";
    public String subtitle = "";
    public String url = "";
    public String cover = "";
    public int mode = 1;
    public String source = "";
    public String tag = "";
    public String label = "";
    public boolean fullscreen ;

}
