/*
 * Shows network images through the shared ImageManager, which needs init to set its Volley queue,
 * LRU memory cache and ImageLoader. Shows images from the unpacked resource folder through
 * DrawableLoader. Fade-in and rounded corners are added through ImageCallback objects handed to
 * ImageManager. init, unInit and clearMemoryCache replace the manager's fields directly; a
 * non-null imageLoader marks it ready.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import cn.elreza.ko.game.DrawableLoader;
import cn.elreza.ko.image.BitmapLruCache;
import cn.elreza.ko.image.ImageCallback;
import cn.elreza.ko.image.ImageManager;
import cn.elreza.ko.log.Logger;

import com.android.volley.VolleyUtil;
import com.android.volley.toolbox.ImageLoader;

/**
 * Shows network images (through ImageManager's Volley ImageLoader and its memory cache) and images
 * of the unpacked resource folder (through DrawableLoader). Network images need init first.
 */
public class ImageUtils {

    private static final Logger LOG = Logger.getLogger(ImageUtils.class);

    private static final long FADE_IN_DURATION = 300L;

    private static ImageUtils instance;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    private ImageUtils() {
    }

    /**
     * 准备 ImageManager 的请求队列、内存缓存与 ImageLoader; 已准备好时不重复
     */
    public void init(Context context) {
        ImageManager manager = ImageManager.getInstance();
        // A non-null loader means init has already run; a repeat call keeps the existing queue and
        // cache.
        if (manager.imageLoader != null) {
            return;
        }
        // The manager keeps the application context, not the caller's Activity, because it
        // outlives any one screen.
        manager.context = context.getApplicationContext();
        manager.requestQueue = VolleyUtil.getQueue(manager.context);
        manager.imageCache = new BitmapLruCache(BitmapLruCache.calculateCacheSize(manager.context));
        // The queue and cache must exist first, because the loader is built on both.
        manager.imageLoader = new ImageLoader(manager.requestQueue, manager.imageCache);
    }

    /**
     * 释放 ImageLoader 与内存缓存; 之后的网络图片在下次 init 前不再显示
     */
    public void unInit() {
        ImageManager manager = ImageManager.getInstance();
        // The context and request queue stay set; a later init rebuilds the cache and loader.
        manager.imageLoader = null;
        manager.imageCache = null;
    }

    /**
     * 清空内存缓存 (换一个新的缓存)
     */
    public void clearMemoryCache() {
        ImageManager manager = ImageManager.getInstance();
        // Does nothing before init, because the stored context and queue would still be null.
        if (manager.imageLoader != null) {
            manager.imageCache = new BitmapLruCache(BitmapLruCache.calculateCacheSize(manager.context));
            // The loader is rebuilt because the old one still refers to the replaced cache.
            manager.imageLoader = new ImageLoader(manager.requestQueue, manager.imageCache);
        }
    }

    public void loadImage(String url, ImageCallback callback) {
        // No view and default 0 are passed, so the bitmap reaches the caller only through the
        // callback.
        ImageManager.getInstance().displayImage(url, null, 0, callback);
    }

    public void showImage(String url, ImageView imageView) {
        showImage(url, imageView, 0);
    }

    public void showImage(String url, ImageView imageView, int defaultResId) {
        ImageManager.getInstance().displayImage(url, imageView, defaultResId, null);
    }

    /**
     * @param fadeIn 图片到达时是否淡入
     */
    public void showImageFadeIn(String url, ImageView imageView, int defaultResId, boolean fadeIn) {
        // With fadeIn false no callback is passed, and the image appears without animation.
        ImageManager.getInstance().displayImage(url, imageView, defaultResId, fadeIn ? new FadeInCallback(imageView) : null);
    }

    /**
     * 显示圆角图片
     *
     * @param radius 圆角半径 (px)
     */
    public void showImageRounded(String url, final ImageView imageView, int defaultResId, final int radius) {
        ImageManager.getInstance().displayImage(url, imageView, defaultResId, new ImageCallback() {
            @Override
            public void onImageLoaded(ImageLoader.ImageContainer response) {
                // A response without a bitmap is skipped, leaving whatever the view already shows.
                if (response.getBitmap() != null) {
                    // Each delivery allocates a new rounded copy of the bitmap.
                    imageView.setImageBitmap(toRounded(response.getBitmap(), radius));
                }
            }
        });
    }

    public void showImageAsBackground(String url, View view) {
        showImageAsBackground(url, view, 0, false, null);
    }

    /**
     * 显示为背景
     *
     * @param fadeIn   图片到达时是否淡入
     * @param callback 可为 null
     */
    public void showImageAsBackground(String url, View view, int defaultResId, boolean fadeIn, final ImageCallback callback) {
        // Without fadeIn the caller's callback is passed unchanged, and it may be null.
        ImageCallback imageCallback = callback;
        if (fadeIn) {
            imageCallback = new FadeInCallback(view) {
                @Override
                public void onImageLoaded(ImageLoader.ImageContainer response) {
                    // The fade starts before the caller's callback runs.
                    super.onImageLoaded(response);
                    if (callback != null) {
                        callback.onImageLoaded(response);
                    }
                }
            };
        }
        ImageManager.getInstance().displayBackground(url, view, defaultResId, imageCallback);
    }

    /**
     * 用资源目录中的图片 (如 "opening_main.png") 作背景
     */
    public void showUiImageAsBackground(String name, View view, boolean fadeIn) {
        Drawable drawable = DrawableLoader.getDrawable2(view.getContext(), name);
        // A missing image is logged and the view keeps its current background.
        if (drawable == null) {
            LOG.e("showUiImageAsBackground: no image " + name);
            return;
        }
        view.setBackgroundDrawable(drawable);
        if (fadeIn) {
            // The fade starts after the background is set, so the new image is what fades in.
            startFadeIn(view);
        }
    }

    /**
     * 用资源目录中的图片 (如 "window_sign_img.png") 作前景
     */
    public void showImageFromLazyRes(String name, ImageView imageView) {
        Drawable drawable = DrawableLoader.getDrawable2(imageView.getContext(), name);
        if (drawable == null) {
            LOG.e("showImageFromLazyRes: no image " + name);
            return;
        }
        imageView.setImageDrawable(drawable);
    }

    static void startFadeIn(View view) {
        // Alpha goes from 0 to 1 over 300 ms.
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(FADE_IN_DURATION);
        view.startAnimation(animation);
    }

    static Bitmap toRounded(Bitmap source, int radius) {
        // ARGB_8888 keeps the cut-off corners transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The rectangle equals the bitmap size, so the shader is never clamped; the radius is used
        // on both axes.
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return output;
    }

    /**
     * Fades the view in once a bitmap has arrived.
     */
    static class FadeInCallback implements ImageCallback {

        private final View view;

        FadeInCallback(View view) {
            this.view = view;
        }

        @Override
        public void onImageLoaded(ImageLoader.ImageContainer response) {
            // Tolerates a null view and a response that has no bitmap yet.
            if (response.getBitmap() != null && view != null) {
                startFadeIn(view);
            }
        }
    }
}
