/*
 * Stand-in for the vendor platform SDK's view types (com.bridetra.platform.constant.ViewType), not
 * in the tree: which platform view a container activity shows.
 */
package com.bridetra.platform.constant;

public enum ViewType {
    VT_DeskToolsGiftsView,
    VT_DeskToolsMessageView
}
