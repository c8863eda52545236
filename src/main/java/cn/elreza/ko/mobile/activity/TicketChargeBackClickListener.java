/*
 * Routes a click on the attached view to TicketChargeActivity.onBackPressed, so the on-screen back
 * control behaves like the system back key.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

/* package */ final class TicketChargeBackClickListener implements View.OnClickListener {
    /**
     * Activity
     */
    final TicketChargeActivity activity;

    /**
     * 构造函数
     * @param activity Activity
     */
    TicketChargeBackClickListener(final TicketChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.onBackPressed();
    }
}
