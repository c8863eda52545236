/*
 * Lets a view expose the Game it shows; HomeGameClickListener reads it from the clicked view.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.gm.vo.Game;

public interface GameProvider {
    Game getGame();
}
