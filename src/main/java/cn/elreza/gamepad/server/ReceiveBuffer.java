/*
 * Pairs one fixed-capacity heap ByteBuffer, allocated once at construction, with a channel.
 */
package cn.elreza.gamepad.server;

import java.nio.ByteBuffer;

/**
 * 接收缓存，作为通道的附件；一次容纳一个数据报
 */
final class ReceiveBuffer {
	final ByteBuffer data;

	ReceiveBuffer(int size) {
		this.data = ByteBuffer.allocate(size);
	}
}
