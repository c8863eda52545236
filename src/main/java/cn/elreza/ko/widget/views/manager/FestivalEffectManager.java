/*
 * Fetches whether a festival effect should be shown and the image URL for it, then hands both to a
 * caller's callback. getInstance builds one shared instance under a static lock. requestServerInfo
 * either replays the cached answer or sends a request, and that request's success handler fills
 * the cached fields before calling back. The three cached fields are written on the response path
 * and read on the replay path. A caller that asks before the first response with data arrives
 * triggers another request.
 */
package cn.elreza.ko.widget.views.manager;

import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.widget.image.vo.FestivalEffect;

public class FestivalEffectManager {
    static final Logger LOG = Logger.getLogger(FestivalEffectManager.class);
    private static Object sLock = new Object();
    private static FestivalEffectManager sInstance = null;
    boolean mIsProfileLoaded = false;
    private String mRequestUrl = "http://testclient.arcade.example/client_process.php?act=client_festival_effects";
    boolean mIsNeedDisplayEffect = false;
    String mEffectUrl;

    /**
     * Lazily creates the singleton; holding the lock makes concurrent first calls share one
     * instance.
     */
    public static FestivalEffectManager getInstance() {
        synchronized (sLock) {
            if (null == sInstance) {
                sInstance = new FestivalEffectManager();
            }
        }
        return sInstance;
    }

    /**
     * Appends a lang_iso parameter chosen by the system language: zh_cn on a Chinese system, en_us
     * otherwise.
     */
    private String getServerUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append("http://client.arcade.example/client_process.php?act=client_festival_effects")
           .append("&lang_iso=")
           .append(I18NUtils.isChineseSystem() ? "zh_cn" : "en_us");
        return sb.toString();
    }

    public interface ICallback {
        public void onSuccess(boolean isDisplay, String imageUrl);
    }


    /**
     * 请求服务器
     */
    public void requestServerInfo(Context context, final ICallback callback) {
        // With no context, no request is made and the callback is never invoked.
        if (null == context) {
            return;
        }
        // Once a response with data has been stored, later calls answer from the cached values
        // without a network round trip.
        if (mIsProfileLoaded) {
            if (null != callback) {
                callback.onSuccess(mIsNeedDisplayEffect, mEffectUrl);
            }
            return;
        }
        KORequest request = new KORequest(getServerUrl(), false);
        KORequestWorker<FestivalEffect> worker = new KORequestWorker<>();
        worker.doRequest(context, request, FestivalEffect.class, new SimpleRequestCallback<FestivalEffect>() {
            @Override
            public void onResponseSucceed(Response<FestivalEffect> response) {
                // A response without data leaves the loaded flag false and skips the callback, so
                // the next call retries the request.
                if (null != response.data) {
                    mIsProfileLoaded = true;
                    // Any display value above zero turns the effect on and zero or below turns it
                    // off; for example, 1 gives true and 0 gives false.
                    mIsNeedDisplayEffect = (response.data.isDisplay.getValue() <= 0) ? false : true;
                    mEffectUrl = response.data.url;
                    if (null != callback) {
                        callback.onSuccess(mIsNeedDisplayEffect, mEffectUrl);
                    }
                }
            }
        });
    }
}
