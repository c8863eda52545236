/*
 * Receives the asynchronously loaded shortcut icon and turns it into a game shortcut through
 * ShortcutHelper.createGameShortcut, targeting GameDetailActivity with the game's name and ID. The
 * Context and Game are held only through weak references, so a pending image load does not keep
 * them alive.
 */
package cn.elreza.ko.mobile.helper;

import android.content.Context;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.image.ImageCallback;
import cn.elreza.ko.mobile.activity.GameDetailActivity;

import com.android.volley.toolbox.ImageLoader;

import java.lang.ref.WeakReference;

/**
 * 创建快捷方式的Icon回调类
 */
final class ShortcutIconCallback implements ImageCallback {

    private WeakReference<Context> contextRef;

    private WeakReference<Game> gameRef;

    public ShortcutIconCallback(Context context, Game game) {
        gameRef = new WeakReference<Game>(game);
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final void onImageLoaded(ImageLoader.ImageContainer image) {
        Game game = gameRef.get();
        Context context = contextRef.get();
        // If either was collected before the image arrived, or the container has no bitmap, no
        // shortcut is made.
        if (game == null || context == null) {
            return;
        }
        if (image.getBitmap() != null) {
            ShortcutHelper.createGameShortcut(
                    context,
                    image.getBitmap(),
                    game.getName(),
                    game.getID(),
                    GameDetailActivity.class);
        }
    }
}
