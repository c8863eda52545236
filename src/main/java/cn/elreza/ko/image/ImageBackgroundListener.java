/*
 * Applies a Volley image result as a view's background. A bitmap becomes a BitmapDrawable built
 * with the manager's resources, and an empty response shows the placeholder resource when one was
 * given. The optional callback gets each response that reaches the view code.
 */
package cn.elreza.ko.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * ImageBackgroundListener
 */

final class ImageBackgroundListener implements ImageLoader.ImageListener {

    final ImageManager manager;

    final View view;

    final int placeholderResId;

    final int errorResId;

    final ImageCallback callback;

    ImageBackgroundListener(ImageManager manager, View view, int defaultResId, ImageCallback imageCallback) {
        this.manager = manager;
        this.view = view;
        this.placeholderResId = defaultResId;
        this.callback = imageCallback;
        this.errorResId = 0;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ImageManager.logger.d("loadImageAsBackground onErrorResponse:" + error.getMessage());
        if (errorResId != 0 && view != null) {
            view.setBackgroundResource(errorResId);
        }
    }

    @Override
    public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // The drawable needs the context's Resources, so while the manager has no context the
        // response is dropped entirely, and the callback is skipped too.
        if (manager.context != null) {
            // Volley first answers a cache miss with an immediate null-bitmap response, so the
            // placeholder shows while loading and the second call replaces it.
            if (response.getBitmap() == null) {
                if (placeholderResId != 0 && view != null) {
                    view.setBackgroundResource(placeholderResId);
                }
            } else {
                BitmapDrawable drawable = new BitmapDrawable(manager.context.getResources(), response.getBitmap());
                if (view != null) {
                    view.setBackgroundDrawable(drawable);
                }
            }
            if (this.callback != null) {
                this.callback.onImageLoaded(response);
            }
        }
    }
}
