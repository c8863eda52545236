/*
 * Runnable that passes the chosen game index to the server's gameListProvider, and does nothing if
 * no provider is set when it runs.
 */
package cn.elreza.gamepad.server;

/**
 * 在handler线程上处理选择游戏请求
 */
final class GameSelectTask implements Runnable {
	final VirtualPadServer server;
	private final int gameIndex;

	GameSelectTask(VirtualPadServer server, int gameIndex) {
		this.server = server;
		this.gameIndex = gameIndex;
	}

	@Override
	public final void run() {
		if (server.gameListProvider != null) {
			server.gameListProvider.onGameSelected(gameIndex);
		}
	}
}
