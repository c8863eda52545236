/*
 * Runs a first-run guide: a ViewPager shows the three guide images, and a RadioGroup below it
 * holds one dot per image. Page changes go to GuidePageChangeListener and pages come from
 * GuidePagerAdapter, both given this activity. finishGuide stores the completion flags, opens the
 * home screen and closes the guide, and reportGuideEvent sends a fixed stat item.
 */
package cn.elreza.ko.mobile.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.elreza.ko.entry.StatItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.InstanceHolder;
import android.support.v4.view.ViewPager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.stat.StatReporter;
import cn.elreza.ko.util.SharedPreferenceUtils;

public class GuideActivity extends KoCoreBaseActivity {
    private static final Logger logger = Logger.getLogger(GuideActivity.class);

    ViewPager viewPager;
    RadioGroup dotsContainer;
    /**
     * The length of this array sets both the number of pages and the number of dots.
     */
    private Integer[] guideImages = new Integer[]{R.drawable.guid_a, R.drawable.guid_b, R.drawable.guid_c};

    /**
     * Sets the flags for a finished guide, opens the home screen and finishes, so Back does not
     * return here. InstanceHolder is created first if it is absent.
     */
    static void finishGuide(GuideActivity activity) {
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        SharedPreferenceUtils.setBoolean(activity, "guide_finish", true);
        SharedPreferenceUtils.setBoolean(activity, "isFirstVisited", false);
        HomeActivity.start(activity);
        activity.finish();
    }

    static void reportGuideEvent(GuideActivity activity) {
        StatItem item = new StatItem();
        item.id = "1021001";
        StatReporter.report(activity, item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.guide_vp);
        dotsContainer = (RadioGroup) findViewById(R.id.guide_dots_containner);
        viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
        viewPager.setAdapter(new GuidePagerAdapter(this, this, guideImages));
        // Dot size and side margins come from dimension resources and are converted to pixels.
        int dotUnSelectedWH = getResources().getDimensionPixelSize(R.dimen.ko_dimen_34px);
        int marginWH = getResources().getDimensionPixelSize(R.dimen.ko_dimen_2px);
        // One dot is added for each image, so the dot index matches the page index.
        for (int i = 0; i < guideImages.length; i++) {
            RadioButton imageView = new RadioButton(this);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(dotUnSelectedWH, dotUnSelectedWH);
            lp.setMargins(marginWH, 0, marginWH, 0);
            imageView.setLayoutParams(lp);
            imageView.setButtonDrawable(R.drawable.guide_rb_bg_selector);
            dotsContainer.addView(imageView);
            // Only the first dot starts checked, matching the pager's first page.
            if (i == 0) {
                imageView.setChecked(true);
            }

        }


    }
}
