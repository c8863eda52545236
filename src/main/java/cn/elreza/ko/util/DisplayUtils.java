/*
 * Scales view layouts from a design benchmark width to the real screen, converts between dp and
 * px, and builds bitmaps from raw pixel buffers. It also reads screen size and orientation and
 * filters out rapid repeat clicks. setDiplayBenchmark must run before adjustView; until then the
 * ratio stays 1.0 and adjustView changes nothing. The static click time and the cached
 * DisplayMetrics are shared by every caller in the process.
 */
package cn.elreza.ko.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.log.Logger;

import java.nio.ByteBuffer;

public class DisplayUtils {

    private static final Logger LOG = Logger.getLogger(DisplayUtils.class);

    /**
     * Both benchmarks are stored, but only the width one feeds the scaling ratio.
     */
    private static int mWidthBechmark;
    private static int mHeightBechmark;
    /**
     * A screen-to-benchmark width ratio. It changes only when the screen width differs from the
     * benchmark and is never reset to 1.0.
     */
    private static float mAdjustRatio = 1.0f;

    private static long lastClickTime;
    /**
     * Filled on the first logScreenInfo call with an Activity and reused after that, even if the
     * screen changes.
     */
    private static DisplayMetrics dm;

    /**
     * Walks the tree depth-first, children before their parent. Each call multiplies the sizes
     * again, so running it twice on one tree scales twice.
     */
    public static void adjustView(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View childView = viewGroup.getChildAt(i);
                if (childView != null) {
                    adjustView(childView);
                }
            }
        }
        // 按适配比例缩放所有大于0的宽高与边距
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // This return comes after the children were visited, so a ratio of 1.0 leaves the
            // whole tree untouched.
            if (mAdjustRatio == 1.0f) {
                return;
            }
            boolean adjust = false;
            final int originalWidth = layoutParams.width;
            final int originalHeight = layoutParams.height;
            if (layoutParams.width > 0) {
                adjust = true;
                // The compound assignment truncates toward zero. Width 101 with ratio 0.75 gives
                // 75.75, stored as 75. Only positive values are scaled, so MATCH_PARENT,
                // WRAP_CONTENT and 0 are left alone.
                layoutParams.width *= mAdjustRatio;
            }
            if (layoutParams.height > 0) {
                adjust = true;
                layoutParams.height *= mAdjustRatio;
            }
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                if (marginLayoutParams.topMargin > 0) {
                    adjust = true;
                    marginLayoutParams.topMargin *= mAdjustRatio;
                }
                if (marginLayoutParams.leftMargin > 0) {
                    adjust = true;
                    marginLayoutParams.leftMargin *= mAdjustRatio;
                }
                if (marginLayoutParams.rightMargin > 0) {
                    adjust = true;
                    marginLayoutParams.rightMargin *= mAdjustRatio;
                }
                if (marginLayoutParams.bottomMargin > 0) {
                    adjust = true;
                    marginLayoutParams.bottomMargin *= mAdjustRatio;
                }
            }
            if (adjust) {
                // The changed params are set back on the view so it lays itself out again.
                view.setLayoutParams(layoutParams);
                String.format("Before adjust: (width, height)=(%1$s, %2$s)", originalWidth, originalHeight);
                String.format("After adjust: (width, height)=(%1$s, %2$s)", layoutParams.width, layoutParams.height);
            }
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results. For example, 3dp at density 1.5
        // gives 4.5 + 0.5 = 5px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static Bitmap generateScreenshot(ByteBuffer buffer, int width, int height) {
        // RGB_565 uses 2 bytes per pixel, so the buffer must hold width*height*2 bytes from its
        // position, or the copy throws.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bmp.copyPixelsFromBuffer(buffer);
        return bmp;
    }

    public static int getDisplayHeight(final Activity activity) {
        // A fresh DisplayMetrics is built on each call, unlike the cached one used by
        // logScreenInfo.
        DisplayMetrics dm = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    public static int getDisplayWidth(final Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        // 显示区域
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }


    public static int getScrOrientation(Activity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_UNDEFINED) {
            // When the configuration gives no orientation, a square screen counts as portrait
            // because the test is width <= height.
            if (DeviceUtils.getScreenWidth(activity) <= DeviceUtils.getScreenHeight(activity)) {
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        return orientation;
    }

    public static Bitmap getSurfaceViewshot(int[] RGBABuffer, int width, int height) {
        Bitmap mVideoCapture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mVideoCapture);
        // Each int is one packed color pixel, read with a row stride of width. hasAlpha is false,
        // so alpha is ignored, and the array must hold width*height values.
        canvas.drawBitmap(RGBABuffer, 0, width, 0, 0, width, height, false, null);
        return mVideoCapture;
    }

    public static synchronized boolean isDoubleClick() {
        boolean doubleClick = false;
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // Clicks at 0, 600 and 1200 ms give false, true, false. A click that counts as a double
        // does not move lastClickTime, so the window runs from the last accepted click. A gap of 0
        // ms counts as a new click.
        if (0 < timeD && timeD < 1000L) {
            doubleClick = true;
        } else {
            lastClickTime = currentTime;
        }
        return doubleClick;
    }

    public static String logScreenInfo(Activity activity) {
        String info = "";
        // A null activity yields "" and does not fill the cache.
        if (activity != null) {
            if (dm == null) {
                dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            }
            info = "ScreenInfo [width=" + dm.widthPixels + ", height=" + dm.heightPixels + ", density=" + dm.density
                    + ", densityDpi=" + dm.densityDpi + ", xDpi=" + dm.xdpi + ", yDpi=" + dm.ydpi + ", scaledDensity="
                    + dm.scaledDensity + "]";
        }
        return info;
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // 15px at density 1.5 gives 10 + 0.5, cast to 10dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static Rect scaleRect(Rect rect, float widthRatio, float heightRatio) {
        // Each edge is truncated on its own. For example, left 3 with a ratio of 0.5 becomes 1.
        return new Rect((int) (rect.left * widthRatio), (int) (rect.top * heightRatio),
                (int) (rect.right * widthRatio), (int) (rect.bottom * heightRatio));
    }

    public static RectF scaleRect(RectF rect, float widthRatio, float heightRatio) {
        return new RectF((rect.left * widthRatio), (rect.top * heightRatio),
                (rect.right * widthRatio), (rect.bottom * heightRatio));
    }

    public static void setDiplayBenchmark(Activity activity, int widthBechmark, int heightBechmark) {
        // Screen info is loaded first so the getScreenWidth() calls below read the current screen.
        DeviceUtils.loadScreenInfo(activity);
        mWidthBechmark = widthBechmark;
        mHeightBechmark = heightBechmark;

        if (DeviceUtils.getScreenWidth() != mWidthBechmark) {
            // A 1920px screen with a 1280 benchmark gives 1.5. When the widths are equal, the
            // earlier ratio is kept.
            mAdjustRatio = (DeviceUtils.getScreenWidth() / (float) mWidthBechmark);
        }
        new StringBuilder("WidthBechmark=").append(mWidthBechmark).append(", HeightBechmark=")
                .append(mHeightBechmark).append(", AdjustRatio=").append(mAdjustRatio);
    }
}
