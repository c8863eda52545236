package cn.elreza.ko.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

/**
 * A BitmapDrawable for cached bitmaps: it draws nothing when its bitmap is null or has been
 * recycled by the cache, instead of failing.
 */
public class BitmapWrapperDrawable extends BitmapDrawable {

    public BitmapWrapperDrawable(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = getBitmap();
        if (bitmap != null && !bitmap.isRecycled()) {
            super.draw(canvas);
        }
    }
}
