/*
 * Builds one horizontal row from styled attributes: an icon, a name-and-description column, then a
 * radio mark at the end. The row never toggles the mark itself; its checked state changes only
 * through setChecked.
 */
package com.calvilio.pay.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calvilio.pay.R;

/**
 * One row of the pay type list: icon, name and description (attributes pay_type_icon,
 * pay_type_name, pay_type_desc) and a mark showing whether it is the chosen type.
 */
public class PayTypeItem extends LinearLayout
{
    private final RadioButton checkMark;

    public PayTypeItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PayTypeItem);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(a.getDrawable(R.styleable.PayTypeItem_pay_type_icon));
        addView(icon);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView name = new TextView(context);
        name.setText(a.getText(R.styleable.PayTypeItem_pay_type_name));
        texts.addView(name);
        TextView desc = new TextView(context);
        desc.setText(a.getText(R.styleable.PayTypeItem_pay_type_desc));
        texts.addView(desc);
        // All three attributes are read before recycling, since the TypedArray must not be used
        // once it is recycled.
        a.recycle();
        // Width 0 with weight 1 gives the text column all the width the icon and mark leave, which
        // pins the mark to the right edge.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        checkMark = new RadioButton(context);
        // With clicks and focus off, a tap cannot check the mark on its own, so it always shows
        // what setChecked last set.
        checkMark.setClickable(false);
        checkMark.setFocusable(false);
        addView(checkMark);
    }

    public void setChecked(boolean checked)
    {
        checkMark.setChecked(checked);
    }
}
