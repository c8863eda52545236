/*
 * Supplies game summaries and receives pad-connection and game-selection callbacks.
 */
package cn.elreza.gamepad.server;

import java.util.List;

/**
 * 为虚拟手柄提供游戏列表
 */
public interface GameListProvider {

	List<MGameSummary> getGameList();

	/**
	 * 新的虚拟手柄已接入
	 */
	void onPadConnected();

	/**
	 * 虚拟手柄选择了列表中的第index个游戏
	 */
	void onGameSelected(int index);
}
