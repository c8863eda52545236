/*
 * Immutable pairing of a packet with the address it is to be sent to.
 */
package cn.elreza.gamepad.server;

import java.net.SocketAddress;

/**
 * 待发送数据包及其目标地址
 */
final class OutgoingPacket {
	final Packet packet;
	final SocketAddress address;

	OutgoingPacket(Packet packet, SocketAddress address) {
		this.packet = packet;
		this.address = address;
	}
}
