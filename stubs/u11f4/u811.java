// Stand-in for Glide's DiskCacheStrategy under the app's obfuscated names: names a strategy of the served Glide.
package u11f4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class u811 {
    public static final u811 ഥ = new u811(DiskCacheStrategy.ALL);
    public final DiskCacheStrategy strategy;

    private u811(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
