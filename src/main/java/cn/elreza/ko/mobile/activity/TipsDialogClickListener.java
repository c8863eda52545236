/*
 * Handles the tips dialog buttons by view id. Close finishes with result 1113, and the jump button
 * finishes with 1114. The main action button depends on static state of KoTipsDialogActivity. In
 * guide mode 1 it only finishes. Otherwise dialogType decides: 21 finishes with 1114, 24 finishes,
 * 26 opens settings, 22 installs the downloaded update or opens the upgrade screen, and 23 opens
 * the sign screen for a logged-in user.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.support.update.UpdateChecker;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.tv.gamebox.ApkUpgradeActivity;

import java.io.File;

final class TipsDialogClickListener implements View.OnClickListener {
    final KoTipsDialogActivity activity;

    private TipsDialogClickListener(KoTipsDialogActivity activity) {
        this.activity = activity;
    }

    TipsDialogClickListener(KoTipsDialogActivity activity, byte b) {
        this(activity);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ko_close_iv) {
            activity.setResult(1113);
            activity.finish();
        } else if (id == R.id.ko_go_jumped) {
            activity.setResult(1114);
            activity.finish();
        } else if (id == R.id.ko_go_work) {
            // guideMode is checked first, so in guide mode 1 the dialogType is ignored.
            if (KoTipsDialogActivity.guideMode == 1) {
                activity.finish();
            } else if (KoTipsDialogActivity.dialogType == 21) {
                activity.setResult(1114);
                activity.finish();
            } else if (KoTipsDialogActivity.dialogType == 24) {
                activity.finish();
            } else if (KoTipsDialogActivity.dialogType == 26) {
                Intent intent = new Intent(activity, SettingActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else if (KoTipsDialogActivity.dialogType == 22) {
                String downloadName = UpdateChecker.getInstance().getCachedResponse().apkPath;
                File file = new File(downloadName);
                // When no file exists at the cached APK path, the upgrade screen opens; otherwise
                // the file is installed directly. Either way the dialog then finishes with 1114.
                if (!file.exists()) {
                    Intent intent = new Intent(activity, ApkUpgradeActivity.class);
                    activity.startActivity(intent);
                } else {
                    ApkUtils.install(activity, file.getAbsolutePath());
                }
                activity.setResult(1114);
                activity.finish();
            } else if (KoTipsDialogActivity.dialogType == 23) {
                // Without a network, a tips screen of type 0 opens and this one stays open. With a
                // network but no login, nothing happens.
                if (NetWorkManager.getInstance().hasNetwork()) {
                    if (UserInfoCache.loadLastAccount().isLogin()) {
                        Intent intent = new Intent(activity, SignActivity.class);
                        activity.startActivity(intent);
                        activity.setResult(1114);
                        activity.finish();
                    }
                } else {
                    activity.startTipsActivity(0);
                }
            }
        }
    }
}
