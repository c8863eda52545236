/*
 * A plain holder for a client's address and its self-reported name, description and version.
 */
package cn.elreza.gamepad.server;

import java.net.SocketAddress;

/**
 * 接入请求中的客户端信息
 */
final class PadInfo {
	SocketAddress address;
	String name;
	String description;
	String version;
}
