/*
 * Periodic liveness check on the main looper. A message with what 2 scans the virtual pads and
 * asks the server to remove at most one pad whose last touch is more than 9 seconds old. Every
 * handled message then schedules the next check 3 seconds later, and removeMessages first ensures
 * only one check is pending.
 */
package cn.elreza.gamepad.server;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.vo.GamePad;

import java.util.Iterator;
import java.util.Map;

public final class TimeoutHandler extends Handler {
	final VirtualPadServer server;

	public TimeoutHandler(VirtualPadServer server) {
		super(Looper.getMainLooper());
		this.server = server;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			// 遍历查看有没有超时的客户端
			Iterator<Map.Entry<String, GamePad>> it = GamePadManager.getInstance()
					.getVirtualGamePads().entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String, GamePad> entry = it.next();
				GamePad pad = entry.getValue();
				// 当前时间取得
				long now = System.currentTimeMillis();
				// Example: a pad last touched 9.5 s ago is removed; one touched exactly 9 s ago
				// stays until a later tick.
				if (pad != null && (now - pad.least) > 9 * 1000) {
					// 该客户端超过9秒没有通信
					// 删除该客户端
					server.removeClient(pad.sAddress.toString());
					break;
				}
			}
			break;
		default:
			break;
		}
		removeMessages(2);
		sendEmptyMessageDelayed(2, 3 * 1000);
	}
}
