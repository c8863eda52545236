/*
 * Singleton front end that loads images by URL through a Volley ImageLoader. Each result goes
 * either to a listener that sets a view's background or to one that sets an ImageView's bitmap.
 * The context, imageLoader, imageCache and requestQueue fields are public. Both display calls
 * return without effect while imageLoader is null.
 */
package cn.elreza.ko.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.elreza.ko.log.Logger;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

public class ImageManager {

    public Context context;

    public ImageLoader imageLoader;

    public static ImageManager instance;

    /**
     * @return Instance
     */
    public static ImageManager getInstance() {
        // The inner null check stops a thread that waited on the lock from creating a second
        // instance.
        if (instance == null) {
            synchronized (ImageManager.class) {
                if (instance == null) {
                    instance = new ImageManager();
                }
            }
        }
        return instance;
    }

    private ImageManager() {
    }

    public BitmapLruCache imageCache;
    public RequestQueue requestQueue;

    static final Logger logger = Logger.getLogger(ImageManager.class);

    /**
     * 显示背景
     *
     * @param url            url
     * @param view           Background view
     * @param defaultResId   default res id
     * @param imageCallback  imageCallback
     */
    public final void displayBackground(String url, View view, int defaultResId, final ImageCallback imageCallback) {
        ImageView.ScaleType defaultScaleType = ImageView.ScaleType.CENTER_INSIDE;
        if (imageLoader == null) {
            return;
        }
        ImageBackgroundListener listener = new ImageBackgroundListener(this, view, defaultResId, imageCallback);
        // With a null or empty URL no request is made and the listener is never called, so the
        // view keeps whatever it showed and gets no placeholder.
        if (!TextUtils.isEmpty(url)) {
            // Width and height 0 ask Volley for a bitmap with no size limit, so the scale type has
            // no resizing effect here.
            imageLoader.get(url, listener, 0, 0, defaultScaleType);
        }
    }

    /**
     * 显示图片
     *
     * @param url           url
     * @param imageView     imageView
     * @param imageCallback imageCallback
     */
    public final void displayImage(String url, ImageView imageView, int defaultImgResId, final ImageCallback imageCallback) {
        ImageView.ScaleType defaultScaleType = ImageView.ScaleType.CENTER_INSIDE;
        displayImageWithScale(url, imageView, defaultImgResId, imageCallback, defaultScaleType);
    }

    /**
     * 显示图片 指定缩放显示
     *
     * @param url           url
     * @param imageView     imageView
     * @param defaultResId  default res id
     * @param imageCallback imageCallback
     * @param scaleType     scaleType
     */
    public final void displayImageWithScale(String url, ImageView imageView, int defaultResId, final ImageCallback imageCallback, ImageView.ScaleType scaleType) {
        if (imageLoader == null) {
            return;
        }
        ImageViewListener listener = new ImageViewListener(this, imageView, defaultResId, imageCallback);
        // As with backgrounds, an empty URL leaves the ImageView untouched and the callback
        // uncalled.
        if (!TextUtils.isEmpty(url)) {
            imageLoader.get(url, listener, 0, 0, scaleType);
        }
    }

}
