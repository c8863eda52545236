package cn.elreza.ko.gp.vo;

/**
 * 手柄组合键事件
 */
public class KOCombKeyEvent {
}
