package app.ui.listener;

/**
 * 标记接口
 */
public interface BaseAdCallback {
}
