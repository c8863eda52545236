/*
 * Callback contract for a button's primary click, secondary click and cancel events.
 */
package cn.elreza.widgets;

public interface ButtonActionListener {

    public void onSecondaryClick();

    public void onCancel();

    public void onPrimaryClick();

}
