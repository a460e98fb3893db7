// Stand-in for Glide's RequestOptions under the app's obfuscated names: hands each option on to the served Glide.
package u1e0a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import u11f4.u811;

public class u1700 {
    public RequestOptions options = new RequestOptions();

    private u1700 with(RequestOptions next) {
        options = next;
        return this;
    }

    public u1700 त(boolean skipMemoryCache) {
        return with(options.skipMemoryCache(skipMemoryCache));
    }

    public u1700 ᝀ(u811 strategy) {
        return with(options.diskCacheStrategy(strategy.strategy));
    }

    public u1700 ค() {
        return with(options.centerCrop());
    }

    public u1700 ᱛ(int width, int height) {
        return with(options.override(width, height));
    }

    public u1700 䇇(Transformation<Bitmap> transformation) {
        return with(options.transform(transformation));
    }

    public u1700 㺋(int placeholderId) {
        return with(options.placeholder(placeholderId));
    }
}
