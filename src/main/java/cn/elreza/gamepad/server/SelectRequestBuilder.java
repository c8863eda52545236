/*
 * Collects a game index and client id with presence bits and produces SelectRequest instances from
 * them. Setters and clearers change one field and its bit, mergeFrom copies only the fields a
 * source message has set, and mergeFrom from a stream first parses a full SelectRequest and then
 * merges it. buildPartial hands the current values, including a client id still held as a
 * ByteString, to the new message without copying them.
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
 * Builder for SelectRequest. bitField0 uses the same presence bits as the message.
 */
public final class SelectRequestBuilder extends GeneratedMessage.Builder<SelectRequestBuilder> {
    /**
     * Presence mask: 0x1 gameIndex, 0x2 clientId, the same bits SelectRequest uses.
     */
    int bitField0;
    int gameIndex = 0;
    Object clientId = "";

    SelectRequestBuilder() {
    }

    SelectRequestBuilder(Packet.Parent parent) {
        super(parent);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable10.ensureFieldAccessorsInitialized(
                SelectRequest.class, SelectRequestBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor10;
    }

    @Override
    public SelectRequest getDefaultInstanceForType() {
        return SelectRequest.getDefaultInstance();
    }

    @Override
    public SelectRequestBuilder clear() {
        // Resets both fields and drops all presence bits, so hasGameId and hasClientId report
        // false afterwards.
        super.clear();
        gameIndex = 0;
        clientId = "";
        bitField0 = 0;
        return this;
    }

    @Override
    public SelectRequestBuilder clone() {
        // Builds a partial message and merges it into a fresh builder, so only set fields carry
        // over and the copy has no parent.
        return new SelectRequestBuilder().mergeFrom(buildPartial());
    }

    @Override
    public SelectRequest build() {
        SelectRequest result = buildPartial();
        // SelectRequest.isInitialized always returns true, so this check never throws and build
        // returns the same result as buildPartial.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SelectRequest buildPartial() {
        SelectRequest result = new SelectRequest(this);
        result.gameIndex = gameIndex;
        result.clientId = clientId;
        result.bitField0 = bitField0;
        onBuilt();
        return result;
    }

    @Override
    public SelectRequestBuilder mergeFrom(Message other) {
        if (other instanceof SelectRequest) {
            return mergeFrom((SelectRequest) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public SelectRequestBuilder mergeFrom(SelectRequest other) {
        // Returns at once for the shared default instance. The game index goes through setGameId,
        // while the client id object is copied as stored, without decoding.
        if (other == SelectRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasGameId()) {
            setGameId(other.getGameId());
        }
        if (other.hasClientId()) {
            bitField0 |= 0x2;
            clientId = other.clientId;
            onChanged();
        }
        // Unknown fields from the source are merged so data this builder has no accessor for
        // survives.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public SelectRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        SelectRequest parsed = null;
        try {
            // The finally block merges the full or unfinished message before a parse error
            // propagates, so fields read before the failure remain here.
            parsed = SelectRequest.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (SelectRequest) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Whatever was read before a failure is kept.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public boolean hasGameId() {
        return (bitField0 & 0x1) == 0x1;
    }

    public int getGameId() {
        // Returns 0 both when unset and when set to 0; hasGameId tells the two apart.
        return gameIndex;
    }

    public SelectRequestBuilder setGameId(int value) {
        bitField0 |= 0x1;
        gameIndex = value;
        onChanged();
        return this;
    }

    public SelectRequestBuilder clearGameId() {
        bitField0 &= ~0x1;
        gameIndex = 0;
        onChanged();
        return this;
    }

    public boolean hasClientId() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getClientId() {
        Object ref = clientId;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Decodes a stored ByteString and caches the String whether or not the bytes were valid
        // UTF-8.
        String s = ((ByteString) ref).toStringUtf8();
        clientId = s;
        return s;
    }

    public SelectRequestBuilder setClientId(String value) {
        // Rejects null before changing state, so a failed call leaves bit 0x2 and the old value
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x2;
        clientId = value;
        onChanged();
        return this;
    }

    public SelectRequestBuilder clearClientId() {
        bitField0 &= ~0x2;
        // The default instance's client id is "", set by its initFields.
        clientId = SelectRequest.getDefaultInstance().getClientId();
        onChanged();
        return this;
    }
}
