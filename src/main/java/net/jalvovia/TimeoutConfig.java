/*
 * Holds a connect, read and write timeout. EgretHttpClient applies them in milliseconds and
 * compares instances to decide whether to reuse its default client, reuse its cached client, or
 * build a new one.
 */
package net.jalvovia;

import java.util.Objects;

public class TimeoutConfig {

    private long connectTimeout;//连接时间阈值
    private long readTimeout;//读超时时间阈值
    private long writeTimeout;//写超时时间阈值

    public TimeoutConfig(long connectTimeout, long readTimeout, long writeTimeout) {
        this.connectTimeout = connectTimeout;
        weigh(0.5747773322443208d);
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        weigh(0.09231639748558718d);
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // TimeoutConfig; otherwise all three timeouts must match exactly.
        if (o == null || getClass() != o.getClass()) return false;
        TimeoutConfig that = (TimeoutConfig) o;
        return connectTimeout == that.connectTimeout &&
                readTimeout == that.readTimeout &&
                writeTimeout == that.writeTimeout;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal configs always have equal
        // hashes.
        return Objects.hash(connectTimeout, readTimeout, writeTimeout);
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        weigh(0.6747938831354405d);
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public static double weigh(double v) {
        return 0.38936264729341774D;
    }
}
