/*
 * Runs one HTTP request at a time through Volley and hands a parsed Response<RESULT> to a
 * KOResponseCallback. doRequest stores the callback, result class and request in fields, registers
 * the worker with its context, may answer first from the disk cache, and then either stops or
 * sends a GET or POST whose results arrive in the worker's ResponseHandler. ResponseHandler reads
 * and clears those same package-private fields, so a worker carries one request at a time, and
 * starting another overwrites the callback of the one in flight. Responses are URL-decoded,
 * optionally decrypted, then split by buildResultData into status, message, code and data.
 */
package cn.elreza.ko.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KODouble;
import cn.elreza.ko.net.type.KOFloat;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.net.type.KOLong;
import cn.elreza.ko.util.EncryptUtils;

import com.android.volley.AjaxCallBack;
import com.android.volley.AuthFailureError;
import com.android.volley.StringUtil;
import com.android.volley.VolleyUtil;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KORequestWorker<RESULT> {
    /**
     * Error codes passed as the first argument of KOResponseCallback.onRequestError; NO_NETWORK,
     * PARSE_JSON_ERROR, REQ_TIME_OUT, HOST_ERROR and RESP_DECODE_ERROR are among the codes this
     * worker and ResponseHandler send.
     */
    public static final int CONNECTION_SERVER_ERROR = -2;
    public static final int HOST_ERROR = -6;
    /**
     * ResponseHandler.onFailure compares the failure message with this text and treats a match as
     * a host error.
     */
    public static final String CAN_T_RESOLVE_HOST = "can't resolve host";
    public static final int NO_NETWORK = -1;
    public static final int PARAMETER_ERROR = -3;
    public static final int PARSE_JSON_ERROR = -4;
    public static final int PARSE_STREAM_ERROR = -7;
    /**
     * Method selectors for doRequest, checked only against REQ_METHOD_POST, so any other value
     * sends a GET.
     */
    public static final int REQ_METHOD_GET = 1;
    public static final int REQ_METHOD_POST = 0;
    public static final int REQ_TIME_OUT = -9;
    public static final int RESPONSE_ERROR = -5;
    public static final int RESP_DATA_FORMAT_JSON = 1;
    public static final int RESP_DATA_FORMAT_TEXT = 3;
    public static final int RESP_DATA_FORMAT_XML = 2;
    public static final int RESP_STATUS_CODE_400 = 400;
    public static final int RESP_STATUS_CODE_404 = 404;
    public static final int UNKNOW_ERROR = -16777215;
    public static final int URL_NOT_FOUND = -8;
    public static final int RESP_DECODE_ERROR = -10;
    public static int appVersionCode;
    public static final Logger LOG = Logger.getLogger(KORequestWorker.class);
    /**
     * JSON keys that buildResultData reads from each response; they are static, so changing one
     * affects every worker.
     */
    public static String mRespJsonFieldNameResult = "status";
    public static String mRespJsonFieldNameData = "data";
    public static String mRespJsonFieldNameMsg = "message";
    public static String mRespJsonFieldNameCode = "code";
    /**
     * Weak so that a pending request does not keep the context alive; detachFromActivity clears
     * it.
     */
    WeakReference<Context> mContextRef;
    /**
     * Copy taken before the request's parameters are turned into JSON; ResponseHandler resends
     * this copy on HTTP 400.
     */
    KORequest mOriginalRequest;
    KORequest mRequest;
    KOResponseCallback<Response<RESULT>> mResponseCallback;
    Class<RESULT> mResultClazz;
    private boolean isCancelled = false;
    /**
     * Starts true so that isRequestRunning is false before the first doRequest.
     */
    boolean isFinished = true;
    /**
     * One handler per worker, bound to this worker, so every request the worker sends reports into
     * the same fields.
     */
    private AjaxCallBack mResponseHandler = new ResponseHandler(this);
    public boolean isResponseEncrypted = true;
    public boolean isResponseNeedDecoded = true;
    /**
     * One of NetRequestCacheManager's CACHE_POLICY constants; NONE and FORCE_REFRESH skip the
     * cache lookup, while any policy other than NONE saves successful responses.
     */
    int mCachePolicy = NetRequestCacheManager.CACHE_POLICY_NONE;
    /**
     * Expiry window in milliseconds for CACHE_POLICY_BY_TIME, copied into NetRequestCacheManager's
     * static setting at each doRequest.
     */
    private long mCacheExpiredTime;
    private GsonBuilder mGsonBuilder;

    /**
     * Default worker: responses are decrypted and no caching is done.
     */
    public KORequestWorker() {
        this(true);
    }

    public KORequestWorker(boolean isResponseEncrypted) {
        this.isResponseEncrypted = isResponseEncrypted;
        init();
    }

    /**
     * Cached worker; cacheExpiredTime only matters with CACHE_POLICY_BY_TIME.
     */
    public KORequestWorker(int cachePolicy, long cacheExpiredTime) {
        this.mCachePolicy = cachePolicy;
        this.mCacheExpiredTime = cacheExpiredTime;
        init();
    }

    /**
     * With an expiry of 0, a BY_TIME cache file counts as expired once it is older than 0 ms, so
     * cached data is shown and then refreshed whenever the network is up.
     */
    public KORequestWorker(int cachePolicy) {
        this.mCachePolicy = cachePolicy;
        mCacheExpiredTime = 0;
        init();
    }

    /**
     * Registers this worker in the context's watch list only when the context implements
     * KORequestWorkerAttachable; other contexts are left alone.
     */
    private void attachToActivity() {
        if (mContextRef != null
                && mContextRef.get() != null && mContextRef.get() instanceof KORequestWorkerAttachable) {
            KORequestWorkerAttachable attachable = (KORequestWorkerAttachable) mContextRef.get();
            if (attachable != null) {
                attachable.addRequestWorker2WatchList(this);
            }
        }
    }

    /**
     * Undoes attachToActivity and clears the weak reference, after which mContextRef.get() returns
     * null; the reference is cleared only for attachable contexts.
     */
    final void detachFromActivity() {
        if (mContextRef != null && mContextRef.get() != null && mContextRef.get() instanceof KORequestWorkerAttachable) {
            KORequestWorkerAttachable attachable = (KORequestWorkerAttachable) mContextRef.get();
            if (attachable != null) {
                attachable.removeRequestWorkerFromWatchList(this);
            }
            mContextRef.clear();
        }
    }

    /**
     * Registers deserializers for the KO number wrappers, so every Gson built in buildResultData
     * uses them for fields of those types.
     */
    private void init() {
        mGsonBuilder = new GsonBuilder();
        mGsonBuilder.registerTypeAdapter(KOInteger.class, new JsonIntegerDeserializer());
        mGsonBuilder.registerTypeAdapter(KOLong.class, new JsonLongDeserializer());
        mGsonBuilder.registerTypeAdapter(KOFloat.class, new JsonFloatDeserializer());
        mGsonBuilder.registerTypeAdapter(KODouble.class, new JsonDoubleDeserializer());
    }

    /**
     * Reads, decrypts and parses the cached copy of req and reports it to the callback at once,
     * marked fromLocalCache; status 0 goes to onResponseSucceed and any other status to
     * onResponseFailure. Returns the parsed response, or null when there is no cache, decryption
     * fails or parsing fails.
     */
    private Response<RESULT> resolveViaCache(final KORequest req) {
        Response<RESULT> result = null;
        if (req != null) {
            String cachedJson = NetRequestCacheManager.getCache(req);
            // The cache holds the response after URL decoding but before decryption, so it is
            // decrypted here the same way ResponseHandler decrypts network data.
            if (isResponseEncrypted) {
                try {
                    cachedJson = EncryptUtils.decrypt(cachedJson);
                } catch (Exception e) {
                    e.printStackTrace();
                    LOG.e("Failed to decrypt from cache for " + req.getFullUrl(), e);
                    // A decryption failure is treated like an empty cache.
                    cachedJson = null;
                }
            }
            if (!TextUtils.isEmpty(cachedJson)) {
                result = buildResultData(cachedJson);
                if (mResponseCallback != null) {
                    if (result != null) {
                        result.fromLocalCache = true;
                        if (result.status == 0) {
                            mResponseCallback.onResponseSucceed(result);
                        } else {
                            mResponseCallback.onResponseFailure(result);
                        }
                    } else {
                        // Cached text that does not parse is reported as a JSON error and null is
                        // returned, so doRequest still tries the network when one is available.
                        mResponseCallback.onRequestError(PARSE_JSON_ERROR, "Invalid json format, failed to convert!");
                    }
                }
                // Stays attached when a network refresh follows in doRequest, so that later
                // response still finds the context reference.
                if (!NetWorkManager.getInstance().hasNetwork()
                        || (result != null && !NetRequestCacheManager.isCacheExpired(req, mCachePolicy))) {
                    detachFromActivity();
                }
            }
        }
        return result;
    }

    /**
     * Sends request with Volley when a network is available, and the response comes back through
     * mResponseHandler, which ends the request. Without a network it reports NO_NETWORK and ends
     * the request here.
     */
    private void resolveViaNetwork(final Context context, final KORequest request, int method) {
        if (NetWorkManager.getInstance().hasNetwork()) {
            final String url = request.getFullUrl();
            new StringBuilder().append("method:").append(method)
                    .append(";fullUrl:").append(url).append(";userAgent:").append(KORequest.userAgent);
            // Any method value other than REQ_METHOD_POST takes the GET branch below.
            if (method == REQ_METHOD_POST) {
                // Volley's POST method is 1.
                StringRequest newReq = new StringRequest(1, StringUtil.preUrl(url), mResponseHandler, mResponseHandler) {
                    @Override
                    protected Map<String, String> getParams() {
                        // The POST body comes from the request's parameter map, sent by Volley as
                        // form fields.
                        Map<String, String> paramMap = request.getParams();
                        for (String key : paramMap.keySet()) {
                            new StringBuilder().append(key).append(" ").append(paramMap.get(key));
                        }
                        return paramMap;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // The header map sent holds only User-Agent: the parent headers' value
                        // with a slash and KORequest.userAgent appended; any other parent header
                        // is dropped.
                        String oldUserAgent = super.getHeaders().get("User-Agent");
                        Map<String, String> newHeader = new HashMap<String, String>();
                        newHeader.put("User-Agent", oldUserAgent + "/" + KORequest.userAgent);
                        return newHeader;
                    }
                };
                // Volley's own response cache is turned off; caching is done by
                // NetRequestCacheManager instead.
                newReq.setShouldCache(false);
                // Tagged with the context so that cancelRequest(context) cancels it together with
                // every other request tagged with the same context.
                newReq.setTag(context);
                // A negative retryCount or retryTimeoutMs keeps Volley's default for that value;
                // for example retryCount 2 with retryTimeoutMs -1 changes only the retry count.
                if (request.retryCount >= 0 || request.retryTimeoutMs >= 0) {
                    KORetryPolicy retryPolicy = new KORetryPolicy(newReq.getRetryPolicy());
                    if (request.retryCount >= 0) {
                        retryPolicy.setCurrentRetryCount(request.retryCount);
                    }
                    if (request.retryTimeoutMs >= 0) {
                        retryPolicy.setCurrentTimeout(request.retryTimeoutMs);
                    }
                    newReq.setRetryPolicy(retryPolicy);
                }
                VolleyUtil.getQueue(context, KORequest.userAgent).add(newReq);
            } else {
                // GET puts the parameters into the URL query string instead of a body.
                StringRequest newReq = new StringRequest(KORequest.getUrlWithGETQueryString(url, request.getParams()),
                        mResponseHandler, mResponseHandler) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        String oldUserAgent = super.getHeaders().get("User-Agent");
                        Map<String, String> newHeader = new HashMap<String, String>();
                        newHeader.put("User-Agent", oldUserAgent + "/" + KORequest.userAgent);
                        return newHeader;
                    }
                };
                newReq.setTag(context);
                newReq.setShouldCache(false);
                if (request.retryCount >= 0 || request.retryTimeoutMs >= 0) {
                    KORetryPolicy retryPolicy = new KORetryPolicy(newReq.getRetryPolicy());
                    if (request.retryCount >= 0) {
                        retryPolicy.setCurrentRetryCount(request.retryCount);
                    }
                    if (request.retryTimeoutMs >= 0) {
                        retryPolicy.setCurrentTimeout(request.retryTimeoutMs);
                    }
                    newReq.setRetryPolicy(retryPolicy);
                }
                VolleyUtil.getQueue(context, KORequest.userAgent).add(newReq);
            }
        } else {
            if (mResponseCallback != null) {
                mResponseCallback.onRequestError(NO_NETWORK, "No network connected.");
                mResponseCallback.afterResponseEnd();
                mResponseCallback = null;
                detachFromActivity();
            }
        }
    }

    /**
     * Parses the response envelope; the opt getters give "" or 0 for missing keys, so a missing
     * status reads as 0, the value callers treat as success. Example:
     * {"status":0,"message":"ok","code":7,"data":{"id":1}} gives status 0, msg "ok", code 7 and
     * data parsed by Gson from {"id":1} into mResultClazz. Returns null for empty input or when
     * JSON or Gson parsing throws.
     */
    protected Response<RESULT> buildResultData(String jsonStr) {
        Response<RESULT> resultData = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // optString returns a nested object's JSON text, which Gson parses below.
                String dataStr = jsonObject.optString(mRespJsonFieldNameData);
                int status = jsonObject.optInt(mRespJsonFieldNameResult);
                String msg = jsonObject.optString(mRespJsonFieldNameMsg);
                resultData = new Response<RESULT>(status, msg, dataStr);
                resultData.rawJson = jsonStr;
                resultData.code = jsonObject.optInt(mRespJsonFieldNameCode);
                // An empty data field leaves data unset while status, message and code are still
                // returned.
                if (!TextUtils.isEmpty(dataStr) && null != mGsonBuilder) {
                    Gson gson = mGsonBuilder.create();
                    resultData.data = gson.fromJson(dataStr, mResultClazz);
                }
            } catch (JSONException e) {
                LOG.e("Invalid json format, failed to convert!", e);
                e.printStackTrace();
            } catch (Exception e) {
                LOG.e("Invalid json format, failed to convert!", e);
                e.printStackTrace();
            }
        }
        return resultData;
    }

    /**
     * Marks the worker cancelled and drops the callback, so a response that still arrives is not
     * reported; cancelAll stops every queued request tagged with context, including those of other
     * workers.
     */
    public void cancelRequest(final Context context) {
        isCancelled = true;
        mResponseCallback = null;
        VolleyUtil.getQueue(context).cancelAll(context);
    }

    public void doGetRequest(final Context context, final KORequest request, Class<RESULT> resultClazz,
                             KOResponseCallback<Response<RESULT>> callback) {
        doRequest(context, request, resultClazz, REQ_METHOD_GET, callback);
    }

    public void doPostRequest(final Context context, final KORequest request, Class<RESULT> resultClazz,
                              KOResponseCallback<Response<RESULT>> callback) {
        doRequest(context, request, resultClazz, REQ_METHOD_POST, callback);
    }

    /**
     * Common entry point for both methods; with a null request nothing happens and no callback
     * runs. The steps are: record state and attach, read the cache unless the policy is NONE or
     * FORCE_REFRESH, stop when there is no network and no cache or when the cache is fresh,
     * otherwise go to the network. With a stale cache and a network, the callback hears the cached
     * result first and the network result later.
     */
    public void doRequest(final Context context, final KORequest request,
                             Class<RESULT> resultClazz, int reqMethod, KOResponseCallback<Response<RESULT>> callback) {
        if (request != null) {
            mResponseCallback = callback;
            mResultClazz = resultClazz;
            isCancelled = false;
            isFinished = false;
            mRequest = request;
            // Cloned before generateJson4Params is called on request, and kept for the resend on
            // HTTP 400.
            mOriginalRequest = request.clone();
            if (request.buildRequestParams2Json) {
                request.generateJson4Params();
            }
            mContextRef = new WeakReference<Context>(context);
            attachToActivity();
            // The expiry setting is static in NetRequestCacheManager, so it is set just before
            // this worker's cache check.
            if (mCachePolicy == NetRequestCacheManager.CACHE_POLICY_BY_TIME) {
                NetRequestCacheManager.configCacheExpireTime(mCacheExpiredTime);
            }
            Response<RESULT> result = null;
            if (mCachePolicy != NetRequestCacheManager.CACHE_POLICY_NONE
                    && mCachePolicy != NetRequestCacheManager.CACHE_POLICY_FORCE_REFRESH) {
                result = resolveViaCache(request);
            }
            // Reached only when no cached result was parsed; the state is reset so that
            // isRequestRunning returns false.
            if (result == null && !NetWorkManager.getInstance().hasNetwork()) {
                if (callback != null) {
                    callback.onRequestError(NO_NETWORK, "No network and nothing found in the cached.");
                    callback.afterResponseEnd();
                }
                mResponseCallback = null;
                mResultClazz = null;
                isFinished = true;
                detachFromActivity();
                return;
            }
            // Cached data is still fresh, so no network request is needed.
            if (result != null && mCachePolicy != NetRequestCacheManager.CACHE_POLICY_NONE
                    && mCachePolicy != NetRequestCacheManager.CACHE_POLICY_FORCE_REFRESH
                    && !NetRequestCacheManager.isCacheExpired(request, mCachePolicy)) {
                if (callback != null) {
                    callback.afterResponseEnd();
                }
                mResponseCallback = null;
                mResultClazz = null;
                isFinished = true;
                detachFromActivity();
                return;
            }
            resolveViaNetwork(context, request, reqMethod);
        }
    }

    @Deprecated
    public void doRequest(final Context context, final KORequest request,
                             Class<RESULT> resultClazz, KOResponseCallback<Response<RESULT>> callback) {
        doRequest(context, request, resultClazz, REQ_METHOD_POST, callback);
    }

    /**
     * Runs doRequest after delay milliseconds, always as POST. On the main thread it posts to a
     * Handler on that thread; elsewhere it sleeps on a new thread and calls doRequest there. An
     * interrupt during the sleep drops the request.
     */
    public void doRequestDelay(final Context context, final KORequest request,
                               final Class<RESULT> resultClazz, final KOResponseCallback<Response<RESULT>> callback, final long delay) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doRequest(context, request, resultClazz, REQ_METHOD_POST, callback);
                }
            }, delay);
        } else {
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(delay);
                        doRequest(context, request, resultClazz, REQ_METHOD_POST, callback);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * True from doRequest until the request ends or cancelRequest is called.
     */
    public boolean isRequestRunning() {
        return !isCancelled && !isFinished;
    }

    /**
     * ResponseHandler checks this before decrypting; a subclass can override it to skip URL
     * decoding.
     */
    public boolean needUrlDecodeResponse() {
        return true;
    }

    @Override
    public String toString() {
        // Shows the request URL and running state once a request has been made.
        return mRequest != null ? String.format("req: %s, isRunning: %s",
                mRequest.getFullUrl(), isRequestRunning()) : super.toString();
    }
}
