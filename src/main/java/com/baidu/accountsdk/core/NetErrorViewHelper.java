/*
 * Builds the views a web controller shows while loading and on failure. setupViews gives the
 * controller's error view a thin horizontal progress bar and separate no-network and timeout
 * panels. Each panel is inflated from the bdp_net_error layout and has a retry button that hides
 * it and reloads. showNetError instead inflates a new panel, optionally sets its message, and adds
 * it full-size to the controller's container, then removes it again on retry. Layout and view ids
 * are resolved by name at runtime through ResourceUtil.
 */
package com.baidu.accountsdk.core;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.sapi2.utils.L;
import com.baidu.sapi2.utils.SapiUtils;

public class NetErrorViewHelper {


    public static void setupViews(final BaseWebController controller) {
        // All setup is skipped when either the controller or its error view is missing, because
        // every step below writes into the error view.
        if ((null != controller) && (null != controller.getErrorView())) {

            setupProgressBar(controller);
            setupNoNetworkView(controller);
            setupTimeoutView(controller);
        }
    }

    /**
     * 显示联网失败错误提示
     */
    public static void showNetError(final BaseWebController controller, String tip) {
        // Each call adds a new panel, so two calls stack two panels, and each retry button removes
        // only its own panel.
        final View bdpNetErrorLayout = ((LayoutInflater) controller.getContext().getSystemService("layout_inflater"))
                .inflate(ResourceUtil.getLayoutId(controller.getContext(), "bdp_net_error"), null);

        View retryButton = bdpNetErrorLayout.findViewById(ResourceUtil.getId(controller.getContext(), "bdp_btn_retry"));

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is removed before reloading so that the page underneath is visible
                // again.
                controller.getContainer().removeView(bdpNetErrorLayout);
                controller.reload();
            }
        });

        // With no tip, the text defined in the layout is kept.
        if (!TextUtils.isEmpty(tip)) {
            TextView errorTips = (TextView) bdpNetErrorLayout.findViewById(ResourceUtil.getId(controller.getContext(), "bdp_tv_network_error"));
            errorTips.setText(tip);
        }
        // MATCH_PARENT in both directions makes the panel cover the whole container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        controller.getContainer().addView(bdpNetErrorLayout, params);
    }

    private static void setupNoNetworkView(final BaseWebController controller) {

        final View bdpNetErrorLayout = ((LayoutInflater) controller.getContext().getSystemService("layout_inflater"))
                .inflate(ResourceUtil.getLayoutId(controller.getContext(), "bdp_net_error"), null);

        View retryButton = bdpNetErrorLayout.findViewById(ResourceUtil.getId(controller.getContext(), "bdp_btn_retry"));

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is hidden rather than removed, so the error view keeps the same
                // instance it received through setNoNetworkView.
                bdpNetErrorLayout.setVisibility(View.INVISIBLE);
                controller.reload();
            }
        });

        controller.getErrorView().setNoNetworkView(bdpNetErrorLayout);
    }

    private static void setupTimeoutView(final BaseWebController controller) {

        final View bdpNetErrorLayout = ((LayoutInflater) controller.getContext().getSystemService("layout_inflater"))
                .inflate(ResourceUtil.getLayoutId(controller.getContext(), "bdp_net_error"), null);


        View retryButton = bdpNetErrorLayout.findViewById(ResourceUtil.getId(controller.getContext(), "bdp_btn_retry"));

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same hide-and-reload behaviour as the no-network panel, applied to the instance
                // given to setTimeoutView.
                bdpNetErrorLayout.setVisibility(View.INVISIBLE);
                controller.reload();
            }
        });

        controller.getErrorView().setTimeoutView(bdpNetErrorLayout);
    }

    private static void setupProgressBar(BaseWebController controller) {

        try {
            // Uses the platform horizontal progress style, so it draws as a thin bar rather than a
            // spinner.
            ProgressBar bar = new ProgressBar(controller.getContext(), null, android.R.attr.progressBarStyleHorizontal);

            // AbsoluteLayout parameters give full width, a height of 2 dp converted to pixels by
            // SapiUtils.dip2px, and a position at x 0, y 0, which places the bar along the top
            // edge.
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    SapiUtils.dip2px(controller.getContext(), 2.0F),
                    0,
                    0);

            bar.setLayoutParams(params);
            controller.getErrorView().setProgressBar(bar);
        }catch(Throwable t){
            // If this fails, the failure is logged through L.e and the error view gets no progress
            // bar; setupViews still goes on to set up both panels.
            L.e(t);
        }
    }
}
