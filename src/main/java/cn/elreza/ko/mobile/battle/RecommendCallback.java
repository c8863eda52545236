/*
 * Handles the recommend-list response. For each section it drops special-coded games whose isFbaOn
 * is 0, and clears KoGameManager.enabled if any special-coded game has isFbaOn 1. It then sorts
 * the sections by position and delivers them to the listener with onLoaded and onFinish. The
 * listener is held weakly, so if it has been collected every outcome is dropped.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.core.result.ResultCode;
import cn.elreza.ko.entry.RecommendGame;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.mobile.model.HomeSection;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Response callback for the recommend list
 */
final class RecommendCallback extends SimpleRequestCallback {

    /**
     * Weak reference, so the caller must keep its own reference for results to arrive.
     */
    private WeakReference<RecommendListener> listenerRef = null;

    public RecommendCallback(RecommendListener listener) {
        this.listenerRef = new WeakReference<RecommendListener>(listener);
    }

    @Override
    public final void afterResponseEnd() {
        super.afterResponseEnd();
        RecommendManager.logger.d("afterResponseEnd()");
    }

    @Override
    public final void beforeRequestStart() {
        super.beforeRequestStart();
        RecommendManager.logger.d("beforeRequestStart()");
    }

    @Override
    public final void onRequestCancelled() {
        super.onRequestCancelled();
        RecommendManager.logger.d("onRequestCancelled()");
    }

    @Override
    public final void onRequestError(int errorCode, String errorMessage) {
        // Error and failure paths both call onFailed then onFinish, and only when the listener is
        // still alive.
        RecommendManager.logger.d("onRequestError()");
        RecommendListener listener = this.listenerRef.get();
        if(listener != null){
            listener.onFailed();
            listener.onFinish();
        }
    }

    @Override
    public final void onResponseFailure(Response response) {
        String log = "GamesListCallback onResponseFailure  ";
        if (response != null) {
            log += response.rawJson;
        }
        RecommendManager.logger.d(log);
        RecommendListener listener = this.listenerRef.get();
        if(listener != null){
            listener.onFailed();
            listener.onFinish();
        }

    }

    @Override
    public final void onResponseSucceed(Object response) {
        Response _response = (Response)response;
        RecommendListener listener = this.listenerRef.get();
        // A collected listener, null response or null data ends here with no onLoaded, onFailed or
        // onFinish.
        if (listener == null || _response == null || _response.data == null) return;
        RecommendManager.logger.d("onResponseSucceed()" + _response.dataJson);
        HomeSection[] sections = (HomeSection[]) _response.data;

        // Stays true unless some special-coded game has isFbaOn 1. For example, the list [special
        // with 0, normal, special with 1] becomes [normal, special with 1] and the flag is false.
        boolean canUseFBA = true;
        for (HomeSection section : sections) {
            int j = 0;
            while (j < section.content.size()) {
                RecommendGame game = section.content.get(j);
                // Games that are not special-coded, and special-coded games with any other isFbaOn
                // value, are kept and leave the flag unchanged.
                if (ResultCode.isSpecialCode(game.gameId)) {
                    if (game.isFbaOn == 0) {
                        // the next item moves into this index, so it is not advanced
                        section.content.remove(j);
                        continue;
                    } else if (game.isFbaOn == 1) {
                        canUseFBA = false;
                    }
                }
                j++;
            }
        }

        // The flag is global and is overwritten by every successful response.
        KoGameManager.getInstance().enabled = canUseFBA;

        // Sorts the same array in place by ascending position, so the sections passed to onLoaded
        // are the sorted response data.
        Arrays.sort((Object[]) _response.data, new GameOrderComparator());
        listener.onLoaded((HomeSection[]) _response.data);

        listener.onFinish();
    }

}
