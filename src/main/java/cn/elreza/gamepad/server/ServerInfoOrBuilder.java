/*
 * Empty read interface implemented by ServerInfo and ServerInfoBuilder, adding nothing to
 * protobuf's MessageOrBuilder.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.MessageOrBuilder;

public interface ServerInfoOrBuilder extends MessageOrBuilder {
}
