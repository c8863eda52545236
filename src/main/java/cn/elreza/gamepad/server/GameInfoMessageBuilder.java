/*
 * Mutable builder that gathers the five fields of a GameInfoMessage and records which ones were
 * set in bitField0: 0x1 pid, 0x2 name, 0x4 game, 0x8 service type and 0x10 service version.
 * buildPartial hands these values and bits to a new message. Values come in through the setters,
 * through mergeFrom from another message, or through mergeFrom on a CodedInputStream, which parses
 * with GameInfoMessage.PARSER and then merges the result field by field. The nested game details
 * live in gameDetails until getGameBuilder is called and in gameDetailsFieldBuilder after that, so
 * every game accessor checks which of the two is active.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.ByteString;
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
 * Builder for GameInfoMessage. bitField0 uses the same presence bits as the message.
 */
public final class GameInfoMessageBuilder extends GeneratedMessage.Builder<GameInfoMessageBuilder> {
    int bitField0;
    /**
     * Holds either a String or a ByteString copied from another message; getPid decodes a
     * ByteString and keeps the resulting String.
     */
    Object userId = "";
    Object deviceName = "";
    GameDetails gameDetails = GameDetails.getDefaultInstance();
    /**
     * Null until getGameBuilder runs; from then on it owns the nested value and gameDetails is set
     * to null.
     */
    SingleFieldBuilder<GameDetails, GameDetailsBuilder, MessageOrBuilder> gameDetailsFieldBuilder;
    /**
     * Backs the service type accessors; 0 is both the initial and the cleared value.
     */
    int protocolVersion = 0;
    /**
     * Backs the service version accessors and, like userId, may hold a String or a ByteString.
     */
    Object versionName = "";

    GameInfoMessageBuilder() {
    }

    GameInfoMessageBuilder(Packet.Parent parent) {
        super(parent);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable4.ensureFieldAccessorsInitialized(
                GameInfoMessage.class, GameInfoMessageBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor4;
    }

    @Override
    public GameInfoMessage getDefaultInstanceForType() {
        return GameInfoMessage.getDefaultInstance();
    }

    @Override
    public GameInfoMessageBuilder clear() {
        super.clear();
        userId = "";
        deviceName = "";
        // Once a field builder exists, gameDetails is null, so the reset must go through the field
        // builder instead of assigning the field.
        if (gameDetailsFieldBuilder == null) {
            gameDetails = GameDetails.getDefaultInstance();
        } else {
            gameDetailsFieldBuilder.clear();
        }
        protocolVersion = 0;
        versionName = "";
        bitField0 = 0;
        return this;
    }

    @Override
    public GameInfoMessageBuilder clone() {
        // Copies by building a partial message and merging it into a fresh builder, so values,
        // presence bits and unknown fields carry over; the copy has no parent.
        return new GameInfoMessageBuilder().mergeFrom(buildPartial());
    }

    @Override
    public GameInfoMessage build() {
        GameInfoMessage result = buildPartial();
        // As isInitialized shows, only present game details that are themselves uninitialized can
        // fail this check; buildPartial skips the check entirely.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public GameInfoMessage buildPartial() {
        GameInfoMessage result = new GameInfoMessage(this);
        result.userId = userId;
        result.deviceName = deviceName;
        // Takes the value from whichever holder is active, because gameDetails is null once a
        // field builder exists.
        result.gameDetails = gameDetailsFieldBuilder == null ? gameDetails : gameDetailsFieldBuilder.build();
        result.protocolVersion = protocolVersion;
        result.versionName = versionName;
        // Presence bits are copied as they are, so the message reports exactly the fields that
        // were set on this builder.
        result.bitField0 = bitField0;
        onBuilt();
        return result;
    }

    @Override
    public GameInfoMessageBuilder mergeFrom(Message other) {
        // Messages of any other type fall back to the base builder's descriptor-driven merge.
        if (other instanceof GameInfoMessage) {
            return mergeFrom((GameInfoMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public GameInfoMessageBuilder mergeFrom(GameInfoMessage other) {
        if (other == GameInfoMessage.getDefaultInstance()) {
            return this;
        }
        // String fields copy the stored object directly, so a ByteString stays undecoded until a
        // getter reads it.
        if (other.hasPid()) {
            bitField0 |= 0x1;
            userId = other.userId;
            onChanged();
        }
        if (other.hasName()) {
            bitField0 |= 0x2;
            deviceName = other.deviceName;
            onChanged();
        }
        // The game is merged into any details already present instead of replacing them; see
        // mergeGame.
        if (other.hasGame()) {
            mergeGame(other.getGame());
        }
        if (other.hasServiceType()) {
            setServiceType(other.getServiceType());
        }
        if (other.hasServiceVersion()) {
            bitField0 |= 0x10;
            versionName = other.versionName;
            onChanged();
        }
        // Unknown fields of the other message are merged into this builder's own set.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        // No field is required for its presence alone; only present game details that report
        // themselves uninitialized make the builder incomplete.
        if (hasGame() && !getGame().isInitialized()) {
            return false;
        }
        return true;
    }

    @Override
    public GameInfoMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        GameInfoMessage parsed = null;
        try {
            parsed = GameInfoMessage.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (GameInfoMessage) e.getUnfinishedMessage();
            // The exception is rethrown, but only after the finally block has merged whatever
            // partial message it carried.
            throw e;
        } finally {
            // Whatever was read before a failure is kept.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public boolean hasPid() {
        return (bitField0 & 0x1) == 0x1;
    }

    public String getPid() {
        Object ref = userId;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Decodes the ByteString once and stores the String, whether or not the bytes were valid
        // UTF-8.
        String s = ((ByteString) ref).toStringUtf8();
        userId = s;
        return s;
    }

    public GameInfoMessageBuilder setPid(String value) {
        // Null is rejected before any state changes, so the presence bit stays untouched.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x1;
        userId = value;
        onChanged();
        return this;
    }

    public GameInfoMessageBuilder clearPid() {
        bitField0 &= ~0x1;
        userId = GameInfoMessage.getDefaultInstance().getPid();
        onChanged();
        return this;
    }

    public boolean hasName() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getName() {
        Object ref = deviceName;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        deviceName = s;
        return s;
    }

    public GameInfoMessageBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x2;
        deviceName = value;
        onChanged();
        return this;
    }

    public GameInfoMessageBuilder clearName() {
        bitField0 &= ~0x2;
        deviceName = GameInfoMessage.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public boolean hasGame() {
        return (bitField0 & 0x4) == 0x4;
    }

    public GameDetails getGame() {
        // Reads through the field builder when one exists, since gameDetails is null at that
        // point.
        return gameDetailsFieldBuilder == null ? gameDetails : gameDetailsFieldBuilder.getMessage();
    }

    public GameInfoMessageBuilder setGame(GameDetails value) {
        // Without a field builder the null check happens here; with one, the value is passed to
        // SingleFieldBuilder.setMessage instead.
        if (gameDetailsFieldBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            gameDetails = value;
            onChanged();
        } else {
            gameDetailsFieldBuilder.setMessage(value);
        }
        bitField0 |= 0x4;
        return this;
    }

    public GameInfoMessageBuilder mergeGame(GameDetails value) {
        if (gameDetailsFieldBuilder == null) {
            // Merges field by field only when details are already present and are not the shared
            // default; otherwise the incoming value is stored as is. For example, with bit 0x4
            // clear, the first mergeGame simply keeps value.
            if ((bitField0 & 0x4) == 0x4 && gameDetails != GameDetails.getDefaultInstance()) {
                gameDetails = GameDetails.newBuilder(gameDetails).mergeFrom(value).buildPartial();
            } else {
                gameDetails = value;
            }
            onChanged();
        } else {
            gameDetailsFieldBuilder.mergeFrom(value);
        }
        // The bit is set in both branches, so merging even a default GameDetails marks the game as
        // present.
        bitField0 |= 0x4;
        return this;
    }

    public GameInfoMessageBuilder clearGame() {
        if (gameDetailsFieldBuilder == null) {
            gameDetails = GameDetails.getDefaultInstance();
            onChanged();
        } else {
            gameDetailsFieldBuilder.clear();
        }
        bitField0 &= ~0x4;
        return this;
    }

    public GameDetailsBuilder getGameBuilder() {
        // Asking for the nested builder marks the game as present and the builder as changed, even
        // if the caller never edits it.
        bitField0 |= 0x4;
        onChanged();
        if (gameDetailsFieldBuilder == null) {
            // The field builder starts from the current details and reports to this builder's
            // parent; gameDetails is then dropped so the field builder is the only holder.
            gameDetailsFieldBuilder = new SingleFieldBuilder<GameDetails, GameDetailsBuilder, MessageOrBuilder>(
                    gameDetails, getParentForChildren(), isClean());
            gameDetails = null;
        }
        return gameDetailsFieldBuilder.getBuilder();
    }

    public boolean hasServiceType() {
        return (bitField0 & 0x8) == 0x8;
    }

    public int getServiceType() {
        return protocolVersion;
    }

    public GameInfoMessageBuilder setServiceType(int value) {
        bitField0 |= 0x8;
        protocolVersion = value;
        onChanged();
        return this;
    }

    public GameInfoMessageBuilder clearServiceType() {
        bitField0 &= ~0x8;
        protocolVersion = 0;
        onChanged();
        return this;
    }

    public boolean hasServiceVersion() {
        return (bitField0 & 0x10) == 0x10;
    }

    public String getServiceVersion() {
        Object ref = versionName;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        versionName = s;
        return s;
    }

    public GameInfoMessageBuilder setServiceVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x10;
        versionName = value;
        onChanged();
        return this;
    }

    public GameInfoMessageBuilder clearServiceVersion() {
        bitField0 &= ~0x10;
        versionName = GameInfoMessage.getDefaultInstance().getServiceVersion();
        onChanged();
        return this;
    }
}
