package app.core.task;

/**
 * 任务动作接口
 */
public interface Action {
    /**
     * 执行任务
     */
    void execute();
}
