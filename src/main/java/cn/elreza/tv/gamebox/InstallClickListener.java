/*
 * Starts installing the downloaded APK from the activity's apkFile path. It then closes the
 * upgrade screen unless the cached update is of type 3, the type the upgrade flow marks as
 * mandatory.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.support.update.UpdateChecker;
import cn.elreza.ko.support.update.UpgradeInfo;
import cn.elreza.ko.util.ApkUtils;

final class InstallClickListener implements View.OnClickListener {
    InstallClickListener(ApkUpgradeActivity activity) {
        this.activity = activity;
    }

    private final ApkUpgradeActivity activity;

    @Override
    public final void onClick(View v) {
        ApkUtils.install(this.activity, activity.apkFile.getAbsolutePath());
        UpgradeInfo info = UpdateChecker.getInstance().getCachedResponse();
        // When there is no cached result, the screen also closes.
        if ((info == null) || (info.type.getValue() != 3))
            activity.finish();
    }
}
