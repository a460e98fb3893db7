/*
 * Callbacks a banner ad uses to hand over its view and report errors, shows, closes and clicks.
 */
package ad.banner;

import android.view.View;

import androidx.annotation.NonNull;
import ad.loader2.VivoAdError2;

public interface BannerAdListener
{
	void onAdViewReady(@NonNull View view);

	void onAdError(@NonNull VivoAdError2 error);

	void onAdShow();

	void onAdClose();

	void onAdClick();
}
