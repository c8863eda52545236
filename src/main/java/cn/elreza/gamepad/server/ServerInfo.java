/*
 * Protobuf message describing a server: name (field 1), address (field 2) and port (field 3), with
 * presence bits 1, 2 and 4. Instances come from the stream constructor, used by ServerInfoParser,
 * or from ServerInfoBuilder.buildPartial, which assigns the fields directly after construction.
 * Name and address are required, port is optional. Serialized size and the initialized check are
 * memoized, and string fields are turned into UTF-8 ByteStrings on first serialization and cached
 * back into the same field.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ServerInfo extends GeneratedMessage implements ServerInfoOrBuilder {
    /**
     * Shared by getParserForType and ServerInfoBuilder's stream merge; each call builds a new
     * message through the stream constructor.
     */
    public static Parser<ServerInfo> parser = new ServerInfoParser();
    /**
     * Fields are set to "", "" and 0 by the static block; builders compare against this instance
     * by identity to skip merging it.
     */
    private static final ServerInfo defaultInstance = new ServerInfo();
    int bitField;
    Object address;
    /**
     * -1 means not yet computed; otherwise 1 for initialized and 0 for not.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; otherwise the cached byte count from getSerializedSize.
     */
    private int memoizedSerializedSize;
    int port;
    Object name;
    private final UnknownFieldSet unknownFields;

    private ServerInfo() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private ServerInfo(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A protobuf tag is field number shifted left three bits plus wire type: 10 is
                // field 1 length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint.
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    // A tag of 0 means the input has ended.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.bitField |= 1;
                        // Stored as the raw ByteString; getName decodes it as UTF-8 on each call.
                        this.name = codedInputStream.readBytes();
                        break;
                    case 18:
                        this.bitField |= 2;
                        this.address = codedInputStream.readBytes();
                        break;
                    case 24:
                        this.bitField |= 4;
                        this.port = codedInputStream.readInt32();
                        break;
                    default:
                        // Unrecognized tags are kept in the unknown-field set; a false return,
                        // such as on an end-group tag, stops the loop.
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite,
                                readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partially filled message so callers such as ServerInfoBuilder can
            // merge what was read before the failure.
            throw sneakyThrow(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            throw sneakyThrow(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
                    this));
        } finally {
            // Runs on success and failure alike, so an unfinished message handed to callers still
            // has its unknown fields set.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    ServerInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite,
            byte b) {
        this(codedInputStream, extensionRegistryLite);
    }

    private ServerInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Only unknown fields come from the builder here; ServerInfoBuilder.buildPartial sets
        // name, address, port and bitField afterwards.
        this.unknownFields = builder.getUnknownFields();
    }

    ServerInfo(GeneratedMessage.Builder builder, byte b) {
        this(builder);
    }

    public static ServerInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static ServerInfoBuilder newBuilder(ServerInfo serverInfo) {
        return new ServerInfoBuilder().mergeServerInfo(serverInfo);
    }

    private ByteString getNameBytes() {
        ByteString copyFromUtf8;
        Object obj = this.name;
        if (obj instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            // Caches the encoded bytes back into the field, so later size and write calls reuse
            // them instead of encoding again.
            this.name = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) obj;
        }
        return copyFromUtf8;
    }

    private ByteString getAddressBytes() {
        ByteString copyFromUtf8;
        Object obj = this.address;
        if (obj instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.address = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) obj;
        }
        return copyFromUtf8;
    }

    private void initFields() {
        this.name = "";
        this.address = "";
        this.port = 0;
    }

    private ServerInfoBuilder toBuilderImpl() {
        return new ServerInfoBuilder().mergeServerInfo(this);
    }

    public final boolean hasAddress() {
        return (this.bitField & 2) == 2;
    }

    public final boolean hasName() {
        return (this.bitField & 1) == 1;
    }

    public final boolean hasPort() {
        return (this.bitField & 4) == 4;
    }

    public final String getName() {
        Object obj = this.name;
        return obj instanceof String ? (String) obj : ((ByteString) obj).toStringUtf8();
    }

    public final String getAddress() {
        Object obj = this.address;
        return obj instanceof String ? (String) obj : ((ByteString) obj).toStringUtf8();
    }

    public final int getPort() {
        return this.port;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }


    @Override
    public final Parser<ServerInfo> getParserForType() {
        return parser;
    }

    @Override
    public final int getSerializedSize() {
        // Cached on the first call and never reset, so it assumes the fields do not change after
        // that.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: name "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4; port 8080 costs
        // 1 tag byte + 2 varint bytes = 3; with no address and no unknown fields the total is 7.
        int computeBytesSize = (this.bitField & 1) == 1 ? 0 + CodedOutputStream.computeBytesSize(1,
                getNameBytes()) : 0;
        if ((this.bitField & 2) == 2) {
            computeBytesSize += CodedOutputStream.computeBytesSize(2, getAddressBytes());
        }
        if ((this.bitField & 4) == 4) {
            computeBytesSize += CodedOutputStream.computeInt32Size(3, this.port);
        }
        int serializedSize = computeBytesSize + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.serverInfoFieldAccessorTable.ensureFieldAccessorsInitialized(
                ServerInfo.class, ServerInfoBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            return b == 1;
        }
        // Only name and address are required; an unset port does not make the message
        // uninitialized.
        if (!hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!hasAddress()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new ServerInfoBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new ServerInfoBuilder(Packet.wrap(builderParent), (byte) 0);
    }


    @Override
    public final Message.Builder toBuilder() {
        return toBuilderImpl();
    }


    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Memoizes the size and, as a side effect, turns name and address into cached ByteStrings
        // before any bytes are written.
        getSerializedSize();
        // Present fields are written in field-number order, with unknown fields appended last.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeBytes(1, getNameBytes());
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeBytes(2, getAddressBytes());
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeInt32(3, this.port);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The private no-argument constructor leaves name and address null, so this gives the
        // default instance its "", "" and 0 values.
        defaultInstance.initFields();
    }
}
