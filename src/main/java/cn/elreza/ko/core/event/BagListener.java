package cn.elreza.ko.core.event;

/**
 * 前端背包监听
 */

public interface BagListener {
}
