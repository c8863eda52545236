/*
 * Mutable record of one game-list entry, with public id, name and type fields.
 */
package cn.elreza.gamepad.server;

/**
 * 游戏列表中的一项
 */
public final class MGameSummary {
	public int gameId;
	public String name;
	public int gameType;
}
