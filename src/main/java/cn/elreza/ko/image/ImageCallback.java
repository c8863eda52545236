/*
 * Receives each Volley image response after the listener has updated its view.
 */
package cn.elreza.ko.image;

import com.android.volley.toolbox.ImageLoader;

public interface ImageCallback {

    public abstract void onImageLoaded(ImageLoader.ImageContainer response);

}
