/*
 * Runnable download task that the task manager queues on a pool and steers through pause, retry,
 * reset and cancel.
 */
package cn.elreza.ko.download.task;

/**
 * 下载任务控制接口, 由下载线程池执行
 */
public interface DownloadControl extends Runnable {
    /** @return 任务类型, 1 使用并行线程池 */
    int getTaskType();

    void cancel();

    void pause();

    void retry();

    void reset();

    /**
     * The manager calls this just before queueing a task and checks isStopRequested so it does not
     * queue a task twice.
     */
    void requestStop();

    boolean isStopRequested();

    boolean isPausing();

    boolean isDownloading();

    boolean isPaused();

    boolean isRetrying();

    boolean isCancelled();

    boolean isFailed();

    boolean isCompleted();

    /** @return 下载信息 */
    cn.elreza.ko.download.task2.DownloadTask getTaskInfo();

    /** @return 下载状态 */
    TaskState getState();
}
