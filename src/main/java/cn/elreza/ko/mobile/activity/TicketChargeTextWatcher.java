/*
 * Clears the account message on TicketChargeActivity once both the account field and the
 * repeat-account field are empty. The before-change and on-change callbacks have empty bodies.
 */
package cn.elreza.ko.mobile.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/* package */ final class TicketChargeTextWatcher implements TextWatcher {
    /**
     * Activity
     */
    final TicketChargeActivity activity;

    /**
     * 构造函数
     * @param activity Activity
     */
    /*package*/ TicketChargeTextWatcher(final TicketChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Both fields are read from the activity rather than from the edited text, so one watcher
        // works on either field. If only one field is empty, the message stays.
        if (TextUtils.isEmpty(this.activity.accountInput.getText().toString())
                && TextUtils.isEmpty(this.activity.accountAgainInput.getText().toString())) {
            this.activity.showAccountMessage("");
        }
    }
}
