/*
 * Runs on the server's handler to register a newly connected virtual pad. It fills a GamePad from
 * the client's PadInfo, hands it to padAddedListener, queues a game-info packet for the client and
 * stamps the pad's last-seen time. currentGame, deviceName and userId must be set, since
 * buildGameInfoMessage throws when any of them is null.
 */
package cn.elreza.gamepad.server;

import cn.elreza.gamepad.utils.LogUtils;
import cn.elreza.gamepad.vo.GamePad;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

final class PadRegistrationTask implements Runnable {
	final VirtualPadServer server;
	private final SocketAddress clientAddress;
	private final PadInfo padInfo;

	PadRegistrationTask(VirtualPadServer server, PadInfo padInfo, SocketAddress address) {
		this.server = server;
		this.padInfo = padInfo;
		this.clientAddress = address;
	}

	@Override
	public final void run() {
		// 建虚拟手柄
		final GamePad pad = new GamePad();
		pad.isVirtual = true;
		pad.name = padInfo.name;
		pad.label = padInfo.name;
		pad.sAddress = padInfo.address;
		pad.version = padInfo.version;
		pad.descriptor = VirtualPadServer.buildPadKey(padInfo);
		pad.isActive = true;
		int intAddress = -1;
		try {
			// 以IP地址末段的负值作为设备ID
			byte[] bytes = ((InetSocketAddress) padInfo.address).getAddress().getAddress();
			int iAddress = 0x000000ff & ((int) bytes[3]);
			intAddress = -iAddress;
		} catch (Exception e) {
			intAddress = -1;
		}
		pad.deviceId = intAddress;
		pad.brandName = server.brandName;
		
		if (server.padAddedListener != null) {
			server.padAddedListener.onPadAdded(pad);
		}
		
		// Read after the listener call, so any player ID the listener sets is the one sent to the
		// client.
		int padId = pad.playerId;
		LogUtils.debug("playerId = " + padId);
		// 取得最新游戏信息
		Packet pkg  = server.buildGameInfoMessage(server.currentGame, padId);
		
		// 发送数据包
		server.enqueue(new OutgoingPacket(pkg, clientAddress));
		// 更新在線時間
		VirtualPadServer.touchPad(pad);
		
		if( server.gameListProvider!=null){
			server.gameListProvider.onPadConnected();
		}
	}
}
