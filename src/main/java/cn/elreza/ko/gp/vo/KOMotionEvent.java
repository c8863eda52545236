package cn.elreza.ko.gp.vo;

/**
 * 手柄摇杆事件
 */
public class KOMotionEvent {
}
