/*
 * A Protocol Buffers message for the game state sent to pads, in the generated-message style of
 * the protobuf Java library. It is read by the private stream constructor through PARSER, built
 * through GameDetailsBuilder, whose buildPartial assigns its fields directly, and written by
 * writeTo. Each field has a presence bit in bitField0, and only fields whose bit is set are sized
 * and written, so an explicitly set 0 is sent and an unset field is not. Getters use the proto
 * names, so getNumofbtn returns gameType and getGameId returns state.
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
 * The current game as a pad client sees it.
 * Fields (number, Java field, type, proto name):
 * 1 name (string, name),
 * 2 playerId (int32, player),
 * 3 gameType (int32, numofbtn),
 * 4 playerCount (int32, stickways),
 * 5 layout (int32, sticktype),
 * 6 orientation (int32, emu_type),
 * 7 state (int32, game_id).
 */
public final class GameDetails extends GeneratedMessage {

    /**
     * Each parse builds a new message through the stream constructor, which does the reading.
     */
    public static final Parser<GameDetails> PARSER = new AbstractParser<GameDetails>() {
        @Override
        public GameDetails parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new GameDetails(input, registry);
        }
    };

    private static final GameDetails defaultInstance = new GameDetails();

    static {
        // The private constructor leaves the fields at Java defaults, so this call gives the
        // default instance an empty name instead of null.
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField0;
    /**
     * Holds either a String or the raw ByteString read from the wire. The accessors convert
     * between the two lazily and cache the result.
     */
    Object name;
    int playerId;
    int gameType;
    int playerCount;
    int layout;
    int orientation;
    int state;
    private byte memoizedIsInitialized = -1;
    /**
     * Set by the first getSerializedSize call and reused after that, so fields must not change
     * once the size has been asked for.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private GameDetails() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Only the unknown fields come from the builder here. buildPartial assigns the field values
     * after this constructor returns.
     */
    GameDetails(GameDetailsBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    private GameDetails(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number times 8 plus the wire type. 10 is field 1
                // length-delimited, 16 is field 2 as a varint, and so on up to 56 for field 7. Tag
                // 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                case 10:
                    bitField0 |= 0x1;
                    name = input.readBytes();
                    break;
                case 16:
                    bitField0 |= 0x2;
                    playerId = input.readInt32();
                    break;
                case 24:
                    bitField0 |= 0x4;
                    gameType = input.readInt32();
                    break;
                case 32:
                    bitField0 |= 0x8;
                    playerCount = input.readInt32();
                    break;
                case 40:
                    bitField0 |= 0x10;
                    layout = input.readInt32();
                    break;
                case 48:
                    bitField0 |= 0x20;
                    orientation = input.readInt32();
                    break;
                case 56:
                    bitField0 |= 0x40;
                    state = input.readInt32();
                    break;
                default:
                    // Unrecognized fields are kept in unknown and written back out by writeTo.
                    // When parseUnknownField returns false, as for an end-group tag, the loop
                    // ends.
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels on the exception, so GameDetailsBuilder.mergeFrom
            // can keep what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message also has its unknown fields set.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        name = "";
        playerId = 0;
        gameType = 0;
        playerCount = 0;
        layout = 0;
        orientation = 0;
        state = 0;
    }

    public static GameDetails getDefaultInstance() {
        return defaultInstance;
    }

    public static GameDetailsBuilder newBuilder() {
        return new GameDetailsBuilder();
    }

    public static GameDetailsBuilder newBuilder(GameDetails prototype) {
        return new GameDetailsBuilder().mergeFrom(prototype);
    }

    public static GameDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public GameDetails getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<GameDetails> getParserForType() {
        return PARSER;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable2.ensureFieldAccessorsInitialized(
                GameDetails.class, GameDetailsBuilder.class);
    }

    @Override
    public GameDetailsBuilder newBuilderForType() {
        return new GameDetailsBuilder();
    }

    @Override
    protected GameDetailsBuilder newBuilderForType(BuilderParent parent) {
        return new GameDetailsBuilder(Packet.wrap(parent));
    }

    @Override
    public GameDetailsBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasName() {
        return (bitField0 & 0x1) == 0x1;
    }

    /**
     * Bytes from parsing are decoded on every call until they prove valid UTF-8, and then the
     * String replaces them. Invalid bytes decode with replacement characters but stay stored as
     * bytes, so the original bytes are still written out.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            name = s;
        }
        return s;
    }

    ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            // The encoded bytes replace the String, so later size and write calls reuse them.
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            name = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasPlayer() {
        return (bitField0 & 0x2) == 0x2;
    }

    public int getPlayer() {
        return playerId;
    }

    public boolean hasNumofbtn() {
        return (bitField0 & 0x4) == 0x4;
    }

    public int getNumofbtn() {
        return gameType;
    }

    public boolean hasStickways() {
        return (bitField0 & 0x8) == 0x8;
    }

    public int getStickways() {
        return playerCount;
    }

    public boolean hasSticktype() {
        return (bitField0 & 0x10) == 0x10;
    }

    public int getSticktype() {
        return layout;
    }

    public boolean hasEmuType() {
        return (bitField0 & 0x20) == 0x20;
    }

    public int getEmuType() {
        return orientation;
    }

    public boolean hasGameId() {
        return (bitField0 & 0x40) == 0x40;
    }

    public int getGameId() {
        return state;
    }

    @Override
    public boolean isInitialized() {
        // There are no required fields, so the cached value is always 1 and the result is always
        // true.
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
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
        // Example: a name of "ab" with state 1 takes 4 bytes for the name (tag, length and two
        // bytes) plus 2 for state, 6 in total. A negative int32 takes 10 bytes because its varint
        // is sign-extended.
        size = 0;
        if ((bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt32Size(2, playerId);
        }
        if ((bitField0 & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt32Size(3, gameType);
        }
        if ((bitField0 & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt32Size(4, playerCount);
        }
        if ((bitField0 & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt32Size(5, layout);
        }
        if ((bitField0 & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt32Size(6, orientation);
        }
        if ((bitField0 & 0x40) == 0x40) {
            size += CodedOutputStream.computeInt32Size(7, state);
        }
        // Unknown fields kept from parsing count toward the size and are written back.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called first so the name is converted to bytes and the size cache is filled before any
        // output.
        getSerializedSize();
        if ((bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.writeInt32(2, playerId);
        }
        if ((bitField0 & 0x4) == 0x4) {
            output.writeInt32(3, gameType);
        }
        if ((bitField0 & 0x8) == 0x8) {
            output.writeInt32(4, playerCount);
        }
        if ((bitField0 & 0x10) == 0x10) {
            output.writeInt32(5, layout);
        }
        if ((bitField0 & 0x20) == 0x20) {
            output.writeInt32(6, orientation);
        }
        if ((bitField0 & 0x40) == 0x40) {
            output.writeInt32(7, state);
        }
        getUnknownFields().writeTo(output);
    }
}
