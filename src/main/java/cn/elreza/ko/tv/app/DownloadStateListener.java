/*
 * Receives update-check results and decides whether an upgrade can be offered now or must be
 * downloaded first. A successful check stores the UpgradeInfo on the shared ActivityState. A
 * readable APK already on disk, or a type value of 2, goes straight to onUpgradeReady, while a
 * type value of 3 starts a download into the updates directory. A failed check also calls
 * onUpgradeReady with whatever upgradeInfo is already stored.
 */
package cn.elreza.ko.tv.app;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.storage.StoragePaths;
import cn.elreza.ko.support.update.UpdateChecker;
import cn.elreza.ko.support.update.UpdateListener;
import cn.elreza.ko.support.update.UpgradeInfo;

import java.io.File;

/**
 * class listening the download state
 *
 */
final class DownloadStateListener implements UpdateListener
{

    final ActivityState owner;

    private DownloadStateListener(ActivityState state)
    {
        owner = state;
    }

    DownloadStateListener(ActivityState state, byte unused)
    {
        this(state);
    }

    @Override
    public final void onCheckSuccess(boolean success, UpgradeInfo result)
    {
        // An unsuccessful result leaves the stored upgradeInfo untouched and does nothing else.
        if (success)
        {
            ActivityState state = owner;
            state.upgradeInfo = result;
            if (state.upgradeInfo != null)
            {
                String apkPath = state.upgradeInfo.apkPath;
                if (!TextUtils.isEmpty(apkPath))
                {
                    File file = new File(apkPath);
                    // A readable file on disk wins over the type check, so a type 3 result with
                    // its APK already present is not downloaded again.
                    if (file.exists() && file.canRead())
                    {
                        owner.onUpgradeReady(owner.upgradeInfo);
                        return;
                    }
                }
                // A type value other than 2 or 3 is stored but neither downloads nor notifies.
                if (owner.upgradeInfo.type.getValue() == 3)
                {
                    UpdateChecker instance = UpdateChecker.getInstance();
                    Context context = owner.activity.getApplicationContext();
                    // The pid from the state is passed as the update type argument of
                    // downloadUpdate.
                    int updateType = owner.getPid();
                    StoragePaths.getInstance(owner.activity.getApplicationContext());
                    instance.downloadUpdate(context, updateType, StoragePaths.getUpdatesDirPath(owner.activity.getApplicationContext()));
                }
                else if (owner.upgradeInfo.type.getValue() == 2)
                {
                    owner.onUpgradeReady(owner.upgradeInfo);
                }
            }
        }
    }

    @Override
    public final void onDownloadFail(int statusCode, String message)
    {
    }

    @Override
    public final void onCheckFail(String reason)
    {
        // If no earlier check succeeded, this passes whatever upgradeInfo ActivityState already
        // holds, which may be null.
        owner.onUpgradeReady(owner.upgradeInfo);
    }

    @Override
    public final void onDownloading(long end, long total)
    {
    }

    @Override
    public final void onDownloadCancel()
    {
    }

    @Override
    public final void onDownloadFinish(String apkPath)
    {
    }

}
