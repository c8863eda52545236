package cn.elreza.ko.mobile.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.arenalibrary.R;

/**
 * Looks up a recommend card's views once. game records which game the views currently show, for
 * the rebind check in getCoverFlowItem.
 */
final class RecommendItemHolder {

    final RecommendCoverFlowAdapter adapter;
    ImageView imageView;
    Button playButton;
    TextView onlineText;
    Game game;
    
    public RecommendItemHolder(RecommendCoverFlowAdapter adapter, View view) {
        this.adapter = adapter;
        imageView = (ImageView) view.findViewById(R.id.ko_home_activity_top_recommend_iv);
        playButton = (Button) view.findViewById(R.id.ko_home_activity_top_recommend_btn);
        // Draws the button text bold through the paint, without changing the typeface.
        playButton.getPaint().setFakeBoldText(true);
        onlineText = (TextView) view.findViewById(R.id.ko_online_people_num);
    }
}
