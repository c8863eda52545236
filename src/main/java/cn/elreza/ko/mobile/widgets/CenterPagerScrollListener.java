package cn.elreza.ko.mobile.widgets;

/**
 * Told by CenterPagerStickyLayout how far its top view has scrolled away.
 */
public interface CenterPagerScrollListener {

    /**
     * @param fraction scrollY over the scroll range, 0 (top shown) to 1 (pinned)
     */
    void onScrollFractionChanged(double fraction);
}
