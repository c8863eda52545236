package cn.elreza.ko.widget.views;

/**
 * A view that zooms in when it gains focus and back out when it loses it.
 */
public interface AutoZoomAware {

    float getZoomScale();

    boolean isInAnimation();

    void setZoomScale(float scale);

    void startZoomEnterAnimation();

    void startZoomExitAnimation();
}
