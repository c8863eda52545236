/*
 * Shows a game's description and a row of screenshots from gameInfo, which must be set before
 * onCreateView; otherwise the layout is returned with no content. newInstance builds whichever
 * subclass is requested by reflection and attaches the same arguments to it. Each screenshot
 * ImageView carries its index as its tag, and onClick passes gameInfo with that index to
 * PictureBrowserActivity.
 */
package cn.elreza.ko.mobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.KoBaseFragment;
import cn.elreza.ko.entry.GameInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.activity.PictureBrowserActivity;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.tv.baidu.ExtraKeys;
import cn.elreza.ko.util.ImageUtils;

/**
 * 游戏详情的简介页: 显示游戏介绍和截图,点击截图打开图片浏览。
 */
public class SummaryFragment extends KoBaseFragment implements View.OnClickListener {
    private static final Logger logger = Logger.getLogger(SummaryFragment.class);

    /**
     * 游戏详情,由详情页在加载完成后设置
     */
    public GameInfo gameInfo;

    /**
     * 创建给定类的简介页,参数 "gameId" 为游戏 id
     */
    public static SummaryFragment newInstance(int gameId, Class<? extends SummaryFragment> fragmentClass) {
        // Reflective construction needs an accessible no-arg constructor. Any failure is logged
        // and falls back to a plain SummaryFragment, so the caller still gets a fragment, though
        // not of the requested class.
        SummaryFragment fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (Exception e) {
            logger.e("newInstance: " + e.getMessage());
            fragment = new SummaryFragment();
        }
        Bundle arguments = new Bundle();
        arguments.putInt("gameId", gameId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        // gameInfo is not rebuilt from the arguments, so an instance recreated by the system shows
        // the empty layout.
        if (gameInfo != null) {
            ((TextView) view.findViewById(R.id.game_introduce)).setText(gameInfo.description);
            String[] slides = gameInfo.getSlides();
            LinearLayout screenshots = (LinearLayout) view.findViewById(R.id.screenshot);
            // A null slides array adds no images.
            for (int i = 0; slides != null && i < slides.length; i++) {
                ImageView imageView = new ImageView(getActivity());
                // The index is boxed to an Integer here, and onClick casts it back.
                imageView.setTag(i);
                imageView.setOnClickListener(this);
                screenshots.addView(imageView);
                ImageUtils.getInstance().showImage(slides[i], imageView);
            }
        }
        return view;
    }

    /**
     * 截图的 tag 是它的序号,图片浏览从这一张开始
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(getActivity(), PictureBrowserActivity.class);
        // The browser receives the whole GameInfo under ExtraKeys.parentKeyFirst, plus the tapped
        // index under "screenshot".
        intent.putExtra(ExtraKeys.parentKeyFirst, gameInfo);
        intent.putExtra("screenshot", (Integer) view.getTag());
        startActivity(intent);
    }
}
