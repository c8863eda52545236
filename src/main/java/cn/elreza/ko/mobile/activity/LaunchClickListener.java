/*
 * Handles clicks on the launch screen. The go-home button stops the countdown, opens the guide
 * screen on a first visit or the home screen otherwise, and finishes the activity. A banner click
 * acts on the stored bannerData by command type. Type 1 opens the game detail page when the id is
 * positive, and otherwise goes home and finishes. Type 2 opens cmdContent in a web view for a
 * result. Other types are ignored.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.mobile.arenalibrary.R;

final class LaunchClickListener implements View.OnClickListener {
    final LaunchActivity launchActivity;

    private LaunchClickListener(LaunchActivity launchActivity) {
        this.launchActivity = launchActivity;
    }

    LaunchClickListener(LaunchActivity launchActivity, byte b) {
        this(launchActivity);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.go_home) {
            // Marked done first, so a countdown message still queued does nothing when
            // LaunchCountdownHandler handles it.
            LaunchActivity.markCountdownDone(launchActivity);
            if (launchActivity.firstVisit) {
                launchActivity.startActivity(new Intent(launchActivity, GuideActivity.class));
                launchActivity.delayHandler.removeCallbacks(null);
                launchActivity.finish();
            } else {
                HomeActivity.start(launchActivity);
                launchActivity.delayHandler.removeCallbacks(null);
                launchActivity.finish();
            }
        } else if ((viewId == R.id.app_launch_banner) && (launchActivity.bannerData != null)) {
            int targetId = launchActivity.bannerData.gameId.getValue();
            switch (launchActivity.bannerData.cmdType.getValue()) {
                default:
                    break;
                case 1:
                    if (targetId > 0) {
                        // Unlike the go-home paths, the launch activity is not finished here; only
                        // its countdown is stopped.
                        GameDetailActivityBak.start(launchActivity, targetId);
                        LaunchActivity.markCountdownDone(launchActivity);
                        launchActivity.delayHandler.removeCallbacks(null);
                    } else {
                        LaunchActivity.markCountdownDone(launchActivity);
                        launchActivity.delayHandler.removeCallbacks(null);
                        // Sets the static introShown flag that LaunchCountdownHandler checks to
                        // hide the go-home layout.
                        LaunchActivity.markIntroShown();
                        HomeActivity.start(launchActivity);
                        launchActivity.finish();
                    }
                    break;
                case 2:
                    Intent localIntent = new Intent(launchActivity, WebViewActivity.class);
                    localIntent.putExtra("webUrl", launchActivity.bannerData.cmdContent);
                    LaunchActivity.markCountdownDone(launchActivity);
                    // Started for a result with request code 0; the launch activity is not
                    // finished on this path.
                    launchActivity.startActivityForResult(localIntent, 0);
                    break;
            }
        }
    }
}
