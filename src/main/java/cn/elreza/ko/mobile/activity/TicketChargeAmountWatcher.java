/*
 * Keeps a leading zero out of TicketChargeActivity's amount input. When the input is cleared while
 * a ticket product is loaded, it refreshes the activity's views through initNetworkFailViews. The
 * before-change and on-change callbacks only fetch the logger.
 */
package cn.elreza.ko.mobile.activity;

import android.text.Editable;
import android.text.TextWatcher;

import cn.elreza.ko.log.Logger;

/* package */ final class TicketChargeAmountWatcher implements TextWatcher {
    /**
     * Activity
     */
    final TicketChargeActivity activity;

    /**
     * 构造函数
     * @param activity Activity
     */
    /*package*/ TicketChargeAmountWatcher(final TicketChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        final Logger logger = TicketChargeActivity.logger;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        final Logger logger = TicketChargeActivity.logger;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() > 0 && s.toString().startsWith("0")) {
            // When this watcher sits on chargeNumInput, setText re-enters it, stripping one zero
            // per pass. For example, 007 becomes 07 and then 7. A lone 0 becomes empty and then
            // takes the empty branch.
            this.activity.chargeNumInput.setText(s.toString().substring(1));
        } else if (s.length() == 0 && this.activity.ticketProduct != null) {
            this.activity.initNetworkFailViews();
        }
    }
}
