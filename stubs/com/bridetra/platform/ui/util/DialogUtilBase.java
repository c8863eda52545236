/*
 * Stand-in for the base of the vendor platform SDK's dialog helper
 * (com.bridetra.platform.ui.util.DialogUtilBase), not in the tree. It keeps the flags the platform
 * views set while they are shown (platform dialogs allowed, dialogs suspended) and the orientation
 * of the platform.
 */
package com.bridetra.platform.ui.util;

import com.bridetra.platform.DKPlatform;

public class DialogUtilBase {
    boolean dialogEnabled = true;
    boolean suspended;

    public static DialogUtilBase getInstance() {
        return DKDialogUtil.getInstance();
    }

    public void setDialogEnabled(boolean enabled) {
        dialogEnabled = enabled;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public boolean isLandscape() {
        return DKPlatform.getInstance().isLandscape();
    }
}
