package cn.elreza.ko.mobile.common;

/**
 * 类型标记接口
 */
public interface ServiceMarker {
}
