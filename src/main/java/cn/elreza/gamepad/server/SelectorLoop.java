/*
 * Runs the UDP network loop on NetworkHub's shared selector until its stopped flag is set. For
 * readable keys, a datagram is received into the attached ReceiveBuffer, parsed into a Packet and
 * passed to the processor with the sender address. For writable keys, one queued OutgoingPacket is
 * taken from the processor and sent. After each pass, the channel asks for write events only while
 * packets are pending, and the select timeout backs off while idle. The hub is closed when the
 * loop ends.
 */
package cn.elreza.gamepad.server;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.util.Iterator;
import java.util.Set;

public final class SelectorLoop implements Runnable {
	final VirtualPadServer server;

	public SelectorLoop(VirtualPadServer server) {
		this.server = server;
	}

	@Override
	public final void run() {
		int maxLimit = 5;
		int selectIndex = 0;

		// 超时取得
		final long[] array = { 1L, 2L, 4L, 8L, 16L };

		NetworkHub networkHub = NetworkHub.getInstance();
		while (!networkHub.stopped) {
			try {
				try {
					networkHub.selector.select(array[selectIndex]);
					final Set<SelectionKey> selectionKeySet = networkHub.selector.selectedKeys();
					Iterator<SelectionKey> it = selectionKeySet.iterator();

					while (it.hasNext()) {
						// selector取得select事件
						try {
							SelectionKey key = it.next();
							// Removed by hand because the selector does not clear its selected
							// set; without this, the key would be handled again on the next pass.
							it.remove();

							if (key.isValid()) {
								// 建通信数据
								if (key.isReadable()) {
									// 可读事件
									DatagramChannel channel = (DatagramChannel) key.channel();// Datagram
									ReceiveBuffer buffer = (ReceiveBuffer) key.attachment();
									// Cleared before each receive, so afterwards position equals
									// the datagram length that is copied out below.
									buffer.data.clear();
									// 接收客户端发送数据
									SocketAddress address = channel.receive(buffer.data);
									// 请求缓存
									final ByteBuffer byteBuffer = buffer.data;

									Packet requestPkg = null;

									// 建通信数据
									try {
										// 读取接收数据到缓存
										int len = byteBuffer.position();
										byte[] array1 = byteBuffer.array();
										byte[] arr = new byte[len];

										for (int idx = 0; idx < arr.length; ++idx) {
											arr[idx] = array1[idx];
										}
										// A parse failure is printed and leaves requestPkg null,
										// so the datagram is dropped without being dispatched.
										requestPkg = Packet.parseFrom(arr);
										if (requestPkg != null) {
											if (requestPkg.cmdType == 7) {
												new StringBuilder("Socket: read -> msg :[")
														.append(requestPkg.toString().replace("\n", " "))
														.append("]");
											}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}

									// 确认请求
									if (requestPkg != null && networkHub.processor != null) {
										// 交付通信数据请求处理
										networkHub.processor.handleRequest(requestPkg, address);
									}
									// 请求监视写入
									key.interestOps(SelectionKey.OP_WRITE);
								} else if (key.isWritable()) {

									// 取得发送数据包
									if (networkHub.processor != null) {
										// At most one packet is sent per writable event. The rest
										// wait for later passes, and the check after the key loop
										// keeps write interest on for them.
										OutgoingPacket op = networkHub.processor.pollPacket();
										if (op != null) {
											if (op.packet != null
													&& op.packet.cmdType == 7) {
												new StringBuilder("Socket: write -> msg :[")
														.append(op.packet.toString().replace("\n", " "))
														.append("]");
											}
											// 事件需要発送
											DatagramChannel channel = (DatagramChannel) key
													.channel();
											ByteBuffer buffer = ByteBuffer.wrap(op.packet
													.toByteArray());
											channel.send(buffer, op.address);
										}
									}
									// 带回读确认
									key.interestOps(SelectionKey.OP_READ);
								}
							}
						} catch (IOException e) {
							// An I/O error on one key is printed, and the loop moves on to the
							// next key.
							e.printStackTrace();
						}
					}
					// 通信检查
					if (networkHub.channelKey.isValid()) {
						// Write interest stays on only while the queue is non-empty, so the
						// selector does not keep reporting the channel writable when there is
						// nothing to send.
						if (networkHub.processor != null && networkHub.processor.hasPendingPacket()) {
							networkHub.channelKey.interestOps(SelectionKey.OP_READ
									| SelectionKey.OP_WRITE);
							// 有待发送数据，恢复最短超时
							selectIndex = 0;
						} else {
							networkHub.channelKey.interestOps(SelectionKey.OP_READ);
							// 无待发送数据，逐步延长超时
							if (selectIndex + 1 < maxLimit) {
								selectIndex++;
							}
						}
					}
				} catch (ClosedSelectorException cse) {
					cse.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (networkHub.stopped) {
			networkHub.close();
		}
		NetworkHub.getInstance().stopped = true;
	}
}
