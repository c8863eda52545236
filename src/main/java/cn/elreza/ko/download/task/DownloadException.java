package cn.elreza.ko.download.task;

/**
 * 下载异常，包含错误码和错误描述
 *
 */
public final class DownloadException extends Exception{
    /**
     * 出错码
     */
    public int errorCode = 299;

    /**
     * 异常描述信息
     */
    public String errorMessage;

    /**
     * 构建异常对象
     *
     * @param errorCode    the errorcode
     * @param errorMessage errormessage
     */
    public DownloadException(int errorCode, String errorMessage) {

        super(errorMessage);

        // Both constructors overwrite the default 299. The message is also kept as the exception
        // message.
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * 构造异常对象
     *
     * @param errorCode    the error code
     * @param errorMessage the error message
     * @param e            the exception
     */
    public DownloadException(int errorCode, String errorMessage, Throwable e) {

        super(errorMessage, e);

        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
