/*
 * Turns remote-controller input messages into Android KeyEvents. fromMessage copies a wire message
 * into a GamePadEvent. generateKeyEvents then walks keyMasks and keyCodes in parallel, comparing
 * the incoming bitmask with the pad's lastKeys and pushing DOWN/UP events onto one static deque
 * that every call returns. The pad's lastKeys is the only state carried between calls, so events
 * for one pad must be processed in arrival order. createKeyEvent builds a single event on its own,
 * without the tables.
 */
package cn.elreza.gamepad.server;

import android.os.SystemClock;
import android.view.KeyEvent;

import cn.elreza.gamepad.vo.GamePad;

import java.io.Serializable;
import java.util.ArrayDeque;

/**
 * Message for events from remote controllers
 */
public final class GamePadEvent implements Serializable {

	/**
	 * Bit for each key by index. Entry i pairs with keyCodes[i], so both arrays must keep the same
	 * length and order, because generateKeyEvents indexes keyCodes using keyMasks.length.
	 */
	public static final int[] keyMasks = { 
		1,      // 0 DPAD_UP
		16,     // 1 DPAD_DOWN
		4,      // 2 DPAD_LEFT
		64,     // 3 DPAD_RIGHT

		8192,   // 4 BUTTON_B
		4096,   // 5 BUTTON_A

		16384,  // 6 BUTTON_X
		32768,   // 7 BUTTON_Y

		512,    // 8 BUTTON_SELECT
		256,    // 9 BUTTON_START

		1024,   // 10 BUTTON_L1
		2048,   // 11 BUTTON_R1

		65536,  // 12 BUTTON_L2
		131072, // 13 BUTTON_R2

		262144, // 14 DPAD_CENTER
		524288, // 15 BACK
		1048576,// 16 MENU
		2097152,// 17 VOLUME_DOWN
		4194304,// 18 VOLUME_UP
		8388608 // 19 HOME
	};
	private static final int[] keyCodes = { 
		KeyEvent.KEYCODE_DPAD_UP, // 19
		KeyEvent.KEYCODE_DPAD_DOWN, // 20
		KeyEvent.KEYCODE_DPAD_LEFT, // 21
		KeyEvent.KEYCODE_DPAD_RIGHT, // 22

		KeyEvent.KEYCODE_BUTTON_B, // 97
		KeyEvent.KEYCODE_BUTTON_A, // 96

		KeyEvent.KEYCODE_BUTTON_X, // 99
		KeyEvent.KEYCODE_BUTTON_Y, // 100

		KeyEvent.KEYCODE_BUTTON_SELECT, // 109
		KeyEvent.KEYCODE_BUTTON_START, // 108

		KeyEvent.KEYCODE_BUTTON_L1, // 102
		KeyEvent.KEYCODE_BUTTON_R1, // 103

		KeyEvent.KEYCODE_BUTTON_L2, // 104
		KeyEvent.KEYCODE_BUTTON_R2, // 105
				
		KeyEvent.KEYCODE_DPAD_CENTER, // 23
		KeyEvent.KEYCODE_BACK, // 4
		KeyEvent.KEYCODE_MENU, // 82
		KeyEvent.KEYCODE_VOLUME_DOWN, // 25
		KeyEvent.KEYCODE_VOLUME_UP, // 24
		KeyEvent.KEYCODE_HOME // 3
		};

	/**
	 * 1 means a key event whose payload is the data bitmask; any other value carries axisX/axisY
	 * instead, as chosen in fromMessage.
	 */
	public int eventType = 0;
	/**
	 * Shared by all instances and calls. push adds at the head, so the most recently pushed event
	 * is the first one taken from it.
	 */
	private static ArrayDeque<KeyEvent> pendingKeyEvents = new ArrayDeque<KeyEvent>();

	
	/**
	 * Create input key event
	 * 
	 * @param deviceId
	 * @param action
	 * @param keyCode
	 * @return KeyEvent
	 */
	public static KeyEvent createKeyEvent(int deviceId, int action, int keyCode) {
		// 扫描码与输入源固定为9528
		KeyEvent dpad_right = new KeyEvent(SystemClock.uptimeMillis(),
													SystemClock.uptimeMillis(),
													action, keyCode, 0, 0, deviceId,
													9528,
													KeyEvent.FLAG_VIRTUAL_HARD_KEY,
													9528);
		// Event time and down time are both the current uptime, with repeat count and meta state 0
		// and the virtual-hard-key flag.
		return dpad_right;
	}

	/**
	 * Copies only the fields that match the event type: data for type 1, the two axes otherwise.
	 * The rest keep their defaults.
	 */
	public static GamePadEvent fromMessage(InputEventMessage message) {
		GamePadEvent event = new GamePadEvent();
		event.eventType = message.eventType;
		event.action = message.action;
		event.emulationType = message.emulationType;
		if (event.eventType == 1) {
			event.data = message.data;
		} else {
			event.axisX = message.axisX;
			event.axisY = message.axisY;
		}
		return event;
	}

	public int emulationType;

	public int action;

	public int data;

	public float axisX;

	public float axisY;

	/**
	 * 事件转换为可过入系统的事件
	 * 
	 * @param event
	 * @param pad
	 * @return KeyEvent
	 */
	public synchronized ArrayDeque<KeyEvent> generateKeyEvents(GamePadEvent event, GamePad pad) {
		// 某bit从0 -1 | Action.DOWN
		// 某bit从1 -0 | Action.UP
		// 某bit一直是1 | 什么也不做
		// 某bit一直是0 | 什么也不做
		int action = event.action;
		// Local copy, so the repeat flag can be stripped without changing event.data.
		int data = event.data;
		int deviceId = pad.deviceId;
		
		if (event != null && pad != null) {
			boolean isRepeat = false;
			if ((event.eventType == 1)) {
				// Bit 0x10000000 marks a repeated report. It lies above every mask in keyMasks
				// (the largest is 8388608) and is cleared below, so lastKeys never stores it.
				if ((0x10000000 & event.data) != 0) {
					isRepeat = true;
				} else {
					isRepeat = false;
				}
			}
			// 清除重复标志位
			if(isRepeat){
				data &= (~0x10000000);
			}
			// Passed as the event-time argument and bumped by 1 for each emitted event, so events
			// from one call get distinct, increasing times.
			long downTime = SystemClock.uptimeMillis();

			for (int i = 0; i < keyMasks.length; i++) {
				int keyCode = keyCodes[i];
				// Action -1 is diff mode, where each bit is compared with the previous report.
				// Example: with lastKeys 1 (DPAD_UP) and data 4097, only one ACTION_DOWN for
				// BUTTON_A is pushed; a following data of 4096 pushes ACTION_UP for DPAD_UP. Any
				// other action is used as given for every set bit, with no comparison.
				if (action == -1) {
					// 上次不存在的值，这次存在了，变为down动作。
					if ((keyMasks[i] & data) != 0 && (keyMasks[i] & pad.lastKeys) == 0) {
						// Key IS down
						KeyEvent keyEvent = new KeyEvent(
								SystemClock.uptimeMillis(), downTime, 
								KeyEvent.ACTION_DOWN,
								keyCode, 0, 0, deviceId, 9528, KeyEvent.FLAG_FROM_SYSTEM,
								9528);
						pendingKeyEvents.push(keyEvent);
						// 需要一个新的时间戳
						downTime += 1;
					} else if ((keyMasks[i] & pad.lastKeys) != 0 && (keyMasks[i] & data) == 0) {
						// 上次存在的某个，这次不存在了，变为up动作。
						KeyEvent keyEvent = new KeyEvent(
								SystemClock.uptimeMillis(), downTime, KeyEvent.ACTION_UP, keyCode,
								0, 0, deviceId, 9528, KeyEvent.FLAG_FROM_SYSTEM,
								9528);
						pendingKeyEvents.push(keyEvent);
						// 需要一个新的时间戳
						downTime += 1;
					} else {
						// 某bit一直是1 | 什么也不做
						// 某bit一直是0 | 什么也不做
					}
				} else {
					// 仅发送非-1的按键事件
					if ((keyMasks[i] & data) != 0) {
						// Key IS down
						KeyEvent keyEvent = new KeyEvent(
								SystemClock.uptimeMillis(), downTime, action, keyCode, 0, 0,
								deviceId, 9528, KeyEvent.FLAG_FROM_SYSTEM,
								9528);
						pendingKeyEvents.push(keyEvent);
						// 需要一个新的时间戳
						downTime += 1;
					}
				}
			}
			// Saved with the repeat bit already cleared as the baseline for the next diff-mode
			// call. This also happens for non -1 actions, so they reset the baseline too.
			pad.lastKeys = data;
			return pendingKeyEvents;
		} else {
			return pendingKeyEvents;
		}
	}

}
