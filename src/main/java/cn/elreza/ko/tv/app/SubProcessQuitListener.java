/*
 * Quit callback that logs and then finishes the sub-process activity it was built with, when its
 * quit receiver fires.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.ko.tv.receivers.QuitCallback;

final class SubProcessQuitListener implements QuitCallback{
    final KoCoreSubProcessActivity activity;

    SubProcessQuitListener(KoCoreSubProcessActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onQuit() {
        KoCoreSubProcessActivity.logger.debug("SubProcessQuitListener onQuitAction");
        activity.finish();
    }
}
