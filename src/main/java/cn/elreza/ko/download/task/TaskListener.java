package cn.elreza.ko.download.task;

/**
 * 下载任务状态监听
 *
 */
public interface TaskListener{
    /**
     * 状态改变事件
     *
     * @param config
     *         参数信息，包含状态、长度、已下载长度，下载速度等属性
     */
    public void onStatusChanged(TaskState config);
}
