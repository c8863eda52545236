/*
 * Builds and edits Packet messages, each made of one int command type plus eleven optional nested
 * messages, with one presence bit per field held in bitField0. A nested field lives as a plain
 * message value until its getXBuilder method is first called. After that a SingleFieldBuilder owns
 * it, and every accessor checks which of the two is active. Setters, merges and clears change the
 * matching bit and call onChanged so a parent builder hears about it. buildPartial copies the
 * values and the bit word into a new Packet, build also rejects a Packet that fails isInitialized,
 * and stream parsing goes through Packet.PARSER and then mergeFrom(Packet).
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;

/**
 * Builder for Packet. bitField0 uses the same presence bits as the message.
 */
public final class PacketBuilder extends GeneratedMessage.Builder<PacketBuilder> {
    /**
     * Presence word. 0x1 marks cmdType, and 0x2, 0x4, 0x8 and so on up to 0x800 mark the eleven
     * nested fields in declaration order. For example, 0x5 means cmdType and Sresp are set while
     * all others are absent. buildPartial copies it unchanged into the Packet.
     */
    int bitField0;
    /**
     * Stays 0 when unset, so a 0 here counts as present only when bit 0x1 is also set.
     */
    int cmdType = 0;
    /**
     * Plain holder for the Sreq field. It starts as the shared default instance and becomes null
     * once getSreqBuilder moves the value into registerRequestFieldBuilder.
     */
    RegisterRequest registerRequest = RegisterRequest.getDefaultInstance();
    /**
     * Created lazily by getSreqBuilder. While it is non-null it holds the current Sreq value
     * instead of registerRequest, so every accessor reads and writes through it.
     */
    SingleFieldBuilder<RegisterRequest, RegisterRequestBuilder, MessageOrBuilder> registerRequestFieldBuilder;
    /**
     * Sresp value (bit 0x4), used only while registerFieldBuilder is null; the same
     * plain-or-builder rule holds for each pair below.
     */
    RegisterMessage register = RegisterMessage.getDefaultInstance();
    SingleFieldBuilder<RegisterMessage, RegisterMessageBuilder, MessageOrBuilder> registerFieldBuilder;
    /**
     * Creq value (bit 0x8), paired with connectPayloadFieldBuilder.
     */
    TextPayload connectPayload = TextPayload.getDefaultInstance();
    SingleFieldBuilder<TextPayload, TextPayloadBuilder, MessageOrBuilder> connectPayloadFieldBuilder;
    /**
     * Cresp value (bit 0x10), paired with gameInfoFieldBuilder.
     */
    GameInfoMessage gameInfo = GameInfoMessage.getDefaultInstance();
    SingleFieldBuilder<GameInfoMessage, GameInfoMessageBuilder, MessageOrBuilder> gameInfoFieldBuilder;
    /**
     * Qreq value (bit 0x20), paired with leaveRequestFieldBuilder.
     */
    LeaveRequest leaveRequest = LeaveRequest.getDefaultInstance();
    SingleFieldBuilder<LeaveRequest, LeaveRequestBuilder, MessageOrBuilder> leaveRequestFieldBuilder;
    /**
     * Qresp value (bit 0x40), paired with heartbeatFieldBuilder.
     */
    HeartbeatMessage heartbeat = HeartbeatMessage.getDefaultInstance();
    SingleFieldBuilder<HeartbeatMessage, HeartbeatMessageBuilder, MessageOrBuilder> heartbeatFieldBuilder;
    /**
     * Ereq value (bit 0x80), paired with inputEventFieldBuilder.
     */
    InputEventMessage inputEvent = InputEventMessage.getDefaultInstance();
    SingleFieldBuilder<InputEventMessage, InputEventMessageBuilder, MessageOrBuilder> inputEventFieldBuilder;
    /**
     * GameListReq value (bit 0x100), paired with gameListRequestFieldBuilder.
     */
    GameListRequest gameListRequest = GameListRequest.getDefaultInstance();
    SingleFieldBuilder<GameListRequest, GameListRequestBuilder, MessageOrBuilder> gameListRequestFieldBuilder;
    /**
     * GameListResponse value (bit 0x200), paired with gameListFieldBuilder.
     */
    GameListMessage gameList = GameListMessage.getDefaultInstance();
    SingleFieldBuilder<GameListMessage, GameListMessageBuilder, MessageOrBuilder> gameListFieldBuilder;
    /**
     * StartGameReq value (bit 0x400), paired with selectRequestFieldBuilder.
     */
    SelectRequest selectRequest = SelectRequest.getDefaultInstance();
    SingleFieldBuilder<SelectRequest, SelectRequestBuilder, MessageOrBuilder> selectRequestFieldBuilder;
    /**
     * StartGameResponse value (bit 0x800), paired with startGameResponseFieldBuilder.
     */
    ServerResult startGameResponse = ServerResult.getDefaultInstance();
    SingleFieldBuilder<ServerResult, ServerResultBuilder, MessageOrBuilder> startGameResponseFieldBuilder;

    /**
     * Standalone builder with no parent to notify.
     */
    PacketBuilder() {
    }

    /**
     * Builder nested under a parent. The parent handed to the base class is what onChanged reports
     * to when a field here changes.
     */
    PacketBuilder(Packet.Parent parent) {
        super(parent);
    }

    /**
     * Gives protobuf reflection the accessor table for Packet. ensureFieldAccessorsInitialized
     * binds the table to the Packet and PacketBuilder classes the first time it is needed.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable12.ensureFieldAccessorsInitialized(
                Packet.class, PacketBuilder.class);
    }

    /**
     * Descriptor for Packet, taken from the same holder class as the accessor table above, so
     * reflection and descriptor stay in step.
     */
    @Override
    public Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor12;
    }

    @Override
    public Packet getDefaultInstanceForType() {
        return Packet.getDefaultInstance();
    }

    /**
     * Resets every field to its empty state. When a nested field already has a field builder, that
     * builder is cleared in place and kept, not set back to null. The field therefore stays in
     * builder mode afterwards.
     */
    @Override
    public PacketBuilder clear() {
        super.clear();
        cmdType = 0;
        if (registerRequestFieldBuilder == null) {
            registerRequest = RegisterRequest.getDefaultInstance();
        } else {
            registerRequestFieldBuilder.clear();
        }
        if (registerFieldBuilder == null) {
            register = RegisterMessage.getDefaultInstance();
        } else {
            registerFieldBuilder.clear();
        }
        if (connectPayloadFieldBuilder == null) {
            connectPayload = TextPayload.getDefaultInstance();
        } else {
            connectPayloadFieldBuilder.clear();
        }
        if (gameInfoFieldBuilder == null) {
            gameInfo = GameInfoMessage.getDefaultInstance();
        } else {
            gameInfoFieldBuilder.clear();
        }
        if (leaveRequestFieldBuilder == null) {
            leaveRequest = LeaveRequest.getDefaultInstance();
        } else {
            leaveRequestFieldBuilder.clear();
        }
        if (heartbeatFieldBuilder == null) {
            heartbeat = HeartbeatMessage.getDefaultInstance();
        } else {
            heartbeatFieldBuilder.clear();
        }
        if (inputEventFieldBuilder == null) {
            inputEvent = InputEventMessage.getDefaultInstance();
        } else {
            inputEventFieldBuilder.clear();
        }
        if (gameListRequestFieldBuilder == null) {
            gameListRequest = GameListRequest.getDefaultInstance();
        } else {
            gameListRequestFieldBuilder.clear();
        }
        if (gameListFieldBuilder == null) {
            gameList = GameListMessage.getDefaultInstance();
        } else {
            gameListFieldBuilder.clear();
        }
        if (selectRequestFieldBuilder == null) {
            selectRequest = SelectRequest.getDefaultInstance();
        } else {
            selectRequestFieldBuilder.clear();
        }
        if (startGameResponseFieldBuilder == null) {
            startGameResponse = ServerResult.getDefaultInstance();
        } else {
            startGameResponseFieldBuilder.clear();
        }
        // Only this step makes the has* methods return false again; the value resets above do not
        // touch presence. For example, a word of 0xFFF becomes 0.
        bitField0 = 0;
        return this;
    }

    /**
     * Copies by building a partial Packet from this builder and merging it into a fresh builder,
     * so the clone shares no field builders with this one. Only fields whose bits are set are
     * carried over, because mergeFrom(Packet) checks each has* method.
     */
    @Override
    public PacketBuilder clone() {
        return new PacketBuilder().mergeFrom(buildPartial());
    }

    @Override
    public Packet build() {
        // buildPartial runs first so the check sees exactly what would be returned. A Packet
        // without bit 0x1 fails, and so does one whose present nested message is not initialized,
        // and the build then throws.
        Packet result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Packet buildPartial() {
        // For each nested field, the field builder's build() result is used when a field builder
        // exists; otherwise the plain value is used.
        Packet result = new Packet(this);
        result.cmdType = cmdType;
        result.registerRequest = registerRequestFieldBuilder == null ? registerRequest : registerRequestFieldBuilder.build();
        result.register = registerFieldBuilder == null ? register : registerFieldBuilder.build();
        result.connectPayload = connectPayloadFieldBuilder == null ? connectPayload : connectPayloadFieldBuilder.build();
        result.gameInfo = gameInfoFieldBuilder == null ? gameInfo : gameInfoFieldBuilder.build();
        result.leaveRequest = leaveRequestFieldBuilder == null ? leaveRequest : leaveRequestFieldBuilder.build();
        result.heartbeat = heartbeatFieldBuilder == null ? heartbeat : heartbeatFieldBuilder.build();
        result.inputEvent = inputEventFieldBuilder == null ? inputEvent : inputEventFieldBuilder.build();
        result.gameListRequest = gameListRequestFieldBuilder == null ? gameListRequest : gameListRequestFieldBuilder.build();
        result.gameList = gameListFieldBuilder == null ? gameList : gameListFieldBuilder.build();
        result.selectRequest = selectRequestFieldBuilder == null ? selectRequest : selectRequestFieldBuilder.build();
        result.startGameResponse = startGameResponseFieldBuilder == null ? startGameResponse : startGameResponseFieldBuilder.build();
        // Bits are copied verbatim, so every has* method on the result answers as it does on this
        // builder at this moment.
        result.bitField0 = bitField0;
        // Lets the base class mark this builder clean, so the next change made here is again
        // reported to a parent.
        onBuilt();
        return result;
    }

    @Override
    public PacketBuilder mergeFrom(Message other) {
        // A Packet goes to the typed merge below. Any other message falls back to the base class's
        // descriptor-driven merge.
        if (other instanceof Packet) {
            return mergeFrom((Packet) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public PacketBuilder mergeFrom(Packet other) {
        // Merging the shared default instance changes nothing. The identity check returns before
        // any field is read.
        if (other == Packet.getDefaultInstance()) {
            return this;
        }
        // The scalar cmdType from other overwrites this builder's value: if this builder holds 3
        // and other holds 5, the result holds 5. The nested fields below are merged instead, so
        // sub-fields set on either side survive.
        if (other.hasCmdtype()) {
            setCmdtype(other.getCmdtype());
        }
        if (other.hasSreq()) {
            mergeSreq(other.getSreq());
        }
        if (other.hasSresp()) {
            mergeSresp(other.getSresp());
        }
        if (other.hasCreq()) {
            mergeCreq(other.getCreq());
        }
        if (other.hasCresp()) {
            mergeCresp(other.getCresp());
        }
        if (other.hasQreq()) {
            mergeQreq(other.getQreq());
        }
        if (other.hasQresp()) {
            mergeQresp(other.getQresp());
        }
        if (other.hasEreq()) {
            mergeEreq(other.getEreq());
        }
        if (other.hasGameListReq()) {
            mergeGameListReq(other.getGameListReq());
        }
        if (other.hasGameListResponse()) {
            mergeGameListResponse(other.getGameListResponse());
        }
        if (other.hasStartGameReq()) {
            mergeStartGameReq(other.getStartGameReq());
        }
        if (other.hasStartGameResponse()) {
            mergeStartGameResponse(other.getStartGameResponse());
        }
        // Fields in other that this schema does not define are kept too, so they are written out
        // again when the Packet is serialized.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * cmdType is required. Each nested field that is present must itself be initialized, and
     * absent nested fields are not checked at all.
     */
    @Override
    public boolean isInitialized() {
        if (!hasCmdtype()) {
            return false;
        }
        // getSreq is used rather than the plain field, because the plain field is null once a
        // field builder owns the value.
        if (hasSreq() && !getSreq().isInitialized()) {
            return false;
        }
        if (hasSresp() && !getSresp().isInitialized()) {
            return false;
        }
        if (hasCreq() && !getCreq().isInitialized()) {
            return false;
        }
        if (hasCresp() && !getCresp().isInitialized()) {
            return false;
        }
        if (hasQreq() && !getQreq().isInitialized()) {
            return false;
        }
        if (hasQresp() && !getQresp().isInitialized()) {
            return false;
        }
        if (hasEreq() && !getEreq().isInitialized()) {
            return false;
        }
        if (hasGameListReq() && !getGameListReq().isInitialized()) {
            return false;
        }
        if (hasGameListResponse() && !getGameListResponse().isInitialized()) {
            return false;
        }
        if (hasStartGameReq() && !getStartGameReq().isInitialized()) {
            return false;
        }
        if (hasStartGameResponse() && !getStartGameResponse().isInitialized()) {
            return false;
        }
        return true;
    }

    @Override
    public PacketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        // Stays null if parsing fails with an IOException other than
        // InvalidProtocolBufferException, and then nothing is merged before the exception leaves.
        Packet parsed = null;
        try {
            parsed = Packet.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            // The cast is needed because the exception exposes the unfinished message as a general
            // message type. The rethrow on the next line still lets the finally block merge this
            // partial Packet first.
            parsed = (Packet) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Whatever was read before a failure is kept.
            if (parsed != null) {
                // Goes through mergeFrom(Packet), so parsed data follows the usual merge rules:
                // cmdType overwrites, and nested messages combine with what this builder already
                // held.
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Tests bit 0x1. A cmdType of 0 with this bit set counts as present, which getCmdtype alone
     * cannot show.
     */
    public boolean hasCmdtype() {
        return (bitField0 & 0x1) == 0x1;
    }

    public int getCmdtype() {
        return cmdType;
    }

    /**
     * Sets the bit and stores the value, then calls onChanged so a parent builder, if any, learns
     * that this packet changed.
     */
    public PacketBuilder setCmdtype(int value) {
        bitField0 |= 0x1;
        cmdType = value;
        onChanged();
        return this;
    }

    /**
     * Drops both the bit and the value. After this, build() throws until cmdType is set again,
     * because isInitialized requires it.
     */
    public PacketBuilder clearCmdtype() {
        bitField0 &= ~0x1;
        cmdType = 0;
        onChanged();
        return this;
    }

    /**
     * Bit 0x2 is the only record of whether Sreq is present. getSreq returns a message either way.
     */
    public boolean hasSreq() {
        return (bitField0 & 0x2) == 0x2;
    }

    /**
     * Returns the field builder's current message once getSreqBuilder has been called, and the
     * plain value otherwise. Before anything is set, this is the default instance.
     */
    public RegisterRequest getSreq() {
        return registerRequestFieldBuilder == null ? registerRequest : registerRequestFieldBuilder.getMessage();
    }

    /**
     * Null is rejected here only on the plain-value path; with a field builder, the value goes to
     * setMessage. In both cases bit 0x2 is set afterwards, for example turning a word of 0x1 into
     * 0x3.
     */
    public PacketBuilder setSreq(RegisterRequest value) {
        if (registerRequestFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            registerRequest = value;
            onChanged();
        } else {
            registerRequestFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x2;
        return this;
    }

    /**
     * Combines value into the current Sreq. If bit 0x2 is set and the current value is not the
     * default instance, a builder seeded with the current value takes in value and buildPartial
     * returns the combined message. Otherwise value replaces the current one, because merging into
     * an absent or default message would add nothing.
     */
    public PacketBuilder mergeSreq(RegisterRequest value) {
        if (registerRequestFieldBuilder == null) {
            if ((bitField0 & 0x2) == 0x2 && registerRequest != RegisterRequest.getDefaultInstance()) {
                registerRequest = RegisterRequest.newBuilder(registerRequest).mergeFrom(value).buildPartial();
            } else {
                registerRequest = value;
            }
            onChanged();
        } else {
            registerRequestFieldBuilder.mergeFrom(value);
        }
        bitField0 |= 0x2;
        return this;
    }

    /**
     * Resets Sreq to the default and clears bit 0x2. An existing field builder is cleared rather
     * than removed, so later Sreq calls still go through it.
     */
    public PacketBuilder clearSreq() {
        if (registerRequestFieldBuilder == null) {
            registerRequest = RegisterRequest.getDefaultInstance();
            onChanged();
        } else {
            registerRequestFieldBuilder.clear();
        }
        bitField0 &= ~0x2;
        return this;
    }

    /**
     * Marks Sreq present first, so asking for this builder alone makes hasSreq true and puts an
     * empty sub-message into the built Packet. On the first call, the current value moves into a
     * new SingleFieldBuilder that reports to this builder through getParentForChildren and starts
     * with this builder's clean flag.
     */
    public RegisterRequestBuilder getSreqBuilder() {
        bitField0 |= 0x2;
        onChanged();
        if (registerRequestFieldBuilder == null) {
            registerRequestFieldBuilder = new SingleFieldBuilder<RegisterRequest, RegisterRequestBuilder, MessageOrBuilder>(
                    registerRequest, getParentForChildren(), isClean());
            // The ternaries in getSreq, buildPartial and clear rely on this: from here on only the
            // field builder is consulted, and nothing in this builder sets the plain field back.
            registerRequest = null;
        }
        return registerRequestFieldBuilder.getBuilder();
    }

    /**
     * Bit 0x4 tracks Sresp, a RegisterMessage. The methods from here to getSrespBuilder follow the
     * Sreq rules, keyed on registerFieldBuilder.
     */
    public boolean hasSresp() {
        return (bitField0 & 0x4) == 0x4;
    }

    public RegisterMessage getSresp() {
        return registerFieldBuilder == null ? register : registerFieldBuilder.getMessage();
    }

    /**
     * Replaces rather than combines. On a builder whose word is 0x1, this leaves 0x5.
     */
    public PacketBuilder setSresp(RegisterMessage value) {
        if (registerFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            register = value;
            onChanged();
        } else {
            registerFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x4;
        return this;
    }

    /**
     * If Sresp was never set, value is stored as it is. A later merge then takes the combining
     * path, because bit 0x4 is now set, unless the stored value was the default instance.
     */
    public PacketBuilder mergeSresp(RegisterMessage value) {
        if (registerFieldBuilder == null) {
            if ((bitField0 & 0x4) == 0x4 && register != RegisterMessage.getDefaultInstance()) {
                register = RegisterMessage.newBuilder(register).mergeFrom(value).buildPartial();
            } else {
                register = value;
            }
            onChanged();
        } else {
            registerFieldBuilder.mergeFrom(value);
        }
        bitField0 |= 0x4;
        return this;
    }

    /**
     * Clearing from a word of 0x7 leaves 0x3, so cmdType and Sreq stay present.
     */
    public PacketBuilder clearSresp() {
        if (registerFieldBuilder == null) {
            register = RegisterMessage.getDefaultInstance();
            onChanged();
        } else {
            registerFieldBuilder.clear();
        }
        bitField0 &= ~0x4;
        return this;
    }

    /**
     * Once this has run, setSresp, mergeSresp and clearSresp all work through
     * registerFieldBuilder, and register stays null for the life of this builder.
     */
    public RegisterMessageBuilder getSrespBuilder() {
        bitField0 |= 0x4;
        onChanged();
        if (registerFieldBuilder == null) {
            registerFieldBuilder = new SingleFieldBuilder<RegisterMessage, RegisterMessageBuilder, MessageOrBuilder>(
                    register, getParentForChildren(), isClean());
            register = null;
        }
        return registerFieldBuilder.getBuilder();
    }

    /**
     * Bit 0x8 tracks Creq, a TextPayload stored in connectPayload or in
     * connectPayloadFieldBuilder.
     */
    public boolean hasCreq() {
        return (bitField0 & 0x8) == 0x8;
    }

    public TextPayload getCreq() {
        return connectPayloadFieldBuilder == null ? connectPayload : connectPayloadFieldBuilder.getMessage();
    }

    /**
     * Any sub-fields collected by earlier mergeCreq calls are lost, because the whole TextPayload
     * is swapped out.
     */
    public PacketBuilder setCreq(TextPayload value) {
        if (connectPayloadFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            connectPayload = value;
            onChanged();
        } else {
            connectPayloadFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x8;
        return this;
    }

    /**
     * The check compares identity with the default instance. A Creq explicitly set to that
     * instance is therefore treated like an absent one and simply replaced.
     */
    public PacketBuilder mergeCreq(TextPayload value) {
        if (connectPayloadFieldBuilder == null) {
            if ((bitField0 & 0x8) == 0x8 && connectPayload != TextPayload.getDefaultInstance()) {
                connectPayload = TextPayload.newBuilder(connectPayload).mergeFrom(value).buildPartial();
            } else {
                connectPayload = value;
            }
            onChanged();
        } else {
            connectPayloadFieldBuilder.mergeFrom(value);
        }
        bitField0 |= 0x8;
        return this;
    }

    /**
     * Bit 0x8 is cleared even on the field-builder path, so hasCreq turns false whichever storage
     * is active.
     */
    public PacketBuilder clearCreq() {
        if (connectPayloadFieldBuilder == null) {
            connectPayload = TextPayload.getDefaultInstance();
            onChanged();
        } else {
            connectPayloadFieldBuilder.clear();
        }
        bitField0 &= ~0x8;
        return this;
    }

    /**
     * Calling this and then clearCreq leaves connectPayloadFieldBuilder in place but empty, with
     * bit 0x8 off.
     */
    public TextPayloadBuilder getCreqBuilder() {
        bitField0 |= 0x8;
        onChanged();
        if (connectPayloadFieldBuilder == null) {
            connectPayloadFieldBuilder = new SingleFieldBuilder<TextPayload, TextPayloadBuilder, MessageOrBuilder>(
                    connectPayload, getParentForChildren(), isClean());
            connectPayload = null;
        }
        return connectPayloadFieldBuilder.getBuilder();
    }

    /**
     * Bit 0x10 tracks Cresp, a GameInfoMessage held in gameInfo or gameInfoFieldBuilder.
     */
    public boolean hasCresp() {
        return (bitField0 & 0x10) == 0x10;
    }

    public GameInfoMessage getCresp() {
        return gameInfoFieldBuilder == null ? gameInfo : gameInfoFieldBuilder.getMessage();
    }

    /**
     * With no field builder, a null value throws before the bit changes, so the builder is left as
     * it was.
     */
    public PacketBuilder setCresp(GameInfoMessage value) {
        if (gameInfoFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            gameInfo = value;
            onChanged();
        } else {
            gameInfoFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x10;
        return this;
    }

    /**
     * Merging the same value twice in a row first stores it and then merges it into itself, which
     * for singular sub-fields leaves it unchanged.
     */
    public PacketBuilder mergeCresp(GameInfoMessage value) {
        if (gameInfoFieldBuilder == null) {
            if ((bitField0 & 0x10) == 0x10 && gameInfo != GameInfoMessage.getDefaultInstance()) {
                gameInfo = GameInfoMessage.newBuilder(gameInfo).mergeFrom(value).buildPartial();
            } else {
                gameInfo = value;
            }
            onChanged();
        } else {
            gameInfoFieldBuilder.mergeFrom(value);
        }
        bitField0 |= 0x10;
        return this;
    }

    /**
     * Leaves other presence bits untouched, for example 0x1F becomes 0x0F.
     */
    public PacketBuilder clearCresp() {
        if (gameInfoFieldBuilder == null) {
            gameInfo = GameInfoMessage.getDefaultInstance();
            onChanged();
        } else {
            gameInfoFieldBuilder.clear();
        }
        bitField0 &= ~0x10;
        return this;
    }

    /**
     * The returned builder stays linked through getParentForChildren, so later edits made on it
     * mark this packet builder as changed.
     */
    public GameInfoMessageBuilder getCrespBuilder() {
        bitField0 |= 0x10;
        onChanged();
        if (gameInfoFieldBuilder == null) {
            gameInfoFieldBuilder = new SingleFieldBuilder<GameInfoMessage, GameInfoMessageBuilder, MessageOrBuilder>(
                    gameInfo, getParentForChildren(), isClean());
            gameInfo = null;
        }
        return gameInfoFieldBuilder.getBuilder();
    }

    /**
     * Bit 0x20 tracks Qreq, a LeaveRequest held in leaveRequest or leaveRequestFieldBuilder.
     */
    public boolean hasQreq() {
        return (bitField0 & 0x20) == 0x20;
    }

    public LeaveRequest getQreq() {
        return leaveRequestFieldBuilder == null ? leaveRequest : leaveRequestFieldBuilder.getMessage();
    }

    /**
     * Sets bit 0x20 after storing, for example taking a word of 0x1 to 0x21.
     */
    public PacketBuilder setQreq(LeaveRequest value) {
        if (leaveRequestFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            leaveRequest = value;
            onChanged();
        } else {
            leaveRequestFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x20;
        return this;
    }

    /**
     * The combining path builds with buildPartial, so a merged LeaveRequest is stored even if it
     * is not yet initialized. isInitialized catches this only at build time.
     */
    public PacketBuilder mergeQreq(LeaveRequest value) {
        if (leaveRequestFieldBuilder == null) {
            if ((bitField0 & 0x20) == 0x20 && leaveRequest != LeaveRequest.getDefaultInstance()) {
                leaveRequest = LeaveRequest.newBuilder(leaveRequest).mergeFrom(value).buildPartial();
            } else {
                leaveRequest = value;
            }
            onChanged();
        } else {
            leaveRequestFieldBuilder.mergeFrom(value);
        }
        bitField0 |= 0x20;
        return this;
    }

    /**
     * Resets Qreq to the default LeaveRequest and clears bit 0x20, keeping any field builder.
     */
    public PacketBuilder clearQreq() {
        if (leaveRequestFieldBuilder == null) {
            leaveRequest = LeaveRequest.getDefaultInstance();
            onChanged();
        } else {
            leaveRequestFieldBuilder.clear();
        }
        bitField0 &= ~0x20;
        return this;
    }

    /**
     * After the first call, leaveRequest is null and getQreq reads through
     * leaveRequestFieldBuilder.
     */
    public LeaveRequestBuilder getQreqBuilder() {
        bitField0 |= 0x20;
        onChanged();
        if (leaveRequestFieldBuilder == null) {
            leaveRequestFieldBuilder = new SingleFieldBuilder<LeaveRequest, LeaveRequestBuilder, MessageOrBuilder>(
                    leaveRequest, getParentForChildren(), isClean());
            leaveRequest = null;
        }
        return leaveRequestFieldBuilder.getBuilder();
    }

    /**
     * Bit 0x40 tracks Qresp, a HeartbeatMessage held in heartbeat or heartbeatFieldBuilder.
     */
    public boolean hasQresp() {
        return (bitField0 & 0x40) == 0x40;
    }

    public HeartbeatMessage getQresp() {
        return heartbeatFieldBuilder == null ? heartbeat : heartbeatFieldBuilder.getMessage();
    }

    /**
     * Replaces the whole HeartbeatMessage and sets bit 0x40.
     */
    public PacketBuilder setQresp(HeartbeatMessage value) {
        if (heartbeatFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            heartbeat = value;
            onChanged();
        } else {
            heartbeatFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x40;
        return this;
    }

    /**
     * Same merge rule as the other nested fields. Only a present, non-default Qresp is combined
     * with value; otherwise value is stored directly.
     */
    public PacketBuilder mergeQresp(HeartbeatMessage value) {
        if (heartbeatFieldBuilder == null) {
            if ((bitField0 & 0x40) == 0x40 && heartbeat != HeartbeatMessage.getDefaultInstance()) {
                heartbeat = HeartbeatMessage.newBuilder(heartbeat).mergeFrom(value).buildPartial();
            } else {
                heartbeat = value;
            }
            onChanged();
        } else {
            heartbeatFieldBuilder.mergeFrom(value);
        }
        bitField0 |= 0x40;
        return this;
    }

    /**
     * Clears bit 0x40. A word of 0x41 drops to 0x1, leaving only cmdType.
     */
    public PacketBuilder clearQresp() {
        if (heartbeatFieldBuilder == null) {
            heartbeat = HeartbeatMessage.getDefaultInstance();
            onChanged();
        } else {
            heartbeatFieldBuilder.clear();
        }
        bitField0 &= ~0x40;
        return this;
    }

    /**
     * Marks Qresp present even if nothing is later set on the returned builder.
     */
    public HeartbeatMessageBuilder getQrespBuilder() {
        bitField0 |= 0x40;
        onChanged();
        if (heartbeatFieldBuilder == null) {
            heartbeatFieldBuilder = new SingleFieldBuilder<HeartbeatMessage, HeartbeatMessageBuilder, MessageOrBuilder>(
                    heartbeat, getParentForChildren(), isClean());
            heartbeat = null;
        }
        return heartbeatFieldBuilder.getBuilder();
    }

    /**
     * Bit 0x80 tracks Ereq, an InputEventMessage held in inputEvent or inputEventFieldBuilder.
     */
    public boolean hasEreq() {
        return (bitField0 & 0x80) == 0x80;
    }

    public InputEventMessage getEreq() {
        return inputEventFieldBuilder == null ? inputEvent : inputEventFieldBuilder.getMessage();
    }

    /**
     * Replaces the whole InputEventMessage and sets bit 0x80.
     */
    public PacketBuilder setEreq(InputEventMessage value) {
        if (inputEventFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            inputEvent = value;
            onChanged();
        } else {
            inputEventFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x80;
        return this;
    }

    /**
     * When a field builder exists, the merge is handed to it and bit 0x80 is set afterwards,
     * whatever its earlier state.
     */
    public PacketBuilder mergeEreq(InputEventMessage value) {
        if (inputEventFieldBuilder == null) {
            if ((bitField0 & 0x80) == 0x80 && inputEvent != InputEventMessage.getDefaultInstance()) {
                inputEvent = InputEventMessage.newBuilder(inputEvent).mergeFrom(value).buildPartial();
            } else {
                inputEvent = value;
            }
            onChanged();
        } else {
            inputEventFieldBuilder.mergeFrom(value);
        }
        bitField0 |= 0x80;
        return this;
    }

    /**
     * Resets Ereq and clears bit 0x80, so a word of 0x81 becomes 0x1.
     */
    public PacketBuilder clearEreq() {
        if (inputEventFieldBuilder == null) {
            inputEvent = InputEventMessage.getDefaultInstance();
            onChanged();
        } else {
            inputEventFieldBuilder.clear();
        }
        bitField0 &= ~0x80;
        return this;
    }

    /**
     * Moves the current InputEventMessage into the new field builder and sets inputEvent to null.
     */
    public InputEventMessageBuilder getEreqBuilder() {
        bitField0 |= 0x80;
        onChanged();
        if (inputEventFieldBuilder == null) {
            inputEventFieldBuilder = new SingleFieldBuilder<InputEventMessage, InputEventMessageBuilder, MessageOrBuilder>(
                    inputEvent, getParentForChildren(), isClean());
            inputEvent = null;
        }
        return inputEventFieldBuilder.getBuilder();
    }

    /**
     * Bit 0x100 tracks GameListReq, a GameListRequest held in gameListRequest or
     * gameListRequestFieldBuilder.
     */
    public boolean hasGameListReq() {
        return (bitField0 & 0x100) == 0x100;
    }

    public GameListRequest getGameListReq() {
        return gameListRequestFieldBuilder == null ? gameListRequest : gameListRequestFieldBuilder.getMessage();
    }

    /**
     * Replaces the whole GameListRequest and sets bit 0x100.
     */
    public PacketBuilder setGameListReq(GameListRequest value) {
        if (gameListRequestFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            gameListRequest = value;
            onChanged();
        } else {
            gameListRequestFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x100;
        return this;
    }

    /**
     * Only a present, non-default GameListReq is combined with value; otherwise value is stored
     * directly.
     */
    public PacketBuilder mergeGameListReq(GameListRequest value) {
        if (gameListRequestFieldBuilder == null) {
            if ((bitField0 & 0x100) == 0x100 && gameListRequest != GameListRequest.getDefaultInstance()) {
                gameListRequest = GameListRequest.newBuilder(gameListRequest).mergeFrom(value).buildPartial();
            } else {
                gameListRequest = value;
            }
            onChanged();
        } else {
            gameListRequestFieldBuilder.mergeFrom(value);
        }
        bitField0 |= 0x100;
        return this;
    }

    /**
     * Clears bit 0x100, for example 0x101 becomes 0x1.
     */
    public PacketBuilder clearGameListReq() {
        if (gameListRequestFieldBuilder == null) {
            gameListRequest = GameListRequest.getDefaultInstance();
            onChanged();
        } else {
            gameListRequestFieldBuilder.clear();
        }
        bitField0 &= ~0x100;
        return this;
    }

    /**
     * Sets bit 0x100 before returning, so a GameListReq obtained this way is always part of the
     * built Packet.
     */
    public GameListRequestBuilder getGameListReqBuilder() {
        bitField0 |= 0x100;
        onChanged();
        if (gameListRequestFieldBuilder == null) {
            gameListRequestFieldBuilder = new SingleFieldBuilder<GameListRequest, GameListRequestBuilder, MessageOrBuilder>(
                    gameListRequest, getParentForChildren(), isClean());
            gameListRequest = null;
        }
        return gameListRequestFieldBuilder.getBuilder();
    }

    /**
     * Bit 0x200 tracks GameListResponse, a GameListMessage held in gameList or
     * gameListFieldBuilder.
     */
    public boolean hasGameListResponse() {
        return (bitField0 & 0x200) == 0x200;
    }

    public GameListMessage getGameListResponse() {
        return gameListFieldBuilder == null ? gameList : gameListFieldBuilder.getMessage();
    }

    /**
     * Replaces the whole GameListMessage and sets bit 0x200.
     */
    public PacketBuilder setGameListResponse(GameListMessage value) {
        if (gameListFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            gameList = value;
            onChanged();
        } else {
            gameListFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x200;
        return this;
    }

    /**
     * On the plain-value path, a merged result is a new message object; the earlier gameList value
     * is not modified.
     */
    public PacketBuilder mergeGameListResponse(GameListMessage value) {
        if (gameListFieldBuilder == null) {
            if ((bitField0 & 0x200) == 0x200 && gameList != GameListMessage.getDefaultInstance()) {
                gameList = GameListMessage.newBuilder(gameList).mergeFrom(value).buildPartial();
            } else {
                gameList = value;
            }
            onChanged();
        } else {
            gameListFieldBuilder.mergeFrom(value);
        }
        bitField0 |= 0x200;
        return this;
    }

    /**
     * Clears bit 0x200 and resets the field to the default GameListMessage.
     */
    public PacketBuilder clearGameListResponse() {
        if (gameListFieldBuilder == null) {
            gameList = GameListMessage.getDefaultInstance();
            onChanged();
        } else {
            gameListFieldBuilder.clear();
        }
        bitField0 &= ~0x200;
        return this;
    }

    /**
     * The first call seeds the field builder with the current gameList, so values set earlier are
     * visible on the returned builder.
     */
    public GameListMessageBuilder getGameListResponseBuilder() {
        bitField0 |= 0x200;
        onChanged();
        if (gameListFieldBuilder == null) {
            gameListFieldBuilder = new SingleFieldBuilder<GameListMessage, GameListMessageBuilder, MessageOrBuilder>(
                    gameList, getParentForChildren(), isClean());
            gameList = null;
        }
        return gameListFieldBuilder.getBuilder();
    }

    /**
     * Bit 0x400 tracks StartGameReq, a SelectRequest held in selectRequest or
     * selectRequestFieldBuilder.
     */
    public boolean hasStartGameReq() {
        return (bitField0 & 0x400) == 0x400;
    }

    public SelectRequest getStartGameReq() {
        return selectRequestFieldBuilder == null ? selectRequest : selectRequestFieldBuilder.getMessage();
    }

    /**
     * Replaces the whole SelectRequest and sets bit 0x400.
     */
    public PacketBuilder setStartGameReq(SelectRequest value) {
        if (selectRequestFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            selectRequest = value;
            onChanged();
        } else {
            selectRequestFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x400;
        return this;
    }

    /**
     * Only a present, non-default StartGameReq is combined with value; otherwise value is stored
     * directly.
     */
    public PacketBuilder mergeStartGameReq(SelectRequest value) {
        if (selectRequestFieldBuilder == null) {
            if ((bitField0 & 0x400) == 0x400 && selectRequest != SelectRequest.getDefaultInstance()) {
                selectRequest = SelectRequest.newBuilder(selectRequest).mergeFrom(value).buildPartial();
            } else {
                selectRequest = value;
            }
            onChanged();
        } else {
            selectRequestFieldBuilder.mergeFrom(value);
        }
        bitField0 |= 0x400;
        return this;
    }

    /**
     * Clears bit 0x400, for example 0x401 becomes 0x1.
     */
    public PacketBuilder clearStartGameReq() {
        if (selectRequestFieldBuilder == null) {
            selectRequest = SelectRequest.getDefaultInstance();
            onChanged();
        } else {
            selectRequestFieldBuilder.clear();
        }
        bitField0 &= ~0x400;
        return this;
    }

    /**
     * After the first call, selectRequest is null and getStartGameReq reads through
     * selectRequestFieldBuilder.
     */
    public SelectRequestBuilder getStartGameReqBuilder() {
        bitField0 |= 0x400;
        onChanged();
        if (selectRequestFieldBuilder == null) {
            selectRequestFieldBuilder = new SingleFieldBuilder<SelectRequest, SelectRequestBuilder, MessageOrBuilder>(
                    selectRequest, getParentForChildren(), isClean());
            selectRequest = null;
        }
        return selectRequestFieldBuilder.getBuilder();
    }

    /**
     * Bit 0x800 is the highest presence bit. A Packet with cmdType and every nested field present
     * has a word of 0xFFF.
     */
    public boolean hasStartGameResponse() {
        return (bitField0 & 0x800) == 0x800;
    }

    public ServerResult getStartGameResponse() {
        return startGameResponseFieldBuilder == null ? startGameResponse : startGameResponseFieldBuilder.getMessage();
    }

    /**
     * Replaces the whole ServerResult and sets bit 0x800.
     */
    public PacketBuilder setStartGameResponse(ServerResult value) {
        if (startGameResponseFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            startGameResponse = value;
            onChanged();
        } else {
            startGameResponseFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x800;
        return this;
    }

    /**
     * Only a present, non-default StartGameResponse is combined with value; otherwise value is
     * stored directly, and bit 0x800 is set either way.
     */
    public PacketBuilder mergeStartGameResponse(ServerResult value) {
        if (startGameResponseFieldBuilder == null) {
            if ((bitField0 & 0x800) == 0x800 && startGameResponse != ServerResult.getDefaultInstance()) {
                startGameResponse = ServerResult.newBuilderFrom(startGameResponse).mergeFrom(value).buildPartial();
            } else {
                startGameResponse = value;
            }
            onChanged();
        } else {
            startGameResponseFieldBuilder.mergeFrom(value);
        }
        bitField0 |= 0x800;
        return this;
    }

    /**
     * Clears bit 0x800 and resets to the default ServerResult, keeping any field builder.
     */
    public PacketBuilder clearStartGameResponse() {
        if (startGameResponseFieldBuilder == null) {
            startGameResponse = ServerResult.getDefaultInstance();
            onChanged();
        } else {
            startGameResponseFieldBuilder.clear();
        }
        bitField0 &= ~0x800;
        return this;
    }

    /**
     * The last field to switch to builder mode this way. As with the others, asking for the
     * builder marks StartGameResponse present before it is returned.
     */
    public ServerResultBuilder getStartGameResponseBuilder() {
        bitField0 |= 0x800;
        onChanged();
        if (startGameResponseFieldBuilder == null) {
            startGameResponseFieldBuilder = new SingleFieldBuilder<ServerResult, ServerResultBuilder, MessageOrBuilder>(
                    startGameResponse, getParentForChildren(), isClean());
            startGameResponse = null;
        }
        return startGameResponseFieldBuilder.getBuilder();
    }
}
