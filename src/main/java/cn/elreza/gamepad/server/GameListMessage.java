/*
 * Immutable protobuf message for one page of the game list, holding a server id, the list as text
 * and an operation code, each with a presence bit in bitField0 (0x1, 0x2, 0x4). Instances come
 * from the shared default instance, from GameListMessageBuilder.buildPartial, which assigns the
 * fields directly, or from the parsing constructor behind PARSER, which reads tags until the end
 * of input. String fields are stored as String or ByteString and converted lazily in either
 * direction. getSerializedSize memoizes the wire size, and writeTo emits only present fields
 * followed by the unknown fields.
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
 * One page of the game list, command 9 (operation 1 = first page, 2 = later page).
 * Fields (number, Java field, type, proto name):
 * 1 userId (string, server_id),
 * 2 gameList (string, game_list),
 * 3 pageType (int32, operation).
 */
public final class GameListMessage extends GeneratedMessage {

    /**
     * parsePartialFrom just runs the parsing constructor and performs no initialization check of
     * its own.
     */
    public static final Parser<GameListMessage> PARSER = new AbstractParser<GameListMessage>() {
        @Override
        public GameListMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new GameListMessage(input, registry);
        }
    };

    private static final GameListMessage defaultInstance = new GameListMessage();

    static {
        // The private no-argument constructor leaves the fields unset, so the default instance
        // gets its empty strings and zero here.
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField0;
    /**
     * Parsing stores raw bytes here; getServerId and getServerIdBytes swap in the other form as
     * needed.
     */
    Object userId;
    Object gameList;
    int pageType;
    /**
     * -1 means not yet computed; the first isInitialized call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize fills it on first use and returns it
     * afterwards.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private GameListMessage() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    GameListMessage(GameListMessageBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    private GameListMessage(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three bits plus the wire type: 10 is
                // field 1 length-delimited, 18 is field 2 length-delimited and 24 is field 3
                // varint. readTag returns 0 at the end of input.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                case 10:
                    bitField0 |= 0x1;
                    // Bytes are stored without validation; UTF-8 decoding waits until getServerId
                    // is called.
                    userId = input.readBytes();
                    break;
                case 18:
                    bitField0 |= 0x2;
                    gameList = input.readBytes();
                    break;
                case 24:
                    bitField0 |= 0x4;
                    pageType = input.readInt32();
                    break;
                default:
                    // Unrecognised fields go into the unknown set; parseUnknownField returns false
                    // on an end-group tag, which also ends the loop.
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets a builder's mergeFrom keep what was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped so that callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message has its unknown
            // fields set.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        userId = "";
        gameList = "";
        pageType = 0;
    }

    public static GameListMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static GameListMessageBuilder newBuilder() {
        return new GameListMessageBuilder();
    }

    public static GameListMessageBuilder newBuilder(GameListMessage prototype) {
        return new GameListMessageBuilder().mergeFrom(prototype);
    }

    public static GameListMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public GameListMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<GameListMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable9.ensureFieldAccessorsInitialized(
                GameListMessage.class, GameListMessageBuilder.class);
    }

    @Override
    public GameListMessageBuilder newBuilderForType() {
        return new GameListMessageBuilder();
    }

    @Override
    protected GameListMessageBuilder newBuilderForType(BuilderParent parent) {
        return new GameListMessageBuilder(Packet.wrap(parent));
    }

    @Override
    public GameListMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasServerId() {
        return (bitField0 & 0x1) == 0x1;
    }

    public String getServerId() {
        Object ref = userId;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8; otherwise the
        // bytes are kept so they are written back unchanged.
        if (bytes.isValidUtf8()) {
            userId = s;
        }
        return s;
    }

    ByteString getServerIdBytes() {
        Object ref = userId;
        if (ref instanceof String) {
            // Encodes the String once and stores the ByteString, so later size and write passes
            // reuse it.
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            userId = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasGameList() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getGameList() {
        Object ref = gameList;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            gameList = s;
        }
        return s;
    }

    ByteString getGameListBytes() {
        Object ref = gameList;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            gameList = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasOperation() {
        return (bitField0 & 0x4) == 0x4;
    }

    public int getOperation() {
        return pageType;
    }

    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // No field is required, so the answer is always true and is simply memoized.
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
        // For example, server id "abc" and operation 1 give 1 tag + 1 length + 3 bytes = 5, plus 1
        // tag + 1 value byte = 2, so 7 bytes before any unknown fields.
        if ((bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getServerIdBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getGameListBytes());
        }
        if ((bitField0 & 0x4) == 0x4) {
            // A negative operation is sign-extended and therefore takes ten bytes as a varint.
            size += CodedOutputStream.computeInt32Size(3, pageType);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effects: it fills the size memo and stores the ByteString forms that
        // the writes below reuse.
        getSerializedSize();
        if ((bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, getServerIdBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, getGameListBytes());
        }
        if ((bitField0 & 0x4) == 0x4) {
            output.writeInt32(3, pageType);
        }
        getUnknownFields().writeTo(output);
    }
}
