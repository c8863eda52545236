/*
 * Stand-in for the vendor platform SDK's image loader (com.bridetra.platform.util.ImageLoader2), not
 * in the tree: fetches the image on a worker thread and sets it on the view on the main thread; a
 * failed fetch leaves the view as it is.
 */
package com.bridetra.platform.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageLoader2 {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void load(final String url, final ImageView view) {
        new Thread() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    Logger.getLogger("ImageLoader2").error("image not loaded " + url + ": " + e);
                }
            }
        }.start();
    }
}
