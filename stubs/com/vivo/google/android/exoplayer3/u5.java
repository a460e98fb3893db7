// Stand-in for vivo ExoPlayer fork: the HTTP data source types: its error (d), request properties (ue04) and factory base (uf5c), which makes each source with the default request properties.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.media.cache.DataSource;

public interface u5 {
    class d extends IOException {
        public d(String message, IOException cause) {
            super(message, cause);
        }
    }

    final class ue04 {
        public final Map<String, String> properties = new HashMap<>();
    }

    abstract class uf5c implements DataSource.DataSourceFactory {
        private final ue04 defaultRequestProperties = new ue04();

        public abstract DataSource ඕ(ue04 requestProperties);

        @Override
        public DataSource createDataSource() {
            return ඕ(defaultRequestProperties);
        }
    }
}
