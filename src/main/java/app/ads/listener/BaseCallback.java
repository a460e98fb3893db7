package app.ads.listener;

/**
 * 回调标记接口
 */
public interface BaseCallback {

}
