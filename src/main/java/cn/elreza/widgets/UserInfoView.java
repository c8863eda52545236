/*
 * Compound header view for a user account. The two-argument constructor inflates
 * ko_person_account_info_top_item into this view, looks up the avatar, name, active-days text, two
 * buttons, a message tip and the user layout, and sets itself as the click listener on four of
 * them. Clicks are passed to a ButtonActionListener held weakly in listenerRef. The other
 * constructors do not inflate, so every child field stays null in views built with them.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.views.KoRelativeLayout;

import java.lang.ref.WeakReference;

public class UserInfoView extends RelativeLayout implements View.OnClickListener {

    private static final Logger logger = Logger.getLogger(UserInfoView.class);

    public CircularImageView headerIcon;

    public TextView nameView;

    public TextView activeDaysView;

    private Button raceButton;

    private Button gradeButton;

    private ImageView newMsgTip;

    private KoRelativeLayout userLayout;

    /**
     * Held weakly, so the caller must keep its own strong reference to the listener or clicks stop
     * reaching it once it is collected.
     */
    public WeakReference<ButtonActionListener> listenerRef = null;

    /**
     * Does not inflate the layout, so all child view fields stay null.
     */
    public UserInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View root = inflater.inflate(R.layout.ko_person_account_info_top_item, this, true);

        // With attachToRoot true, inflate returns this view, so the lookups search the newly added
        // children.
        if (root != null) {
            headerIcon = (CircularImageView) root.findViewById(R.id.user_header_icon);
            nameView = (TextView) root.findViewById(R.id.user_name);
            userLayout = (KoRelativeLayout) root.findViewById(R.id.ko_user_ll);
            activeDaysView = (TextView) root.findViewById(R.id.ko_user_active_days);
            raceButton = (Button) root.findViewById(R.id.ko_my_race_btn);
            gradeButton = (Button) root.findViewById(R.id.my_race_grade);
            newMsgTip = (ImageView) root.findViewById(R.id.user_head_message_tips);
            // The layout must define all four clickable ids, because the results are used without
            // null checks.
            raceButton.setOnClickListener(this);
            headerIcon.setOnClickListener(this);
            gradeButton.setOnClickListener(this);
            userLayout.setOnClickListener(this);
        }
    }

    /**
     * Resolves three color resources into an array in a fixed order.
     */
    private int[] getColors() {
        int[] colors = new int[3];
        colors[0] = getResources().getColor(R.color.ko_yellow);
        colors[1] = getResources().getColor(R.color.mall_color_yellow);
        colors[2] = getResources().getColor(R.color.ko_search_game_no_result_text_yellow);
        return colors;
    }

    public UserInfoView(Context context) {
        super(context);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        // The race button maps to onSecondaryClick, the grade button to onPrimaryClick, and the
        // avatar to onCancel; each call happens only while the listener is still reachable.
        if (v == raceButton) {
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onSecondaryClick();
            }
        } else if (v == gradeButton) {
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onPrimaryClick();
            }
        } else if (v == headerIcon) {
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onCancel();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 设置用户中心按钮新消息提示的可见性
     */
    public void setUserNewMsgTipVisibility(int visibility) {
        // newMsgTip is null when the view was built by a constructor that does not inflate; in
        // that case the call is ignored.
        if (newMsgTip != null) {
            newMsgTip.setVisibility(visibility);
        }
    }

}
