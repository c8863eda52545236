/*
 * Immutable top-level protobuf message for one datagram: a required int32 command type plus eleven
 * optional embedded messages. Presence bits run from 0x1 to 0x800 in bitField0, in field order.
 * The parsing constructor decodes tags until input ends and merges repeated occurrences of an
 * embedded field. isInitialized requires cmdtype and checks each present sub-message.
 * getSerializedSize and writeTo walk the fields in number order behind the same presence tests,
 * and Parent and wrap let sub-message builders accept a parent handed in by the library.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * One datagram of the virtual gamepad protocol: a command type and the message of that command.
 * Fields (number, Java field, type, proto name):
 * 1 cmdType (required int32, cmdtype),
 * 2 registerRequest (RegisterRequest, sreq),
 * 3 register (RegisterMessage, sresp),
 * 4 connectPayload (TextPayload, creq),
 * 5 gameInfo (GameInfoMessage, cresp),
 * 6 leaveRequest (LeaveRequest, qreq),
 * 7 heartbeat (HeartbeatMessage, qresp),
 * 8 inputEvent (InputEventMessage, ereq),
 * 9 gameListRequest (GameListRequest, game_list_req),
 * 10 gameList (GameListMessage, game_list_response),
 * 11 selectRequest (SelectRequest, start_game_req),
 * 12 startGameResponse (ServerResult, start_game_response).
 */
public final class Packet extends GeneratedMessage {

    /**
     * A builder parent that top-level builders can name; GeneratedMessage.BuilderParent is
     * protected there.
     */
    interface Parent extends BuilderParent {
    }

    /** Wraps the parent handed to newBuilderForType for a nested builder. */
    static Parent wrap(final BuilderParent parent) {
        // The wrapper only forwards markDirty, so changes in a nested builder still mark the outer
        // builder dirty.
        return new Parent() {
            @Override
            public void markDirty() {
                parent.markDirty();
            }
        };
    }

    /**
     * Every parse goes through the parsing constructor, and parsePartialFrom does not check that
     * cmdtype is present.
     */
    public static final Parser<Packet> PARSER = new AbstractParser<Packet>() {
        @Override
        public Packet parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new Packet(input, registry);
        }
    };

    /**
     * Shared empty packet. The static block gives its embedded fields their default instances
     * while its mask stays 0, so it fails isInitialized because cmdtype is missing.
     */
    private static final Packet defaultInstance = new Packet();

    static {
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField0;
    /**
     * Holds 0 when absent; only bit 0x1 tells an absent command type from an explicit 0.
     */
    int cmdType;
    /**
     * Each embedded field pairs with the next bit in class-comment order, from registerRequest at
     * 0x2 to startGameResponse at 0x800.
     */
    RegisterRequest registerRequest;
    RegisterMessage register;
    TextPayload connectPayload;
    GameInfoMessage gameInfo;
    LeaveRequest leaveRequest;
    HeartbeatMessage heartbeat;
    InputEventMessage inputEvent;
    GameListRequest gameListRequest;
    GameListMessage gameList;
    SelectRequest selectRequest;
    ServerResult startGameResponse;
    /**
     * -1 means not yet computed, 0 means false and 1 means true. isInitialized sets it once.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private Packet() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Used by the builder's build path; the unknown fields are taken from the builder.
     */
    Packet(PacketBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    private Packet(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so fields missing from the input keep their default instances.
        initFields();
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by 3, ORed with the wire type. 8 is field
                // 1 as a varint, and 18, 26 and so on up to 98 are fields 2 to 12 as
                // length-delimited messages (12 << 3 | 2 = 98). Tag 0 means input ended.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                case 8:
                    bitField0 |= 0x1;
                    // A repeated cmdtype simply replaces the earlier value.
                    cmdType = input.readInt32();
                    break;
                case 18: {
                    RegisterRequestBuilder sub = null;
                    // A second occurrence of field 2 is merged into the first instead of replacing
                    // it. If the earlier sub-message holds some fields and the later one holds
                    // others, the result has both, and on a conflict the later value wins.
                    if ((bitField0 & 0x2) == 0x2) {
                        sub = RegisterRequest.newBuilder(registerRequest);
                    }
                    registerRequest = input.readMessage(RegisterRequest.PARSER, registry);
                    if (sub != null) {
                        // buildPartial skips initialization checks, so a merged sub-message is
                        // stored even if its isInitialized would fail.
                        registerRequest = sub.mergeFrom(registerRequest).buildPartial();
                    }
                    // The bit is set after the read, so the check above sees only occurrences that
                    // were already parsed.
                    bitField0 |= 0x2;
                    break;
                }
                case 26: {
                    RegisterMessageBuilder sub = null;
                    if ((bitField0 & 0x4) == 0x4) {
                        sub = RegisterMessage.newBuilder(register);
                    }
                    register = input.readMessage(RegisterMessage.PARSER, registry);
                    if (sub != null) {
                        register = sub.mergeFrom(register).buildPartial();
                    }
                    bitField0 |= 0x4;
                    break;
                }
                case 34: {
                    TextPayloadBuilder sub = null;
                    if ((bitField0 & 0x8) == 0x8) {
                        sub = TextPayload.newBuilder(connectPayload);
                    }
                    connectPayload = input.readMessage(TextPayload.PARSER, registry);
                    if (sub != null) {
                        connectPayload = sub.mergeFrom(connectPayload).buildPartial();
                    }
                    bitField0 |= 0x8;
                    break;
                }
                case 42: {
                    GameInfoMessageBuilder sub = null;
                    if ((bitField0 & 0x10) == 0x10) {
                        sub = GameInfoMessage.newBuilder(gameInfo);
                    }
                    gameInfo = input.readMessage(GameInfoMessage.PARSER, registry);
                    if (sub != null) {
                        gameInfo = sub.mergeFrom(gameInfo).buildPartial();
                    }
                    bitField0 |= 0x10;
                    break;
                }
                case 50: {
                    LeaveRequestBuilder sub = null;
                    if ((bitField0 & 0x20) == 0x20) {
                        sub = LeaveRequest.newBuilder(leaveRequest);
                    }
                    leaveRequest = input.readMessage(LeaveRequest.PARSER, registry);
                    if (sub != null) {
                        leaveRequest = sub.mergeFrom(leaveRequest).buildPartial();
                    }
                    bitField0 |= 0x20;
                    break;
                }
                case 58: {
                    HeartbeatMessageBuilder sub = null;
                    if ((bitField0 & 0x40) == 0x40) {
                        sub = HeartbeatMessage.newBuilder(heartbeat);
                    }
                    heartbeat = input.readMessage(HeartbeatMessage.parser, registry);
                    if (sub != null) {
                        heartbeat = sub.mergeFrom(heartbeat).buildPartial();
                    }
                    bitField0 |= 0x40;
                    break;
                }
                case 66: {
                    InputEventMessageBuilder sub = null;
                    if ((bitField0 & 0x80) == 0x80) {
                        sub = InputEventMessage.newBuilder(inputEvent);
                    }
                    inputEvent = input.readMessage(InputEventMessage.PARSER, registry);
                    if (sub != null) {
                        inputEvent = sub.mergeFrom(inputEvent).buildPartial();
                    }
                    bitField0 |= 0x80;
                    break;
                }
                case 74: {
                    GameListRequestBuilder sub = null;
                    if ((bitField0 & 0x100) == 0x100) {
                        sub = GameListRequest.newBuilder(gameListRequest);
                    }
                    gameListRequest = input.readMessage(GameListRequest.PARSER, registry);
                    if (sub != null) {
                        gameListRequest = sub.mergeFrom(gameListRequest).buildPartial();
                    }
                    bitField0 |= 0x100;
                    break;
                }
                case 82: {
                    GameListMessageBuilder sub = null;
                    if ((bitField0 & 0x200) == 0x200) {
                        sub = GameListMessage.newBuilder(gameList);
                    }
                    gameList = input.readMessage(GameListMessage.PARSER, registry);
                    if (sub != null) {
                        gameList = sub.mergeFrom(gameList).buildPartial();
                    }
                    bitField0 |= 0x200;
                    break;
                }
                case 90: {
                    SelectRequestBuilder sub = null;
                    if ((bitField0 & 0x400) == 0x400) {
                        sub = SelectRequest.newBuilder(selectRequest);
                    }
                    selectRequest = input.readMessage(SelectRequest.PARSER, registry);
                    if (sub != null) {
                        selectRequest = sub.mergeFrom(selectRequest).buildPartial();
                    }
                    bitField0 |= 0x400;
                    break;
                }
                case 98: {
                    ServerResultBuilder sub = null;
                    if ((bitField0 & 0x800) == 0x800) {
                        sub = ServerResult.newBuilderFrom(startGameResponse);
                    }
                    startGameResponse = input.readMessage(ServerResult.PARSER, registry);
                    if (sub != null) {
                        startGameResponse = sub.mergeFrom(startGameResponse).buildPartial();
                    }
                    bitField0 |= 0x800;
                    break;
                }
                default:
                    // Unrecognised tags go to the unknown set. An end-group tag makes
                    // parseUnknownField return false, which stops the loop.
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the half-filled packet lets the caller keep what was decoded before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are converted, so callers deal only with
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished packet has its unknown
            // fields set.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Every embedded field gets its type's shared default instance rather than null. bitField0 is
     * left alone, so none of these fields counts as present.
     */
    private void initFields() {
        cmdType = 0;
        registerRequest = RegisterRequest.getDefaultInstance();
        register = RegisterMessage.getDefaultInstance();
        connectPayload = TextPayload.getDefaultInstance();
        gameInfo = GameInfoMessage.getDefaultInstance();
        leaveRequest = LeaveRequest.getDefaultInstance();
        heartbeat = HeartbeatMessage.getDefaultInstance();
        inputEvent = InputEventMessage.getDefaultInstance();
        gameListRequest = GameListRequest.getDefaultInstance();
        gameList = GameListMessage.getDefaultInstance();
        selectRequest = SelectRequest.getDefaultInstance();
        startGameResponse = ServerResult.getDefaultInstance();
    }

    public static Packet getDefaultInstance() {
        return defaultInstance;
    }

    public static PacketBuilder newBuilder() {
        return new PacketBuilder();
    }

    public static PacketBuilder newBuilder(Packet prototype) {
        // Copies the prototype into a fresh builder through the builder's merge.
        return new PacketBuilder().mergeFrom(prototype);
    }

    /**
     * Unlike parsePartialFrom, this throws InvalidProtocolBufferException when the result fails
     * isInitialized, for example when cmdtype is absent.
     */
    public static Packet parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public Packet getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<Packet> getParserForType() {
        return PARSER;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable12.ensureFieldAccessorsInitialized(
                Packet.class, PacketBuilder.class);
    }

    /**
     * Returns an empty builder, not a copy of this packet.
     */
    @Override
    public PacketBuilder newBuilderForType() {
        return new PacketBuilder();
    }

    @Override
    protected PacketBuilder newBuilderForType(BuilderParent parent) {
        // wrap adapts the library's BuilderParent, so the PacketBuilder constructor that takes a
        // Parent can be used.
        return new PacketBuilder(wrap(parent));
    }

    @Override
    public PacketBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Each has-method tests one presence bit. The getters don't check that bit, so callers use the
     * has-method to tell an absent field from a default value.
     */
    public boolean hasCmdtype() {
        return (bitField0 & 0x1) == 0x1;
    }

    public int getCmdtype() {
        return cmdType;
    }

    public boolean hasSreq() {
        return (bitField0 & 0x2) == 0x2;
    }

    public RegisterRequest getSreq() {
        return registerRequest;
    }

    public boolean hasSresp() {
        return (bitField0 & 0x4) == 0x4;
    }

    public RegisterMessage getSresp() {
        return register;
    }

    public boolean hasCreq() {
        return (bitField0 & 0x8) == 0x8;
    }

    public TextPayload getCreq() {
        return connectPayload;
    }

    public boolean hasCresp() {
        return (bitField0 & 0x10) == 0x10;
    }

    public GameInfoMessage getCresp() {
        return gameInfo;
    }

    public boolean hasQreq() {
        return (bitField0 & 0x20) == 0x20;
    }

    public LeaveRequest getQreq() {
        return leaveRequest;
    }

    public boolean hasQresp() {
        return (bitField0 & 0x40) == 0x40;
    }

    public HeartbeatMessage getQresp() {
        return heartbeat;
    }

    public boolean hasEreq() {
        return (bitField0 & 0x80) == 0x80;
    }

    public InputEventMessage getEreq() {
        return inputEvent;
    }

    public boolean hasGameListReq() {
        return (bitField0 & 0x100) == 0x100;
    }

    public GameListRequest getGameListReq() {
        return gameListRequest;
    }

    public boolean hasGameListResponse() {
        return (bitField0 & 0x200) == 0x200;
    }

    public GameListMessage getGameListResponse() {
        return gameList;
    }

    public boolean hasStartGameReq() {
        return (bitField0 & 0x400) == 0x400;
    }

    public SelectRequest getStartGameReq() {
        return selectRequest;
    }

    public boolean hasStartGameResponse() {
        return (bitField0 & 0x800) == 0x800;
    }

    public ServerResult getStartGameResponse() {
        return startGameResponse;
    }

    @Override
    public boolean isInitialized() {
        // The answer is cached after the first call, and later calls only read the byte.
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // cmdtype is the only field required at this level, so a packet without it fails at once.
        if (!hasCmdtype()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Each sub-message is validated only when its bit is set, so an absent one is never
        // checked. The first failure caches 0 and returns.
        if (hasSreq() && !getSreq().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasSresp() && !getSresp().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasCreq() && !getCreq().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasCresp() && !getCresp().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasQreq() && !getQreq().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasQresp() && !getQresp().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasEreq() && !getEreq().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasGameListReq() && !getGameListReq().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasGameListResponse() && !getGameListResponse().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasStartGameReq() && !getStartGameReq().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasStartGameResponse() && !getStartGameResponse().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize after the first call and reused from then
        // on.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 0x1) == 0x1) {
            // computeInt32Size counts the one-byte tag plus the varint: a cmdtype of 5 takes 1 + 1
            // = 2 bytes. A negative value is sign-extended to 10 varint bytes, giving 11.
            size += CodedOutputStream.computeInt32Size(1, cmdType);
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, registerRequest);
        }
        if ((bitField0 & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, register);
        }
        if ((bitField0 & 0x8) == 0x8) {
            size += CodedOutputStream.computeMessageSize(4, connectPayload);
        }
        if ((bitField0 & 0x10) == 0x10) {
            size += CodedOutputStream.computeMessageSize(5, gameInfo);
        }
        if ((bitField0 & 0x20) == 0x20) {
            // An embedded message costs its tag, a varint length and its own serialized size: a
            // 4-byte LeaveRequest in field 6 adds 1 + 1 + 4 = 6.
            size += CodedOutputStream.computeMessageSize(6, leaveRequest);
        }
        if ((bitField0 & 0x40) == 0x40) {
            size += CodedOutputStream.computeMessageSize(7, heartbeat);
        }
        if ((bitField0 & 0x80) == 0x80) {
            size += CodedOutputStream.computeMessageSize(8, inputEvent);
        }
        if ((bitField0 & 0x100) == 0x100) {
            size += CodedOutputStream.computeMessageSize(9, gameListRequest);
        }
        if ((bitField0 & 0x200) == 0x200) {
            size += CodedOutputStream.computeMessageSize(10, gameList);
        }
        if ((bitField0 & 0x400) == 0x400) {
            size += CodedOutputStream.computeMessageSize(11, selectRequest);
        }
        if ((bitField0 & 0x800) == 0x800) {
            size += CodedOutputStream.computeMessageSize(12, startGameResponse);
        }
        // Unknown fields kept from parsing are counted here and written by writeTo, so they
        // survive a re-encode.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first memoizes this packet's length and asks each present sub-message
        // for its size before any bytes are written.
        getSerializedSize();
        if ((bitField0 & 0x1) == 0x1) {
            // Fields are written in the same order and under the same bit tests as
            // getSerializedSize, so the bytes match the computed size.
            output.writeInt32(1, cmdType);
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.writeMessage(2, registerRequest);
        }
        if ((bitField0 & 0x4) == 0x4) {
            output.writeMessage(3, register);
        }
        if ((bitField0 & 0x8) == 0x8) {
            output.writeMessage(4, connectPayload);
        }
        if ((bitField0 & 0x10) == 0x10) {
            output.writeMessage(5, gameInfo);
        }
        if ((bitField0 & 0x20) == 0x20) {
            output.writeMessage(6, leaveRequest);
        }
        if ((bitField0 & 0x40) == 0x40) {
            output.writeMessage(7, heartbeat);
        }
        if ((bitField0 & 0x80) == 0x80) {
            output.writeMessage(8, inputEvent);
        }
        if ((bitField0 & 0x100) == 0x100) {
            output.writeMessage(9, gameListRequest);
        }
        if ((bitField0 & 0x200) == 0x200) {
            output.writeMessage(10, gameList);
        }
        if ((bitField0 & 0x400) == 0x400) {
            output.writeMessage(11, selectRequest);
        }
        if ((bitField0 & 0x800) == 0x800) {
            output.writeMessage(12, startGameResponse);
        }
        // Unknown fields go last, after all the known fields.
        getUnknownFields().writeTo(output);
    }
}
