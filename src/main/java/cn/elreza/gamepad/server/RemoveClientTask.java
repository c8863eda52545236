/*
 * Holds one client key and, when run, passes it to onPadRemoved on the server's pad listener.
 */
package cn.elreza.gamepad.server;

/**
 * 在handler线程上删除客户端
 */
final class RemoveClientTask implements Runnable {
	final VirtualPadServer server;
	private final String clientKey;

	RemoveClientTask(VirtualPadServer server, String clientKey) {
		this.server = server;
		this.clientKey = clientKey;
	}

	@Override
	public final void run() {
		server.padAddedListener.onPadRemoved(clientKey);
	}
}
