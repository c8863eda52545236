/*
 * Mutable builder that holds GameListRequest's two string fields and their presence bits until
 * buildPartial copies them into a new message. Values arrive through the setters, through
 * mergeFrom from another message, or from a stream by running GameListRequest.PARSER and merging
 * the result. onChanged is called after each change so that an owning parent builder can be
 * notified.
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
 * Builder for GameListRequest. bitField0 uses the same presence bits as the message.
 */
public final class GameListRequestBuilder extends GeneratedMessage.Builder<GameListRequestBuilder> {
    int bitField0;
    Object clientId = "";
    Object userId = "";

    GameListRequestBuilder() {
    }

    GameListRequestBuilder(Packet.Parent parent) {
        super(parent);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable8.ensureFieldAccessorsInitialized(
                GameListRequest.class, GameListRequestBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor8;
    }

    @Override
    public GameListRequest getDefaultInstanceForType() {
        return GameListRequest.getDefaultInstance();
    }

    /**
     * Restores the empty-string defaults and clears both presence bits once super.clear has reset
     * the base builder state.
     */
    @Override
    public GameListRequestBuilder clear() {
        super.clear();
        clientId = "";
        userId = "";
        bitField0 = 0;
        return this;
    }

    @Override
    public GameListRequestBuilder clone() {
        // Copies by building a snapshot and merging it into a fresh builder, so only the fields
        // marked present and the unknown fields carry over.
        return new GameListRequestBuilder().mergeFrom(buildPartial());
    }

    @Override
    public GameListRequest build() {
        // GameListRequest.isInitialized always returns true, so this check never throws.
        GameListRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public GameListRequest buildPartial() {
        // Field values and bitField0 are handed over by reference; the message constructor takes
        // its unknown fields from this builder.
        GameListRequest result = new GameListRequest(this);
        result.clientId = clientId;
        result.userId = userId;
        result.bitField0 = bitField0;
        onBuilt();
        return result;
    }

    @Override
    public GameListRequestBuilder mergeFrom(Message other) {
        if (other instanceof GameListRequest) {
            return mergeFrom((GameListRequest) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public GameListRequestBuilder mergeFrom(GameListRequest other) {
        // Identity check against the shared default instance, which has no presence bits set and
        // an empty unknown field set, so there is nothing to merge.
        if (other == GameListRequest.getDefaultInstance()) {
            return this;
        }
        // Each field present in other overwrites the value here and sets its bit. Fields absent in
        // other leave this builder unchanged.
        if (other.hasClientId()) {
            bitField0 |= 0x1;
            clientId = other.clientId;
            onChanged();
        }
        if (other.hasUserId()) {
            bitField0 |= 0x2;
            userId = other.userId;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public GameListRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        GameListRequest parsed = null;
        try {
            parsed = GameListRequest.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            // The unfinished message comes from setUnfinishedMessage in the GameListRequest stream
            // constructor.
            parsed = (GameListRequest) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Whatever was read before a failure is kept.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public boolean hasClientId() {
        return (bitField0 & 0x1) == 0x1;
    }

    /**
     * Decodes a ByteString value once and stores the resulting String whether or not the bytes
     * were valid UTF-8, so buildPartial then passes the String on.
     */
    public String getClientId() {
        Object ref = clientId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        clientId = s;
        return s;
    }

    /**
     * Null is rejected before the presence bit is set, so a failed call leaves the builder
     * unchanged.
     */
    public GameListRequestBuilder setClientId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x1;
        clientId = value;
        onChanged();
        return this;
    }

    public GameListRequestBuilder clearClientId() {
        bitField0 &= ~0x1;
        // The default instance holds an empty string, so the field reads as "" once its bit is
        // cleared.
        clientId = GameListRequest.getDefaultInstance().getClientId();
        onChanged();
        return this;
    }

    public boolean hasUserId() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getUserId() {
        Object ref = userId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        userId = s;
        return s;
    }

    public GameListRequestBuilder setUserId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x2;
        userId = value;
        onChanged();
        return this;
    }

    /**
     * Works like clearClientId, but for presence bit 0x2.
     */
    public GameListRequestBuilder clearUserId() {
        bitField0 &= ~0x2;
        userId = GameListRequest.getDefaultInstance().getUserId();
        onChanged();
        return this;
    }
}
