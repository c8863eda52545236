/*
 * Wraps a RankList callback and a BattleLog owner in weak references so that a pending request
 * does not keep either alive. Each event first runs the base SimpleRequestCallback handling,
 * except onResponseSucceed. It then forwards to the wrapped callback only if getCallback still
 * yields one, so once the owner has been collected, events stop reaching it.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.mobile.model.RankList;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.lang.ref.WeakReference;

/**
 * 防止内存泄露
 */
public final class WeakRequestCallback extends SimpleRequestCallback<RankList> {
    WeakReference<BattleLog> ownerRef = null;

    private WeakReference<SimpleRequestCallback<RankList>> callbackRef;

    /**
     * The caller must hold the wrapped callback strongly elsewhere; a callback referenced only
     * here can be collected before the response arrives.
     */
    public WeakRequestCallback(BattleLog owner, SimpleRequestCallback<RankList> callback) {
        super();
        ownerRef = new WeakReference<BattleLog>(owner);
        callbackRef = new WeakReference<SimpleRequestCallback<RankList>>(callback);
    }

    /**
     * Returns null when the owner has been collected; otherwise it returns whatever the callback
     * reference holds, which may itself be null, so every caller null-checks the result.
     */
    private SimpleRequestCallback<RankList> getCallback() {
        SimpleRequestCallback<RankList> callback = callbackRef.get();
        BattleLog owner = ownerRef.get();
        if (callbackRef == null || owner == null) {
            return null;
        }
        return callback;
    }

    @Override
    public void afterResponseEnd() {
        // Base handling runs before forwarding, in the same order as the other overrides except
        // onResponseSucceed.
        super.afterResponseEnd();
        SimpleRequestCallback<RankList> callback = getCallback();
        if (callback != null) {
            callback.afterResponseEnd();
        }
    }

    @Override
    public void beforeRequestStart() {
        super.beforeRequestStart();
        SimpleRequestCallback<RankList> callback = getCallback();
        if (callback != null) {
            callback.beforeRequestStart();
        }
    }

    @Override
    public void onLoading(long total, long current) {
        super.onLoading(total, current);
        SimpleRequestCallback<RankList> callback = getCallback();
        if (callback != null) {
            callback.onLoading(total, current);
        }
    }

    @Override
    public void onRequestCancelled() {
        super.onRequestCancelled();
        SimpleRequestCallback<RankList> callback = getCallback();
        if (callback != null) {
            callback.onRequestCancelled();
        }
    }

    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        super.onRequestError(errorCode, errorMsg);
        SimpleRequestCallback<RankList> callback = getCallback();
        if (callback != null) {
            callback.onRequestError(errorCode, errorMsg);
        }
    }

    @Override
    public void onResponseFailure(Response<RankList> response) {
        super.onResponseFailure(response);
        SimpleRequestCallback<RankList> callback = getCallback();
        if (callback != null) {
            callback.onResponseFailure(response);
        }
    }

    @Override
    public void onResponseSucceed(Response<RankList> response) {
        // Unlike the other events, the base class is not called here; only the wrapped callback
        // sees the success.
        SimpleRequestCallback<RankList> callback = getCallback();
        if (callback != null) {
            callback.onResponseSucceed(response);
        }
    }
}
