/*
 * Collects the three TextPayload strings with presence bits and produces TextPayload instances
 * from them. Each setter and clearer changes one field and its bit; mergeFrom copies only the
 * fields a source has set, and mergeFrom from a stream first parses a full TextPayload and then
 * merges it. The Java field names follow TextPayload's storage, so name backs getPid, description
 * backs getName and version backs getClientVersion. buildPartial passes the current objects,
 * including any ByteString not yet decoded, straight to the message.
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
 * Builder for TextPayload. bitField0 uses the same presence bits as the message.
 */
public final class TextPayloadBuilder extends GeneratedMessage.Builder<TextPayloadBuilder> {
    /**
     * Presence mask: 0x1 name (pid), 0x2 description (name), 0x4 version; setting pid and client
     * version leaves 0x5.
     */
    int bitField0;
    Object name = "";
    Object description = "";
    Object version = "";

    TextPayloadBuilder() {
    }

    TextPayloadBuilder(Packet.Parent parent) {
        super(parent);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable3.ensureFieldAccessorsInitialized(
                TextPayload.class, TextPayloadBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor3;
    }

    @Override
    public TextPayload getDefaultInstanceForType() {
        return TextPayload.getDefaultInstance();
    }

    @Override
    public TextPayloadBuilder clear() {
        // Resets all three fields to "" and drops all presence bits, so every has-method reports
        // false afterwards.
        super.clear();
        name = "";
        description = "";
        version = "";
        bitField0 = 0;
        return this;
    }

    @Override
    public TextPayloadBuilder clone() {
        // Builds a partial message and merges it into a fresh builder, so only set fields carry
        // over and the copy has no parent.
        return new TextPayloadBuilder().mergeFrom(buildPartial());
    }

    @Override
    public TextPayload build() {
        TextPayload result = buildPartial();
        // TextPayload.isInitialized always returns true, so this check never throws.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public TextPayload buildPartial() {
        // The message receives these field objects and presence bits unchanged, so both sides
        // agree on which fields are set.
        TextPayload result = new TextPayload(this);
        result.name = name;
        result.description = description;
        result.version = version;
        result.bitField0 = bitField0;
        onBuilt();
        return result;
    }

    @Override
    public TextPayloadBuilder mergeFrom(Message other) {
        if (other instanceof TextPayload) {
            return mergeFrom((TextPayload) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public TextPayloadBuilder mergeFrom(TextPayload other) {
        // Returns at once for the shared default instance; otherwise each set field is copied as
        // stored, without decoding, and its bit is raised.
        if (other == TextPayload.getDefaultInstance()) {
            return this;
        }
        if (other.hasPid()) {
            bitField0 |= 0x1;
            name = other.name;
            onChanged();
        }
        if (other.hasName()) {
            bitField0 |= 0x2;
            description = other.description;
            onChanged();
        }
        if (other.hasClientVersion()) {
            bitField0 |= 0x4;
            version = other.version;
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
    public TextPayloadBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        TextPayload parsed = null;
        try {
            // The finally block merges the full or unfinished message before a parse error
            // propagates, so fields read before the failure remain here.
            parsed = TextPayload.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (TextPayload) e.getUnfinishedMessage();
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
        // Reads field 1 from name; a stored ByteString is decoded and replaced by the String
        // whether or not it was valid UTF-8.
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        name = s;
        return s;
    }

    public TextPayloadBuilder setPid(String value) {
        // Rejects null before changing state, so a failed call leaves bit 0x1 and the old value
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x1;
        name = value;
        onChanged();
        return this;
    }

    public TextPayloadBuilder clearPid() {
        bitField0 &= ~0x1;
        // The default instance's pid is "", set by its initFields.
        name = TextPayload.getDefaultInstance().getPid();
        onChanged();
        return this;
    }

    public boolean hasName() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getName() {
        // Reads field 2 from description, decoding and caching a ByteString the same way as
        // getPid.
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        description = s;
        return s;
    }

    public TextPayloadBuilder setName(String value) {
        // Rejects null before changing state, so bit 0x2 and the old value survive a failed call.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x2;
        description = value;
        onChanged();
        return this;
    }

    public TextPayloadBuilder clearName() {
        bitField0 &= ~0x2;
        description = TextPayload.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public boolean hasClientVersion() {
        return (bitField0 & 0x4) == 0x4;
    }

    public String getClientVersion() {
        // Reads field 3 from version with the same decode-and-cache step.
        Object ref = version;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        version = s;
        return s;
    }

    public TextPayloadBuilder setClientVersion(String value) {
        // Rejects null before changing state, so bit 0x4 and the old value survive a failed call.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x4;
        version = value;
        onChanged();
        return this;
    }

    public TextPayloadBuilder clearClientVersion() {
        bitField0 &= ~0x4;
        // The default instance's client version is "", so a cleared field reads as empty and
        // hasClientVersion reports false.
        version = TextPayload.getDefaultInstance().getClientVersion();
        onChanged();
        return this;
    }
}
