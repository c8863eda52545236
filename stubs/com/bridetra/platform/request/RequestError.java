/*
 * Stand-in for the vendor platform SDK's request error (com.bridetra.platform.request.RequestError),
 * not in the tree: the error code and text a failed platform request reported.
 */
package com.bridetra.platform.request;

public class RequestError {
    private final int errorCode;
    private final String errorString;

    public RequestError(int errorCode, String errorString) {
        this.errorCode = errorCode;
        this.errorString = errorString;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }
}
