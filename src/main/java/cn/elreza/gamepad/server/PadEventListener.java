/*
 * A single callback that hands a listener a pad and one of its events.
 */
package cn.elreza.gamepad.server;

import cn.elreza.gamepad.vo.GamePad;

/**
 * 接收虚拟手柄的输入事件（在服务线程上调用）
 */
public interface PadEventListener {

	void onPadEvent(GamePad pad, GamePadEvent event);
}
