package com.calvilio.net;

/**
 * Result of an SDK operation.
 */
public abstract class ResultCallback<T> {
    /**
     * @param message the reply text the result came from
     */
    public abstract void onSuccess(String message, T result);

    public abstract void onFail(int errorCode, String errorMessage);

    /**
     * A request that got no usable reply; handled as a failure unless overridden.
     */
    public void onError(int errorCode, String errorMessage) {
        onFail(errorCode, errorMessage);
    }
}
