/*
 * Pages through the slides of a GameInfo passed under ExtraKeys.parentKeyFirst, starting at the
 * "screenshot" index. One indicator ImageView is created per page and handed to
 * PictureIndicatorPageListener, which receives the pager's page changes. The page views are empty
 * ImageViews given to PictureBrowserPagerAdapter.
 */
package cn.elreza.ko.mobile.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.elreza.ko.entry.GameInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import android.support.v4.view.ViewPager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.baidu.ExtraKeys;

import java.util.ArrayList;
import java.util.List;

public class PictureBrowserActivity extends KoCoreBaseActivity {
    private static final Logger logger = Logger.getLogger(PictureBrowserActivity.class);
    GameInfo pictureEntry;
    private ViewPager pager;
    private PictureBrowserPagerAdapter pagerAdapter;
    private PictureIndicatorPageListener pageChangeListener;
    /**
     * Defaults to 1, so at least one indicator exists even when there are no slides.
     */
    private int pageCount = 1;
    private int initialIndex = 0;
    private ViewGroup indicatorGroup;
    private ImageView[] indicators;

    private void setCurrentPage(int i) {
        this.pager.setCurrentItem(i);
        this.pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(ExtraKeys.parentKeyFirst)) {
            this.pictureEntry = (GameInfo) extras.getSerializable(ExtraKeys.parentKeyFirst);
            // getInt gives 0 when "screenshot" is absent.
            this.initialIndex = extras.getInt("screenshot");
        }
        setContentView(R.layout.ko_game_show_reference_pictures);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        getWindow().setLayout(-1, -2);
        this.pager = (ViewPager) findViewById(R.id.vshow_pic);
        this.indicatorGroup = (LinearLayout) findViewById(R.id.game_show_reference_pic_image_index_group);
        // Example: 4 slides give pageCount 4 and four indicators. A null or empty slide array
        // keeps pageCount at 1.
        if (!(this.pictureEntry == null || this.pictureEntry.getSlides() == null || this.pictureEntry.getSlides().length <= 0)) {
            this.pageCount = this.pictureEntry.getSlides().length;
        }
        this.indicatorGroup.removeAllViews();
        this.indicators = new ImageView[this.pageCount];
        for (int i = 0; i < this.pageCount; i++) {
            this.indicators[i] = new ImageView(this);
            this.indicatorGroup.addView(this.indicators[i]);
        }
        List arrayList = new ArrayList();
        // Reads getSlides() directly, so it needs a non-null pictureEntry with a non-null slide
        // array. The number of pages equals the slide count, which can differ from pageCount only
        // when there are no slides.
        for (int slideIndex = 0; slideIndex < this.pictureEntry.getSlides().length; slideIndex++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            arrayList.add(imageView);
        }
        this.pagerAdapter = new PictureBrowserPagerAdapter(this, arrayList);
        this.pager.setAdapter(this.pagerAdapter);
        this.pageChangeListener = new PictureIndicatorPageListener(this, this.indicators);
        this.pager.setOnPageChangeListener(this.pageChangeListener);
        // Going through page 1 first means a start index of 0 is still a change of page rather
        // than re-selecting the current one. A single page is reported to the listener directly.
        setCurrentPage(1);
        setCurrentPage(this.initialIndex);
        if (this.pageCount == 1) {
            this.pageChangeListener.onPageSelected(0);
        }
    }
}
