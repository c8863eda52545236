/*
 * Stand-in for the vendor platform SDK's request callback (com.bridetra.platform.net.RequestCallback),
 * not in the tree. HttpRequester calls onSuccess with the parsed data or onError with the error
 * code (504 time-out, 1001 no connection, else the server's code), on the main thread.
 */
package com.bridetra.platform.net;

import com.bridetra.platform.model.DataModel;

public interface RequestCallback {
    void onError(int requestCode, int status, int errorCode, String message);

    void onProgress(long amountOfWork, long progress, int requestCode);

    void onResult(ResponseData responseData, int requestCode);

    void onSuccess(int requestCode, DataModel dataModel, int errorCode);

    /** A raw platform reply: status, code, message and the data as JSON text. */
    class ResponseData {
        public int status;
        public int code;
        public String message;
        public String data;
    }
}
