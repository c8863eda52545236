/*
 * A Protocol Buffers message, in the generated style of the protobuf Java library, that carries
 * the server's identity and a nested GameDetails to the pads. Parsing goes through PARSER into the
 * private stream constructor, which fills the fields and their presence bits. writeTo emits only
 * fields whose bit in bitField0 is set, in field-number order, followed by any unknown fields.
 * String fields hold either a String or raw bytes and convert lazily, and the serialized size is
 * computed once and cached. Getters use the proto names, so getPid returns userId, getName returns
 * deviceName and getServiceType returns protocolVersion.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Connect reply and game update, command 4.
 * Fields (number, Java field, type, proto name):
 * 1 userId (string, pid),
 * 2 deviceName (string, name),
 * 3 gameDetails (GameDetails, game),
 * 4 protocolVersion (int32, service_type),
 * 5 versionName (string, service_version).
 */
public final class GameInfoMessage extends GeneratedMessage {

    /**
     * Each parse builds a new message through the stream constructor, which does the reading.
     */
    public static final Parser<GameInfoMessage> PARSER = new AbstractParser<GameInfoMessage>() {
        @Override
        public GameInfoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new GameInfoMessage(input, registry);
        }
    };

    private static final GameInfoMessage defaultInstance = new GameInfoMessage();

    static {
        // The private constructor leaves the fields null, so this call gives the default instance
        // empty strings and the default GameDetails.
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField0;
    Object userId;
    Object deviceName;
    /**
     * Not null after initFields or parsing; when absent it holds the GameDetails default instance.
     */
    GameDetails gameDetails;
    int protocolVersion;
    Object versionName;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private GameInfoMessage() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Only the unknown fields are taken from the builder here; this constructor copies no field
     * values.
     */
    GameInfoMessage(GameInfoMessageBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    private GameInfoMessage(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tags 10, 18 and 42 are fields 1, 2 and 5 as length-delimited strings. 26 is
                // field 3 as an embedded message, 32 is field 4 as a varint, and tag 0 ends the
                // input.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                case 10:
                    bitField0 |= 0x1;
                    userId = input.readBytes();
                    break;
                case 18:
                    bitField0 |= 0x2;
                    deviceName = input.readBytes();
                    break;
                case 26: {
                    // When field 3 appears more than once, the later copy is merged into the
                    // earlier one instead of replacing it, as protobuf does for embedded messages.
                    // Fields set in the later copy win, and the others keep their earlier values.
                    GameDetailsBuilder sub = null;
                    if ((bitField0 & 0x4) == 0x4) {
                        sub = GameDetails.newBuilder(gameDetails);
                    }
                    gameDetails = input.readMessage(GameDetails.PARSER, registry);
                    if (sub != null) {
                        gameDetails = sub.mergeFrom(gameDetails).buildPartial();
                    }
                    // The bit is set only after reading, so the first occurrence is not merged
                    // into the default instance.
                    bitField0 |= 0x4;
                    break;
                }
                case 32:
                    bitField0 |= 0x8;
                    protocolVersion = input.readInt32();
                    break;
                case 42:
                    bitField0 |= 0x10;
                    versionName = input.readBytes();
                    break;
                default:
                    // Unrecognized tags are kept in unknown and written back out. When
                    // parseUnknownField returns false, as for an end-group tag, the loop stops.
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels on the exception, so a caller can keep what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message has its unknown fields set.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        userId = "";
        deviceName = "";
        // Uses the shared default instance, so hasGame is the way to tell an absent game from one
        // with all defaults.
        gameDetails = GameDetails.getDefaultInstance();
        protocolVersion = 0;
        versionName = "";
    }

    public static GameInfoMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static GameInfoMessageBuilder newBuilder() {
        return new GameInfoMessageBuilder();
    }

    public static GameInfoMessageBuilder newBuilder(GameInfoMessage prototype) {
        return new GameInfoMessageBuilder().mergeFrom(prototype);
    }

    public static GameInfoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public GameInfoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<GameInfoMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable4.ensureFieldAccessorsInitialized(
                GameInfoMessage.class, GameInfoMessageBuilder.class);
    }

    @Override
    public GameInfoMessageBuilder newBuilderForType() {
        return new GameInfoMessageBuilder();
    }

    @Override
    protected GameInfoMessageBuilder newBuilderForType(BuilderParent parent) {
        return new GameInfoMessageBuilder(Packet.wrap(parent));
    }

    @Override
    public GameInfoMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasPid() {
        return (bitField0 & 0x1) == 0x1;
    }

    /**
     * Bytes from parsing are decoded on every call until they prove valid UTF-8, and then the
     * String replaces them. Invalid bytes stay stored as bytes, so they are written back
     * unchanged.
     */
    public String getPid() {
        Object ref = userId;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            userId = s;
        }
        return s;
    }

    ByteString getPidBytes() {
        Object ref = userId;
        if (ref instanceof String) {
            // The encoded bytes replace the String, so repeated size and write calls reuse them.
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            userId = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasName() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getName() {
        Object ref = deviceName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            deviceName = s;
        }
        return s;
    }

    ByteString getNameBytes() {
        Object ref = deviceName;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            deviceName = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasGame() {
        return (bitField0 & 0x4) == 0x4;
    }

    public GameDetails getGame() {
        return gameDetails;
    }

    public boolean hasServiceType() {
        return (bitField0 & 0x8) == 0x8;
    }

    public int getServiceType() {
        return protocolVersion;
    }

    public boolean hasServiceVersion() {
        return (bitField0 & 0x10) == 0x10;
    }

    public String getServiceVersion() {
        Object ref = versionName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            versionName = s;
        }
        return s;
    }

    ByteString getServiceVersionBytes() {
        Object ref = versionName;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            versionName = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // Only the nested game can make this false, and GameDetails.isInitialized always returns
        // true.
        if (hasGame() && !getGame().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getPidBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((bitField0 & 0x4) == 0x4) {
            // computeMessageSize adds a tag and a length prefix to the nested message's own cached
            // size. A GameDetails of 6 bytes takes 8 bytes here.
            size += CodedOutputStream.computeMessageSize(3, gameDetails);
        }
        if ((bitField0 & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt32Size(4, protocolVersion);
        }
        if ((bitField0 & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getServiceVersionBytes());
        }
        // Unknown fields kept from parsing count toward the size and are written back.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first converts the string fields to bytes and fills the nested size
        // cache that writeMessage uses for its length prefix.
        getSerializedSize();
        if ((bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, getPidBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0 & 0x4) == 0x4) {
            // Writes tag 26, then the nested size, then the nested fields.
            output.writeMessage(3, gameDetails);
        }
        if ((bitField0 & 0x8) == 0x8) {
            output.writeInt32(4, protocolVersion);
        }
        if ((bitField0 & 0x10) == 0x10) {
            output.writeBytes(5, getServiceVersionBytes());
        }
        getUnknownFields().writeTo(output);
    }
}
