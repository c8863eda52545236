package cn.elreza.gamepad.server;

import java.net.SocketAddress;

/**
 * Handles the packets that NetworkHub receives and hands back the packets to send.
 */
public interface PacketProcessor {

	/**
	 * 处理收到的数据包
	 */
	void handleRequest(Packet packet, SocketAddress address);

	/**
	 * 取得待发送数据包，没有时返回null
	 */
	OutgoingPacket pollPacket();

	boolean hasPendingPacket();
}
