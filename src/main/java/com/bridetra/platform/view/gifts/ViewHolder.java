/*
 * Holds the four child views of a list row, so MessageAdapter looks them up only once per inflated
 * row.
 */
package com.bridetra.platform.view.gifts;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView titleView;
    TextView timeView;
    TextView overviewView;
    ImageView iconView;
}
