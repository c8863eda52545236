/*
 * Protobuf parser for ServerInfo: each parse builds a new message through the stream-reading
 * constructor, which reads tag by tag and attaches partial results to errors.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class ServerInfoParser extends AbstractParser<ServerInfo> {
    @Override
    public final ServerInfo parsePartialFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return new ServerInfo(codedInputStream, extensionRegistryLite, (byte) 0);
    }
}
