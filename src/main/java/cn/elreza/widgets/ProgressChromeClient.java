/*
 * Base chrome client that drives DownloadLayoutWebView2's progress bar from load progress and
 * leaves onReceivedTitle to subclasses. It holds the view through a WeakReference, so updates stop
 * once the view has been collected. While the view's loaded flag is false, values below 100 show
 * the bar and set its value. A value of 100 sets the final value and starts the ko_alpha_out
 * animation instead of hiding the bar directly.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.elreza.ko.core.R;

import java.lang.ref.WeakReference;

public abstract class ProgressChromeClient extends WebChromeClient {

    private Context context;

    private WeakReference<DownloadLayoutWebView2> viewRef;

    public ProgressChromeClient(Context context, DownloadLayoutWebView2 view) {
        this.viewRef = new WeakReference<DownloadLayoutWebView2>(view);
        this.context = context;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        final DownloadLayoutWebView2 owner = this.viewRef.get();
        if (owner != null) {
            if (!owner.loaded) {
                if (newProgress == 100) {
                    owner.progressBar.setProgress(newProgress);
                    owner.progressBar.clearAnimation();
                    owner.progressBar.setAnimation(AnimationUtils.loadAnimation(context,
                            R.anim.ko_alpha_out));
                    owner.progressBar.getAnimation().start();
                } else {
                    // Clearing a fade left over from an earlier 100 keeps the bar visible when a
                    // new load reports progress.
                    owner.progressBar.clearAnimation();
                    owner.progressBar.setVisibility(View.VISIBLE);
                    owner.progressBar.setProgress(newProgress);
                }
            }
        }
    }

    @Override
    public abstract void onReceivedTitle(WebView view, String title);
}
