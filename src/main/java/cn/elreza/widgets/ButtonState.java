/*
 * Named button states; DownloadButton.changeButtonState picks an icon, label and colors for each
 * one.
 */
package cn.elreza.widgets;

public enum ButtonState {
    NORMAL,WAITTING, PROGRESS, PAUSED, INSTALL, START, SEARCH, UPDATE;
}
