/*
 * A mutable builder for GameDetails in the protobuf Java generated style. Setters store a value
 * together with its presence bit, and buildPartial hands both to a new GameDetails. mergeFrom
 * copies only the fields present in the source, so merging one message over another overwrites the
 * fields it sets and leaves the rest. Every setter and clear calls onChanged, which tells a parent
 * builder that this child changed.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for GameDetails. bitField0 uses the same presence bits as the message.
 */
public final class GameDetailsBuilder extends GeneratedMessage.Builder<GameDetailsBuilder> {
    /**
     * Same presence bits and defaults as GameDetails.initFields, so a fresh builder builds a
     * message whose content equals the default instance.
     */
    int bitField0;
    Object name = "";
    int playerId = 0;
    int gameType = 0;
    int playerCount = 0;
    int layout = 0;
    int orientation = 0;
    int state = 0;

    GameDetailsBuilder() {
    }

    GameDetailsBuilder(Packet.Parent parent) {
        super(parent);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable2.ensureFieldAccessorsInitialized(
                GameDetails.class, GameDetailsBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor2;
    }

    @Override
    public GameDetails getDefaultInstanceForType() {
        return GameDetails.getDefaultInstance();
    }

    @Override
    public GameDetailsBuilder clear() {
        super.clear();
        name = "";
        playerId = 0;
        gameType = 0;
        playerCount = 0;
        layout = 0;
        orientation = 0;
        state = 0;
        bitField0 = 0;
        return this;
    }

    @Override
    public GameDetailsBuilder clone() {
        // Copies by building a partial message and merging it into a new builder.
        return new GameDetailsBuilder().mergeFrom(buildPartial());
    }

    @Override
    public GameDetails build() {
        GameDetails result = buildPartial();
        // GameDetails.isInitialized always returns true, so this check never throws.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public GameDetails buildPartial() {
        // Copies the current values field by field, with the presence bits last. The name is
        // passed on as the String or ByteString it holds. onBuilt then tells the base builder that
        // a message was built.
        GameDetails result = new GameDetails(this);
        result.name = name;
        result.playerId = playerId;
        result.gameType = gameType;
        result.playerCount = playerCount;
        result.layout = layout;
        result.orientation = orientation;
        result.state = state;
        result.bitField0 = bitField0;
        onBuilt();
        return result;
    }

    @Override
    public GameDetailsBuilder mergeFrom(Message other) {
        if (other instanceof GameDetails) {
            return mergeFrom((GameDetails) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public GameDetailsBuilder mergeFrom(GameDetails other) {
        // Merging the default instance does nothing; the check is by identity.
        if (other == GameDetails.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            bitField0 |= 0x1;
            // The stored String or ByteString is copied as it is, without decoding.
            name = other.name;
            onChanged();
        }
        if (other.hasPlayer()) {
            // Going through the setters sets each presence bit, so a 0 that is present in other
            // stays present here.
            setPlayer(other.getPlayer());
        }
        if (other.hasNumofbtn()) {
            setNumofbtn(other.getNumofbtn());
        }
        if (other.hasStickways()) {
            setStickways(other.getStickways());
        }
        if (other.hasSticktype()) {
            setSticktype(other.getSticktype());
        }
        if (other.hasEmuType()) {
            setEmuType(other.getEmuType());
        }
        if (other.hasGameId()) {
            setGameId(other.getGameId());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public GameDetailsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        GameDetails parsed = null;
        try {
            // On failure the catch takes the partly read message from the exception. The finally
            // block merges it, and the exception still propagates.
            parsed = GameDetails.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (GameDetails) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Whatever was read before a failure is kept.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public boolean hasName() {
        return (bitField0 & 0x1) == 0x1;
    }

    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Unlike GameDetails.getName, the decoded String replaces the bytes even when they are not
        // valid UTF-8, so such a name is written back in its decoded form.
        String s = ((ByteString) ref).toStringUtf8();
        name = s;
        return s;
    }

    public GameDetailsBuilder setName(String value) {
        // Null is rejected; clearName is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x1;
        name = value;
        onChanged();
        return this;
    }

    public GameDetailsBuilder clearName() {
        bitField0 &= ~0x1;
        // Resets the name to the default instance's value, the empty string.
        name = GameDetails.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public boolean hasPlayer() {
        return (bitField0 & 0x2) == 0x2;
    }

    public int getPlayer() {
        return playerId;
    }

    public GameDetailsBuilder setPlayer(int value) {
        // The bit is set even for 0, so setPlayer(0) makes writeTo emit field 2 as the two bytes
        // 16, 0.
        bitField0 |= 0x2;
        playerId = value;
        onChanged();
        return this;
    }

    public GameDetailsBuilder clearPlayer() {
        bitField0 &= ~0x2;
        // Clears both the bit and the value, so the field is left out on write.
        playerId = 0;
        onChanged();
        return this;
    }

    public boolean hasNumofbtn() {
        return (bitField0 & 0x4) == 0x4;
    }

    public int getNumofbtn() {
        return gameType;
    }

    public GameDetailsBuilder setNumofbtn(int value) {
        bitField0 |= 0x4;
        // Stored in gameType, which is proto field 3.
        gameType = value;
        onChanged();
        return this;
    }

    public GameDetailsBuilder clearNumofbtn() {
        bitField0 &= ~0x4;
        gameType = 0;
        onChanged();
        return this;
    }

    public boolean hasStickways() {
        return (bitField0 & 0x8) == 0x8;
    }

    public int getStickways() {
        return playerCount;
    }

    public GameDetailsBuilder setStickways(int value) {
        bitField0 |= 0x8;
        // Stored in playerCount, which is proto field 4.
        playerCount = value;
        onChanged();
        return this;
    }

    public GameDetailsBuilder clearStickways() {
        bitField0 &= ~0x8;
        playerCount = 0;
        onChanged();
        return this;
    }

    public boolean hasSticktype() {
        return (bitField0 & 0x10) == 0x10;
    }

    public int getSticktype() {
        return layout;
    }

    public GameDetailsBuilder setSticktype(int value) {
        bitField0 |= 0x10;
        // Stored in layout, which is proto field 5.
        layout = value;
        onChanged();
        return this;
    }

    public GameDetailsBuilder clearSticktype() {
        bitField0 &= ~0x10;
        layout = 0;
        onChanged();
        return this;
    }

    public boolean hasEmuType() {
        return (bitField0 & 0x20) == 0x20;
    }

    public int getEmuType() {
        return orientation;
    }

    public GameDetailsBuilder setEmuType(int value) {
        bitField0 |= 0x20;
        // Stored in orientation, which is proto field 6.
        orientation = value;
        onChanged();
        return this;
    }

    public GameDetailsBuilder clearEmuType() {
        bitField0 &= ~0x20;
        orientation = 0;
        onChanged();
        return this;
    }

    public boolean hasGameId() {
        return (bitField0 & 0x40) == 0x40;
    }

    public int getGameId() {
        return state;
    }

    public GameDetailsBuilder setGameId(int value) {
        bitField0 |= 0x40;
        // Stored in state, which is proto field 7.
        state = value;
        onChanged();
        return this;
    }

    public GameDetailsBuilder clearGameId() {
        bitField0 &= ~0x40;
        state = 0;
        onChanged();
        return this;
    }
}
