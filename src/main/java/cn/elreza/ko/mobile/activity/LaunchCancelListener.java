/*
 * Finishes the game launch activity when its dialog is cancelled, for example by the back key.
 */
package cn.elreza.ko.mobile.activity;

import android.content.DialogInterface;

final class LaunchCancelListener implements DialogInterface.OnCancelListener {
    final KoGameLaunchActivity activity;

    LaunchCancelListener(KoGameLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
