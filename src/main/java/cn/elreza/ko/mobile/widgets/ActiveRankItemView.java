/*
 * Displays one leaderboard row by inflating its layout into itself and keeping references to the
 * child views. Every constructor runs initViews, so bindItem works however the view was created.
 * bindItem fills the texts and avatar from a RankUser, then styles the row one of three ways: as
 * the viewer's own entry, as rank 1 to 3, or as any other rank. Each branch sets the background,
 * top line, intro section and rank icon, so binding the same view to another user leaves nothing
 * of the earlier styling.
 */
package cn.elreza.ko.mobile.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.RankUser;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.text.KoTextView;
import cn.elreza.widgets.CircularImageView;

/**
 * 活动排行item View
 */
public class ActiveRankItemView extends RelativeLayout{

    public ActiveRankItemView(Context context) {
        super(context);
        initViews(context);
    }

    public ActiveRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ActiveRankItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    // 根布局
    private View rootView;
    // 前三名的排名图标
    private ImageView rankNumIcon;
    // 排名数字
    private TextView rankNumText;
    // 用户头像
    private CircularImageView avatarImage;
    // 用户名昵称
    private TextView nameText;
    // 城市
    private KoTextView locationText ;
    // 连赢场数
    private TextView countText ;
    // 上面一条高亮线
    private ImageView topLine;
    // 普通item的简介部分
    private LinearLayout normalIntro;
    // 我的排名的简介部分
    private LinearLayout meIntro;
    // 我的排名部分的排名数字文本
    private TextView meRankText;

    private static final Logger logger = Logger.getLogger(ActiveRankItemView.class);

    /**
     * Inflating with this view as the root attaches the layout's views as its children. That lets
     * the findViewById calls below find them.
     */
    private void initViews(Context context) {

        LayoutInflater inflater=LayoutInflater.from(context);
        inflater.inflate(R.layout.active_rank_list_item, this);

        // 根布局
        rootView = findViewById(R.id.active_rank_list_item_root_lyt);

        // 前三名的排名图标
        rankNumIcon = (ImageView) findViewById(R.id.active_rank_list_item_rankNum_iv);
        // 排名数字
        rankNumText = (TextView) findViewById(R.id.active_rank_list_item_rankNum_tv);
        // 用户头像
        avatarImage = (CircularImageView) findViewById(R.id.active_rank_list_item_avatar_iv);
        // 用户名昵称
        nameText = (TextView) findViewById(R.id.active_rank_list_item_name_tv);
        // 城市
        locationText = (KoTextView) findViewById(R.id.active_rank_list_item_location_tv);
        // 连赢场数
        countText = (TextView) findViewById(R.id.active_rank_list_item_count_tv);
        // 上面一条高亮线
        topLine = (ImageView) findViewById(R.id.active_rank_list_item_top_line_iv);
        // 普通item的简介部分
        normalIntro = (LinearLayout) findViewById(R.id.active_rank_list_item_intro_normal_lyt);
        // 我的排名的简介部分
        meIntro = (LinearLayout) findViewById(R.id.active_rank_list_item_intro_me_lyt);
        // 我的排名部分的排名数字文本
        meRankText = (TextView) findViewById(R.id.active_rank_list_item_me_rank_tv);

    }

    /**
     * data, data.rank and data.continuous must be non-null, since they are dereferenced without
     * checks. When isMeItem is true, the own-entry styling is used whatever the rank value.
     */
    public final void bindItem(RankUser data, boolean isMeItem) {

        ImageUtils.getInstance().showImage(data.avatar, avatarImage);
        nameText.setText(data.nickname);
        locationText.setText("  " + data.lastLoginLocation);
        countText.setText("" + data.continuous.getValue());
        // This rank text is overwritten in every branch below. It is cleared for the own entry and
        // for ranks 1 to 3, and set again for other ranks.
        rankNumText.setText("" + data.rank.getValue());

        // The three backgrounds share the alpha 0x26 and differ only in RGB: one for ranks 1 to 3,
        // one for other ranks, and one for the own entry.
        int color;
        int rank = data.rank.getValue();
        if (!isMeItem) {
            switch (rank) {
                case 1:
                case 2:
                case 3:
                    color = Color.parseColor("#2600ffff");
                    break;
                default:
                    color = Color.parseColor("#26000000");
                    break;
            }
        } else {
            color = Color.parseColor("#26ffa200");
        }
        rootView.setBackgroundColor(color);

        if (isMeItem) {
            // 显示我的排名信息部分
            meIntro.setVisibility(View.VISIBLE);
            normalIntro.setVisibility(View.GONE);
            // 设置排名名次
            meRankText.setText(rank < 500 ? String.valueOf(rank) : "500+");
            topLine.setBackgroundResource(R.drawable.ko_rank_my_rank_top_line);
        } else {
            meIntro.setVisibility(View.GONE);
            normalIntro.setVisibility(View.VISIBLE);

            // Only ranks 1 to 3 get the highlight line above the row.
            if(data.rank.getValue() >= 1 && data.rank.getValue() <= 3){

                topLine.setBackgroundResource(R.drawable.highlight_line);
            }else{
                // Color 0 is fully transparent. Setting it also replaces any highlight drawable
                // left by an earlier bind.
                topLine.setBackgroundColor(0);

            }
        }

        // 分不同的排名给与不同的处理
        if (isMeItem) {

            // The own entry shows a fixed icon instead of its number, since the number already
            // appears in meRankText.
            rankNumIcon.setImageResource(R.drawable.ko_rank_active_menu_icon);
            rankNumText.setText("");
        } else {
            switch (data.rank.getValue()) {
                case 1:
                case 2:
                case 3:
                    int resId;
                    // Maps ranks 1, 2 and 3 to their own icons. The default case is never reached,
                    // because the outer switch only lets 1 to 3 through.
                    switch (data.rank.getValue()) {
                        case 1:
                            resId = R.drawable.ko_rank_icon_num1;
                            break;
                        case 2:
                            resId = R.drawable.ko_rank_icon_num2;
                            break;
                        case 3:
                            resId = R.drawable.ko_rank_icon_num3;
                            break;
                        default:
                            resId = 0;
                            break;
                    }

                    rankNumIcon.setImageResource(resId);
                    rankNumText.setText("");
                    break;
                default:
                    // Other ranks clear any icon from an earlier bind and show the plain number.
                    rankNumIcon.setImageDrawable(null);
                    rankNumText.setText("" + data.rank.getValue());
                    break;
            }
        }
    }
}
