/*
 * Holds a mutable status, progress and error record that is passed from download threads to
 * listeners as copies. copy, setStatus and setFinished share the object's lock, so a copy never
 * falls between those writes, while direct writes to the public fields, such as url and error,
 * bypass the lock. Copies are shallow, so a copy and its source share the same DownloadException.
 */
package cn.elreza.ko.download.task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载任务的状态信息
 *
 */
public final class TaskState implements Cloneable {
    /**
     * 下载地址
     */
    public String url;

    /**
     * 已下载长度
     */
    public long finished;

    /**
     * 文件长度
     */
    public long length;

    /**
     * 当前下载耗时
     */
    public long duration;

    /**
     * 当前状态
     */
    public int status = 0;

    /**
     * 下载速度
     */
    public long downloadSpeed;
    /**
     * 当前错误信息
     */
    public DownloadException error;

    /**
     * 构造TaskState的拷贝，确保多线程下不会有数据变化
     *
     * @return 拷贝的对象，拷贝失败时为null
     */
    public final synchronized TaskState copy() {

        TaskState config = null;

        try {
            // Object.clone gives a field-by-field copy; because the class implements Cloneable,
            // the catch branch cannot run and copy does not return null here.
            config = (TaskState) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return config;
    }

    /**
     * 设置当前状态，确保多线程下不会有数据变化
     *
     * @param status
     *         the status
     */
    public final synchronized void setStatus(int status) {
        this.status = status;
    }

    /**
     * 设置下载长度，确保多线程下不会有数据变化
     *
     * @param finished
     *         the finished
     */
    public final synchronized void setFinished(long finished) {
        this.finished = finished;
    }

    /**
     * 拷贝自己
     *
     * @return 拷贝的对象
     */
    @Override
    public final Object clone() {
        // Delegates to copy, so clone takes the same lock.
        return copy();
    }

    /**
     * 格式化信息,输出使用
     */
    @Override
    public final String toString() {

        JSONObject obj = new JSONObject();

        try {
            obj.put("url", url);
            obj.put("status", status);
            obj.put("length", length);
            obj.put("finished", finished);
            obj.put("downloadSpeed", downloadSpeed);
            obj.put("duration", duration);
            // When there is no error, errcode is 0 and errmsg is the empty string.
            obj.put("errcode", error == null ? 0 : error.errorCode);
            obj.put("errmsg", error == null ? "" : error.errorMessage);

        } catch (JSONException e) {

        }

        return obj.toString();
    }
}
