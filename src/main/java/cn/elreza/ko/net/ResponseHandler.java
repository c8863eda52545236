/*
 * Receives Volley's callbacks for the requests of one KORequestWorker and turns them into
 * KOResponseCallback calls. It reads and writes the worker's package-private fields directly:
 * callback, result class, requests, context reference and isFinished. onStart reports the start,
 * onSuccess URL-decodes, decrypts, parses and, on status 0, caches the response, and onFailure
 * maps the error to a code. Ending a request drops the callback after afterResponseEnd, marks the
 * worker finished and detaches it, except on the HTTP 400 path, which resends instead.
 */
package cn.elreza.ko.net;

import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.EncryptUtils;

import com.android.volley.AjaxCallBack;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;

class ResponseHandler extends AjaxCallBack {
    final KORequestWorker worker;

    ResponseHandler(KORequestWorker worker) {
        super();

        this.worker = worker;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        KORequestWorker.LOG.e(strMsg, t);
        KORequestWorker.LOG.e(this.worker.mRequest.toString());
        int code = 0;
        if ((t instanceof SocketTimeoutException) || (t instanceof TimeoutError)) {
            code = KORequestWorker.REQ_TIME_OUT;
        } else {
            if ((!(t instanceof UnknownHostException)) && (!(t.getCause() instanceof UnknownHostException))
                    && (!KORequestWorker.CAN_T_RESOLVE_HOST.equals(strMsg))) {
                // Volley reports an HTTP error status as a VolleyError carrying the response.
                if ((t instanceof VolleyError) && ((VolleyError) t).networkResponse != null) {
                    int statusCode = ((VolleyError) t).networkResponse.statusCode;
                    // On HTTP 400, resend the original request after a short delay.
                    if ((statusCode == 400) && (this.worker.mContextRef.get() != null)) {
                        Logger logger = KORequestWorker.LOG;
                        // Returns before the finishing steps so the callback and state stay with
                        // the resend, which starts from the cloned original request with the same
                        // callback.
                        worker.doRequestDelay((Context) this.worker.mContextRef.get(), this.worker.mOriginalRequest, this.worker.mResultClazz, this.worker.mResponseCallback, 200);

                        return;
                    }
                }
            } else {
                code = KORequestWorker.HOST_ERROR;
            }
        }
        if (this.worker.mResponseCallback != null) {
            this.worker.mResponseCallback.onRequestError(code, strMsg);
            this.worker.mResponseCallback.afterResponseEnd();
            this.worker.mResponseCallback = null;
        }
        this.worker.isFinished = true;
        this.worker.detachFromActivity();
    }

    @Override
    public void onStart() {
        if (this.worker.mResponseCallback != null) {
            this.worker.mResponseCallback.beforeRequestStart();
        }
    }

    @Override
    public void onSuccess(String rawRespData) {
        Response respData = null;
        String enRespData = rawRespData;
        try {
            if (this.worker.needUrlDecodeResponse()) {
                enRespData = URLDecoder.decode(enRespData, "UTF-8");
            }
            String decryptedJson = enRespData;
            if (this.worker.isResponseEncrypted) {
                decryptedJson = EncryptUtils.decrypt(enRespData);
            }
            respData = this.worker.buildResultData(decryptedJson);
        } catch (Exception e) {
            KORequestWorker.LOG.e("KOResponseHandler.onSuccess.error ",
                    e);
            // With no callback left the failure is not reported, and the method goes on to finish
            // the worker below.
            if (this.worker.mResponseCallback != null) {
                this.worker.mResponseCallback.onRequestError(KORequestWorker.RESP_DECODE_ERROR,
                        e.getMessage());
                this.worker.mResponseCallback.afterResponseEnd();
                this.worker.mResponseCallback = null;
                this.worker.isFinished = true;
                this.worker.detachFromActivity();
                return;
            }
        }
        if (this.worker.mResponseCallback != null) {
            if (respData != null) {
                if (respData.status == 0) {
                    this.worker.mResponseCallback.onResponseSucceed(respData);

                    // The cache keeps the URL-decoded but still encrypted response.
                    if (worker.mCachePolicy != NetRequestCacheManager.CACHE_POLICY_NONE)
                        try {
                            // Saved only after a status-0 response while a callback is set; a
                            // failed save is logged and does not change the result already
                            // delivered.
                            NetRequestCacheManager.save(worker.mRequest, enRespData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            KORequestWorker.LOG.ee("Failed to save cache: %s", e.getMessage());
                        }

                } else {
                    this.worker.mResponseCallback.onResponseFailure(respData);
                }
            } else {
                this.worker.mResponseCallback.onRequestError(
                        KORequestWorker.PARSE_JSON_ERROR,
                        "Invalid json format, failed to convert!");
            }
            // The callback may have called cancelRequest, which clears mResponseCallback, hence
            // the second check.
            if (this.worker.mResponseCallback != null) {
                this.worker.mResponseCallback.afterResponseEnd();
            }
            this.worker.mResponseCallback = null;
        }
        this.worker.isFinished = true;
        this.worker.detachFromActivity();
    }
}
