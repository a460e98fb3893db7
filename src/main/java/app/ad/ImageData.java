/*
 * Holds the state of one ad image: its source URL, description, landing URL, display order, load
 * and cache flags, expansion state and a progress value. It keeps two bitmaps apart, a full image
 * and a thumbnail, each with its own accessor pair.
 */
package app.ad;

import android.graphics.Bitmap;
import android.text.TextUtils;

public class ImageData {

	private String imageUrl;

	private String desc;

	/**
	 * Backing field for the thumbnail accessors, not for getImage.
	 */
	private Bitmap image;

	/**
	 * Backing field for setImage and getImage; kept separate from the thumbnail so that setting
	 * one never replaces the other.
	 */
	private Bitmap image2;

	private int order;

	private boolean loaded;

	private boolean cached;

	private boolean expanded;

	private int progress;

	private String landingUrl;

    public void setImage(Bitmap imageBmp) {
        image2 = imageBmp;
    }

    public Bitmap getImage() {
        return image2;
    }

    /**
     * True only when a URL is set and it ends in ".gif", so an empty or null URL gives false
     * rather than throwing. The check is case-sensitive, so ".GIF" also gives false.
     */
    public boolean isGif() {
        return !TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif");
    }


    public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}
	
	public int getProgress() {
		return progress;
	}

	public void setThumbnail(Bitmap thumbnail) {
		this.image = thumbnail;
	}

	public void setLandingUrl(String landingUrl) {
		this.landingUrl = landingUrl;
	}
	
	public boolean isCached() {
		return cached;
	}

	public String getLandingUrl() {
		return landingUrl;
	}

	public void setOrder(int order) {
		this.order = order;
	}
	
	public Bitmap getThumbnail() {
		return image;
	}

	public void setCached(boolean cached) {
		this.cached = cached;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}
	public String getDesc() {
		return desc;
	}

	public int getOrder() {
		return order;
	}
	
	public boolean isExpanded() {
		return expanded;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setTitle(String title) {
	}

	public void setSource(String string) {
	}

	public void setClickable(boolean b) {
	}

	public void setButtonText(String string) {
	}

	public void setMuted(boolean differentAdType) {
	}

	public void setClosable(boolean b) {
	}
}
