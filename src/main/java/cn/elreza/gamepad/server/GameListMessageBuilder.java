/*
 * Mutable builder that collects a GameListMessage's server id, game list and operation, recording
 * presence in bitField0 with the message's bits 0x1, 0x2 and 0x4. buildPartial copies the values
 * and bits directly into a new message. mergeFrom, from either a message or a CodedInputStream,
 * feeds values back in; the stream variant parses with GameListMessage.PARSER and merges the
 * result, including a partial one on failure.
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
 * Builder for GameListMessage. bitField0 uses the same presence bits as the message.
 */
public final class GameListMessageBuilder extends GeneratedMessage.Builder<GameListMessageBuilder> {
    int bitField0;
    /**
     * Holds a String or a ByteString; a merge from a parsed message can bring in raw bytes that
     * getServerId decodes later.
     */
    Object userId = "";
    Object gameList = "";
    int pageType = 0;

    GameListMessageBuilder() {
    }

    GameListMessageBuilder(Packet.Parent parent) {
        super(parent);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable9.ensureFieldAccessorsInitialized(
                GameListMessage.class, GameListMessageBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor9;
    }

    @Override
    public GameListMessage getDefaultInstanceForType() {
        return GameListMessage.getDefaultInstance();
    }

    @Override
    public GameListMessageBuilder clear() {
        super.clear();
        userId = "";
        gameList = "";
        pageType = 0;
        // The bits are reset along with the values, so after clear every has-method returns false.
        bitField0 = 0;
        return this;
    }

    @Override
    public GameListMessageBuilder clone() {
        // The round trip through buildPartial copies values, presence bits and unknown fields; the
        // copy has no parent builder.
        return new GameListMessageBuilder().mergeFrom(buildPartial());
    }

    @Override
    public GameListMessage build() {
        GameListMessage result = buildPartial();
        // The message's isInitialized is always true, so build never fails on missing fields.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public GameListMessage buildPartial() {
        GameListMessage result = new GameListMessage(this);
        result.userId = userId;
        result.gameList = gameList;
        result.pageType = pageType;
        // Bits are copied unchanged, so the message's has-methods match this builder's.
        result.bitField0 = bitField0;
        onBuilt();
        return result;
    }

    @Override
    public GameListMessageBuilder mergeFrom(Message other) {
        if (other instanceof GameListMessage) {
            return mergeFrom((GameListMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public GameListMessageBuilder mergeFrom(GameListMessage other) {
        // The default instance has no presence bits and no unknown fields, so merging it would
        // change nothing.
        if (other == GameListMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasServerId()) {
            bitField0 |= 0x1;
            // The stored object is copied as is, so a ByteString stays undecoded here.
            userId = other.userId;
            onChanged();
        }
        if (other.hasGameList()) {
            bitField0 |= 0x2;
            gameList = other.gameList;
            onChanged();
        }
        if (other.hasOperation()) {
            // Goes through setOperation, which also sets bit 0x4 and calls onChanged.
            setOperation(other.getOperation());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public GameListMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        GameListMessage parsed = null;
        try {
            parsed = GameListMessage.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            // GameListMessage's parsing constructor attaches itself as the unfinished message, so
            // this holds the fields read before the error.
            parsed = (GameListMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Whatever was read before a failure is kept.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public boolean hasServerId() {
        return (bitField0 & 0x1) == 0x1;
    }

    public String getServerId() {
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

    public GameListMessageBuilder setServerId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x1;
        userId = value;
        onChanged();
        return this;
    }

    public GameListMessageBuilder clearServerId() {
        bitField0 &= ~0x1;
        // Restores the default instance's empty string after clearing the bit.
        userId = GameListMessage.getDefaultInstance().getServerId();
        onChanged();
        return this;
    }

    public boolean hasGameList() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getGameList() {
        Object ref = gameList;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        gameList = s;
        return s;
    }

    public GameListMessageBuilder setGameList(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x2;
        gameList = value;
        onChanged();
        return this;
    }

    public GameListMessageBuilder clearGameList() {
        bitField0 &= ~0x2;
        gameList = GameListMessage.getDefaultInstance().getGameList();
        onChanged();
        return this;
    }

    public boolean hasOperation() {
        return (bitField0 & 0x4) == 0x4;
    }

    public int getOperation() {
        return pageType;
    }

    public GameListMessageBuilder setOperation(int value) {
        bitField0 |= 0x4;
        pageType = value;
        onChanged();
        return this;
    }

    public GameListMessageBuilder clearOperation() {
        bitField0 &= ~0x4;
        pageType = 0;
        onChanged();
        return this;
    }
}
