package cn.elreza.gamepad.server;

import cn.elreza.gamepad.vo.GamePad;

/**
 * 虚拟手柄的接入与删除
 */
public interface PadAddedListener {

	/**
	 * 新虚拟手柄接入，由它分配playerId
	 */
	void onPadAdded(GamePad pad);

	/**
	 * 删除地址为clientKey（address.toString()）的虚拟手柄
	 */
	void onPadRemoved(String clientKey);
}
