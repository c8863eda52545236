/*
 * Loads the launch screen banner. On success it takes the first CommandImage from the response
 * data, stores it as bannerData on the launch activity and shows its image in bannerView. Every
 * other callback only defers to SimpleRequestCallback. Two references are kept: a strong one that
 * is written to, and a weak one used only to check that the activity is still alive.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.entry.CommandImage;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.util.ImageUtils;

import java.lang.ref.WeakReference;

final class LaunchBannerCallback extends SimpleRequestCallback {
    final LaunchActivity launchActivity;
    private WeakReference<LaunchActivity> activityRef;

    /**
     * launchActivity is the object that gets updated; activity is kept weakly and is only checked
     * for liveness.
     */
    public LaunchBannerCallback(LaunchActivity launchActivity, LaunchActivity activity) {
        this.launchActivity = launchActivity;
        this.activityRef = new WeakReference<LaunchActivity>(activity);
    }

    public final void afterResponseEnd() {
        super.afterResponseEnd();
    }

    public final void beforeRequestStart() {
        super.beforeRequestStart();
    }

    public final void onLoading(long allLength, long loadedLength) {
        super.onLoading(allLength, loadedLength);
    }

    public final void onRequestCancelled() {
        super.onRequestCancelled();
    }

    public final void onRequestError(int code, String msg) {
        super.onRequestError(code, msg);
    }

    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
    }

    public final void onResponseFailure(Object r) {
        onResponseFailure((Response) r);
    }

    public final void onResponseSucceed(Object obj) {
        Response response = (Response) obj;
        Logger localLogger = LaunchActivity.logger;
        new StringBuilder("LaunchActivity  onresponseSucceed").append(response.rawJson);
        LaunchActivity activity = this.activityRef.get();
        if (activity != null) {
            CommandImage[] bannersInfo = (CommandImage[]) response.data;
            // A null or empty array leaves bannerData unchanged, so LaunchClickListener keeps
            // ignoring banner clicks while it is still null.
            if (bannersInfo != null) {
                if (bannersInfo.length > 0) {
                    launchActivity.bannerData = bannersInfo[0];
                    // Skips a null first element, so no image is requested without a banner.
                    if (launchActivity.bannerData != null) {
                        ImageUtils.getInstance().showImage(launchActivity.bannerData.imageUrl, launchActivity.bannerView);
                    }
                }
            }
        }
    }
}
