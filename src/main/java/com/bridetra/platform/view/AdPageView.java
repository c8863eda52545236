/*
 * Shows a cached ad, an image plus a description, in an inflated layout with a close button, and
 * opens the ad's link in a browser when the image or text is tapped. Construction records show
 * statistics, inflates the layout and wires the listeners, then starts a worker thread that reads
 * the cached AdInfo and bitmap and posts them to showAd on the constructing thread. Subclasses
 * supply onDestroy, which is called both by the close button and by destroy(); only destroy() also
 * recycles the bitmap.
 */
package com.bridetra.platform.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.bean.AdInfo;
import com.bridetra.platform.statistics.Statistics;
import com.bridetra.platform.util.FileCacheUtil;
import com.bridetra.platform.util.ResourceUtil;

import java.util.Iterator;

public abstract class AdPageView extends LinearLayout {

    private ImageView adImage;

    private TextView descText;

    private ImageView closeButton;

    /**
     * Set only when a cached bitmap was loaded; the default drawable is never stored here, so
     * recycleBitmap leaves it alone.
     */
    private Bitmap adBitmap;

    private Context context;

    /**
     * Null until showAd runs on the handler thread; after that it is never null, because showAd
     * builds a placeholder when nothing is cached.
     */
    AdInfo adInfo;

    private OnClickListener clickListener;

    public AdPageView(Context context) {
        super(context);
        initView(context);
    }

    public AdPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context ctx) {
        context = ctx;
        Statistics.getInstance().recordAction("30");
        Statistics.getInstance().onEvent(ctx, "cp_ad_show_statistic");
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(ResourceUtil.getLayoutId(ctx, "dk_ad_layout"), this, true);
        closeButton = (ImageView) findViewById(ResourceUtil.getId(ctx, "btn_close"));
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the view and calling onDestroy does not recycle adBitmap; only destroy()
                // does that.
                AdPageView.this.setVisibility(View.GONE);
                onDestroy();
            }
        });

        clickListener = new OnClickListener() {
            private final Context context = ctx;
            // These fields outlive a single click, so a later click where no browser resolves
            // still starts the activity chosen on an earlier click.
            String packageName = null;
            String className = null;

            @Override
            public void onClick(View view) {

                Statistics.getInstance().recordAction("31");
                Statistics.getInstance().onEvent(context, "cp_ad_click_statistic");

                // Clicks that arrive before showAd has run see a null adInfo and do nothing.
                if (null != adInfo && null != adInfo.getLinkUrl()) {
                    Iterator<ResolveInfo> iter = null;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://api.m.example"));
                    // resolveActivity acts as a gate: if no activity handles a plain http view
                    // intent, iter stays null and the query below is skipped.
                    ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
                    if (null != resolveInfo && null != resolveInfo.activityInfo) {
                        iter = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).iterator();
                    }
                    // Prefer a browser that ships with the system; otherwise the last one found is used
                    if (null != iter) {
                        while (iter.hasNext()) {
                            resolveInfo = iter.next();
                            packageName = resolveInfo.activityInfo.packageName;
                            className = resolveInfo.activityInfo.name;
                            if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM)
                                break;
                        }
                    }
                    // When no browser was ever found, the click only records statistics.
                    if (null != packageName && null != className) {
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(adInfo.getLinkUrl()));
                        // Naming the class makes the intent explicit, so the chosen browser opens
                        // directly instead of through a chooser.
                        intent.setClassName(packageName, className);
                        context.startActivity(intent);
                    }
                }
            }

        };

        descText = (TextView) findViewById(ResourceUtil.getId(ctx, "tv_des"));
        if (null != clickListener) {
            descText.setOnClickListener(clickListener);
        }

        adImage = (ImageView) findViewById(ResourceUtil.getId(ctx, "iv_ad"));
        if (null != clickListener) {
            adImage.setOnClickListener(clickListener);
        }

        // new Handler() binds to the Looper of the constructing thread, so the view must be built
        // on a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        Thread thread = new Thread()
        {
            @Override
            public void run() {
                // The cache reads run on the worker thread; the results are posted back to the
                // thread that created the Handler, where views may be touched.
                final AdInfo info = (AdInfo) FileCacheUtil.readObject(FileCacheUtil.CACHE_DIR, FileCacheUtil.AD_INFO_FILE);
                final Bitmap bitmap = readAdBitmap(info);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showAd(info, bitmap);
                    }
                });
            }
        };
        thread.start();
    }

    private static Bitmap readAdBitmap(AdInfo info)
    {
        Bitmap bitmap = null;
        if (null != info) {
            String adUrl = info.getImageUrl();
            if (null != adUrl) {
                // The cached image is stored under the last path segment of its URL
                int lastSlash = adUrl.lastIndexOf("/");
                if (-1 != lastSlash) {
                    // For example, ".../img/banner.png" becomes "banner.png"; a URL without a
                    // slash is used whole as the file name.
                    adUrl = adUrl.substring(lastSlash + 1);
                }
                bitmap = FileCacheUtil.readBitmap(FileCacheUtil.CACHE_DIR, adUrl, (BitmapFactory.Options) null);
            }
        }
        return bitmap;
    }

    private void showAd(AdInfo info, Bitmap bitmap)
    {
        // Runs on the handler thread, so setting the views here is allowed.
        adInfo = info;
        if (null != adInfo) {
            if (null != bitmap) {
                adBitmap = bitmap;
                adImage.setImageBitmap(bitmap);
            }
            if (null != adInfo.getDescription()) {
                descText.setText(adInfo.getDescription());
            }
        } else {
            // Without cached info, a placeholder AdInfo with a fixed link keeps clicks working,
            // and a default drawable is set as the background while adBitmap stays null.
            adInfo = new AdInfo();
            adInfo.setLinkUrl("http://m.baidu.com");
            adImage.setBackgroundResource(ResourceUtil.getDrawableId(context, "dk_default_ad"));
        }
    }

    /**
     * Subclass hook, called from the close button and from destroy().
     */
    public abstract void onDestroy();

    public void recycleBitmap() {
        // Nulling the field after recycling makes a repeated call do nothing.
        if (null != adBitmap) {
            adBitmap.recycle();
            adBitmap = null;
        }
    }

    /**
     * Frees the bitmap before handing teardown to the subclass.
     */
    public void destroy() {
        recycleBitmap();
        onDestroy();
    }
}
