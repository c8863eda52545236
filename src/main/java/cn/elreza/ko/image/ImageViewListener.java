/*
 * Applies a Volley image result to an ImageView: the bitmap when there is one, otherwise the
 * placeholder resource when one was given. It then passes each response to the optional callback.
 * Unlike the background listener it does not depend on the manager's context.
 */
package cn.elreza.ko.image;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * ImageViewListener
 */
final class ImageViewListener implements ImageLoader.ImageListener {

    final ImageManager manager;

    final ImageView imageView;

    final int placeholderResId;

    final int errorResId;

    final ImageCallback callback;

    ImageViewListener(ImageManager manager, ImageView imageView, int defaultResId, ImageCallback imageCallback) {
        this.manager = manager;
        this.imageView = imageView;
        this.placeholderResId = defaultResId;
        this.callback = imageCallback;
        this.errorResId = 0;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ImageManager.logger.d("loadImage:onErrorResponse" + error.getMessage());
        // 如果有设置错误图片直接显示
        if (errorResId != 0 && imageView != null) {
            imageView.setImageResource(errorResId);
        }
    }

    @Override
    public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // On a cache miss Volley first calls this with a null bitmap, so the placeholder appears
        // during loading and the real bitmap replaces it on the next call.
        if (response.getBitmap() != null) {
            if (imageView != null) {
                imageView.setImageBitmap(response.getBitmap());
            }
        } else {
            // 否则执行默认展示占位图行为
            if (placeholderResId != 0 && imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
        // 如果有callback 执行callback
        if (callback != null) {
            callback.onImageLoaded(response);
        }
    }
}
