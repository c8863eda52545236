/*
 * Inflates the record-page header into itself and fills it in one call. setUserInfo hands the
 * avatar URL to the shared ImageUtils loader and writes the texts. setLastDays can also be called
 * alone when only the active-days text changes.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.util.ImageUtils;

/**
 * Header of the game record page: avatar, user id, location, nickname and active days.
 */
public class GameRecordUserInfo extends RelativeLayout {

    /**
     * Cast to CircularImageView, so the layout must declare that id with this class or
     * construction throws ClassCastException.
     */
    private CircularImageView avatarView;
    private TextView userIdView;
    private TextView locationView;
    private TextView nameView;
    private TextView lastDaysView;

    public GameRecordUserInfo(Context context) {
        super(context);
        initView(context);
    }

    public GameRecordUserInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRecordUserInfo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.game_record_user_info, this, true);
        avatarView = (CircularImageView) findViewById(R.id.game_record_user_icon);
        userIdView = (TextView) findViewById(R.id.game_record_user_id);
        locationView = (TextView) findViewById(R.id.game_record_user_location);
        nameView = (TextView) findViewById(R.id.game_record_user_name);
        lastDaysView = (TextView) findViewById(R.id.game_record_last_days);
    }

    public void setUserInfo(String avatarUrl, String userId, String location, String nickname, String lastDays) {
        ImageUtils.getInstance().showImage(avatarUrl, avatarView);
        userIdView.setText(userId);
        locationView.setText(location);
        nameView.setText(nickname);
        // Routed through setLastDays so both paths update the same view in the same way.
        setLastDays(lastDays);
    }

    /**
     * Changes only the active-days text and leaves the avatar and the other fields as they are.
     */
    public void setLastDays(String lastDays) {
        lastDaysView.setText(lastDays);
    }
}
