/*
 * Mutable protobuf builder for ServerInfo, holding name, address and port with presence bits 1, 2
 * and 4. Setters and clearers keep each value and its bit in step and call onChanged. buildPartial
 * creates a ServerInfo and writes the fields and bits into it directly; build also throws when
 * name or address is missing. mergeFrom, from a message or a stream, goes through mergeServerInfo,
 * which copies only the fields the source marks present.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

public final class ServerInfoBuilder extends GeneratedMessage.Builder<ServerInfoBuilder> implements ServerInfoOrBuilder {
    private Object address;
    /**
     * Presence bits: 1 for name, 2 for address, 4 for port.
     */
    private int bitField;
    /**
     * Holds a String from setName or a ByteString merged from a parsed message; getName decodes a
     * ByteString as UTF-8 on every call.
     */
    private Object name;
    private int port;

    ServerInfoBuilder() {
        this.name = "";
        this.address = "";
    }

    private ServerInfoBuilder(Packet.Parent builderParent) {
        super(builderParent);
        this.name = "";
        this.address = "";
    }

    ServerInfoBuilder(Packet.Parent builderParent, byte b) {
        this(builderParent);
    }

    private ServerInfoBuilder parseFromStream(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        ServerInfo parsePartialFrom;
        ServerInfo serverInfo = null;
        try {
            try {
                parsePartialFrom = ServerInfo.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the fields the parser read before the error so they are merged before
                // the exception is rethrown.
                serverInfo = (ServerInfo) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (serverInfo != null) {
                mergeServerInfo(serverInfo);
            }
            // sneakyThrow lets the checked parse exception leave mergeFrom, which does not declare
            // it.
            throw sneakyThrow(th);
        }
        if (parsePartialFrom != null) {
            mergeServerInfo(parsePartialFrom);
        }
        return this;
    }

    private ServerInfoBuilder mergeMessage(Message message) {
        if (message instanceof ServerInfo) {
            return mergeServerInfo((ServerInfo) message);
        }
        super.mergeFrom(message);
        return this;
    }

    private ServerInfoBuilder clearFields() {
        super.clear();
        this.name = "";
        // -2, -3 and -5 are ~1, ~2 and ~4, each clearing one presence bit.
        this.bitField &= -2;
        this.address = "";
        this.bitField &= -3;
        this.port = 0;
        this.bitField &= -5;
        return this;
    }

    private ServerInfoBuilder cloneBuilder() {
        // Copies through buildPartial, so the clone has the same values and bits but is an
        // independent builder.
        return new ServerInfoBuilder().mergeServerInfo(buildPartial());
    }

    private ServerInfo buildImpl() {
        ServerInfo buildPartial = buildPartial();
        if (!buildPartial.isInitialized()) {
            throw newUninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final ServerInfo buildPartial() {
        // The address bit starts set and is zeroed when address is absent, then the port and name
        // bits are added. Example: bitField 5 (name and port) gives 0, then 4, then 4 | 1 = 5,
        // matching the input.
        int toBitField = 2;
        ServerInfo serverInfo = new ServerInfo(this, (byte) 0);
        int fromBitField = this.bitField;
        int nameBit = (fromBitField & 1) != 1 ? 0 : 1;
        // Values are copied even when unset, so absent fields arrive as "", "" and 0.
        serverInfo.name = this.name;
        if ((fromBitField & 2) != 2) {
            toBitField = 0;
        }
        serverInfo.address = this.address;
        if ((fromBitField & 4) == 4) {
            toBitField |= 4;
        }
        serverInfo.port = this.port;
        serverInfo.bitField = toBitField | nameBit;
        onBuilt();
        return serverInfo;
    }

    public final ServerInfoBuilder mergeServerInfo(ServerInfo serverInfo) {
        // Identity check: the default instance has nothing set, so merging it would change
        // nothing.
        if (serverInfo == ServerInfo.getDefaultInstance()) {
            return this;
        }
        // Only fields present in the source overwrite; absent ones keep this builder's values.
        if (serverInfo.hasName()) {
            this.bitField |= 1;
            this.name = serverInfo.name;
            onChanged();
        }
        if (serverInfo.hasAddress()) {
            this.bitField |= 2;
            this.address = serverInfo.address;
            onChanged();
        }
        // Tests the port bit directly; this is the same check hasPort makes.
        if ((serverInfo.bitField & 4) == 4) {
            int port = serverInfo.port;
            this.bitField |= 4;
            this.port = port;
            onChanged();
        }
        mergeUnknownFields(serverInfo.getUnknownFields());
        return this;
    }

    @Override
    public final ServerInfo build() {
        return buildImpl();
    }





    @Override
    public final Message getDefaultInstanceForType() {
        return ServerInfo.getDefaultInstance();
    }


    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GamepadServerProto.serverInfoDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.serverInfoFieldAccessorTable.ensureFieldAccessorsInitialized(
                ServerInfo.class, ServerInfoBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Mirrors ServerInfo.isInitialized: name and address are required, port is not.
        return (this.bitField & 1) == 1 && (this.bitField & 2) == 2;
    }




    @Override
    public final ServerInfoBuilder clear() {
        return clearFields();
    }

    @Override
    public final ServerInfoBuilder mergeFrom(Message message) {
        return mergeMessage(message);
    }


    @Override
    public final ServerInfoBuilder clone() {
        return cloneBuilder();
    }


    @Override
    public final ServerInfoBuilder mergeFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return parseFromStream(codedInputStream, extensionRegistryLite);
    }

    public final boolean hasName() {
        return (this.bitField & 1) == 1;
    }

    public final String getName() {
        Object obj = this.name;
        return obj instanceof String ? (String) obj : ((ByteString) obj).toStringUtf8();
    }

    public final ServerInfoBuilder setName(String value) {
        // Rejecting null keeps name always a String or a ByteString, which getName relies on.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.name = value;
        onChanged();
        return this;
    }

    public final ServerInfoBuilder clearName() {
        this.bitField &= -2;
        this.name = "";
        onChanged();
        return this;
    }

    public final boolean hasAddress() {
        return (this.bitField & 2) == 2;
    }

    public final String getAddress() {
        Object obj = this.address;
        return obj instanceof String ? (String) obj : ((ByteString) obj).toStringUtf8();
    }

    public final ServerInfoBuilder setAddress(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.address = value;
        onChanged();
        return this;
    }

    public final ServerInfoBuilder clearAddress() {
        this.bitField &= -3;
        this.address = "";
        onChanged();
        return this;
    }

    public final boolean hasPort() {
        return (this.bitField & 4) == 4;
    }

    public final int getPort() {
        return this.port;
    }

    /**
     * Any int is accepted and marked present; the message writes it as an int32 varint.
     */
    public final ServerInfoBuilder setPort(int value) {
        this.bitField |= 4;
        this.port = value;
        onChanged();
        return this;
    }

    public final ServerInfoBuilder clearPort() {
        this.bitField &= -5;
        this.port = 0;
        onChanged();
        return this;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
