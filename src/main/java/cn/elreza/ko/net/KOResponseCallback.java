package cn.elreza.ko.net;

/**
 * Receives the stages of one KORequestWorker request. T is the reply type, usually Response of the
 * result class.
 */
public interface KOResponseCallback<T> {
    void beforeRequestStart();

    /**
     * Called last, after the success, failure or error callback.
     */
    void afterResponseEnd();

    void onRequestCancelled();

    void onLoading(long count, long current);

    /**
     * No usable reply: errCode is one of KORequestWorker's error codes (NO_NETWORK, HOST_ERROR, ...).
     */
    void onRequestError(int errCode, String errMsg);

    /**
     * A reply whose status is not 0.
     */
    void onResponseFailure(T response);

    /**
     * A reply whose status is 0.
     */
    void onResponseSucceed(T response);
}
