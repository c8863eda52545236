/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: a job that AssistActivity runs for a result.
 */
package com.baidu.accountsdk;

import android.app.Activity;
import android.content.Intent;

public interface AssistInvoker
{
    void startActivityForResult(Activity activity);

    /**
     * @return true when the result was this invoker's
     */
    boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
