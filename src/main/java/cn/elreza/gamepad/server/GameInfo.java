/*
 * Plain public fields with no checks. A new instance has a null name and state 0.
 */
package cn.elreza.gamepad.server;

/**
 * 当前游戏，按GameDetails发给虚拟手柄
 */
public final class GameInfo {
	public String name;
	public int gameType;
	public int playerCount;
	public int layout;
	public int orientation;
	public int state;
}
