/*
 * Shared read view of ServerResult and ServerResultBuilder; it adds nothing to MessageOrBuilder.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.MessageOrBuilder;

public interface ServerResultOrBuilder extends MessageOrBuilder {
}
