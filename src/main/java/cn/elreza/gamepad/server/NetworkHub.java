/*
 * Process-wide holder of the UDP channel, its selector and its registration key, created lazily by
 * a synchronized getInstance. bind opens all of these and clears stopped. close sets stopped first
 * and then closes the channel and the selector. stopped is volatile, so a loop running on another
 * thread sees the change.
 */
package cn.elreza.gamepad.server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;

/**
 * 虚拟手柄的UDP通信：选择器、数据报通道及其接收缓存。SelectorLoop在服务线程上使用它。
 */
public final class NetworkHub {

	/**
	 * 接收缓存大小，一个数据报（一个Packet）不超过此值
	 */
	static final int RECEIVE_BUFFER_SIZE = 8192;

	private static NetworkHub instance;

	public PacketProcessor processor;
	public Selector selector;
	public SelectionKey channelKey;
	// 为true时SelectorLoop结束
	public volatile boolean stopped = true;
	private DatagramChannel channel;

	private NetworkHub() {
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public synchronized static NetworkHub getInstance() {
		if (instance == null) {
			instance = new NetworkHub();
		}
		return instance;
	}

	/**
	 * 打开选择器，在所有地址的port端口上绑定非阻塞数据报通道，并以接收缓存为附件注册读事件
	 *
	 * @param port
	 *            端口，0为任选
	 * @return 实际绑定的端口
	 */
	public synchronized int bind(int port) throws IOException {
		selector = Selector.open();
		channel = DatagramChannel.open();
		channel.configureBlocking(false);
		channel.socket().bind(new InetSocketAddress(port));
		// The registration carries its own ReceiveBuffer of RECEIVE_BUFFER_SIZE bytes as
		// attachment, which the read loop can take from the key.
		channelKey = channel.register(selector, SelectionKey.OP_READ,
				new ReceiveBuffer(RECEIVE_BUFFER_SIZE));
		stopped = false;
		return channel.socket().getLocalPort();
	}

	/**
	 * 关闭通道和选择器
	 */
	public synchronized void close() {
		// Set before closing, so a loop woken by the close sees that it should end.
		stopped = true;
		try {
			if (channel != null) {
				channel.close();
			}
			if (selector != null) {
				selector.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		channel = null;
	}
}
