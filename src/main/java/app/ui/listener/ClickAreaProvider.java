package app.ui.listener;

/**
 * The click area is a plain int; this interface enforces no range.
 */
public interface ClickAreaProvider {

    /**
     * 获取点击区域
     */
    int getClickArea();

    /**
     * 设置点击区域
     * @param clickArea 点击区域值
     */
    void setClickArea(int clickArea);
}
