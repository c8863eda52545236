/*
 * Accumulates pid and name for a RegisterMessage, tracking presence with the same bits the message
 * uses. The setters reject null and set a presence bit, and the clear methods drop the bit and
 * restore the empty default. buildPartial copies the current values and bits into a new message,
 * and build adds the initialization check, which always passes for this message. mergeFrom copies
 * only the fields that the other message marks present. The stream form of mergeFrom merges
 * whatever was parsed even when parsing fails.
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
 * Builder for RegisterMessage. bitField0 uses the same presence bits as the message.
 */
public final class RegisterMessageBuilder extends GeneratedMessage.Builder<RegisterMessageBuilder> {
    int bitField0;
    /**
     * Holds a String after a setter or a ByteString after merging a parsed message; the getters
     * convert it.
     */
    Object userId = "";
    Object deviceName = "";

    RegisterMessageBuilder() {
    }

    /**
     * The parent comes from RegisterMessage.newBuilderForType(BuilderParent) through Packet.wrap.
     */
    RegisterMessageBuilder(Packet.Parent parent) {
        super(parent);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable1.ensureFieldAccessorsInitialized(
                RegisterMessage.class, RegisterMessageBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor1;
    }

    @Override
    public RegisterMessage getDefaultInstanceForType() {
        return RegisterMessage.getDefaultInstance();
    }

    @Override
    public RegisterMessageBuilder clear() {
        // Zeroing the bits matters as well as the values, because a later build would otherwise
        // still serialize the cleared fields.
        super.clear();
        userId = "";
        deviceName = "";
        bitField0 = 0;
        return this;
    }

    @Override
    public RegisterMessageBuilder clone() {
        // Copies through a built snapshot; both builders then hold the same String or ByteString
        // objects, and both of those types are immutable.
        return new RegisterMessageBuilder().mergeFrom(buildPartial());
    }

    @Override
    public RegisterMessage build() {
        RegisterMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RegisterMessage buildPartial() {
        // Skips the initialization check, and the message takes the builder's current field
        // objects and presence bits directly.
        RegisterMessage result = new RegisterMessage(this);
        result.userId = userId;
        result.deviceName = deviceName;
        result.bitField0 = bitField0;
        // The library hook that signals a message was built from this builder.
        onBuilt();
        return result;
    }

    @Override
    public RegisterMessageBuilder mergeFrom(Message other) {
        // A RegisterMessage takes the typed path; any other Message is handed to the base class's
        // descriptor-driven merge.
        if (other instanceof RegisterMessage) {
            return mergeFrom((RegisterMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RegisterMessageBuilder mergeFrom(RegisterMessage other) {
        // The shared default instance has no fields set, so merging it changes nothing.
        if (other == RegisterMessage.getDefaultInstance()) {
            return this;
        }
        // Present fields overwrite and absent ones are left alone. For example, merging a message
        // with only name set keeps this builder's current pid.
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
        // Keeps the other message's unrecognised fields so they are written again by the next
        // build.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public RegisterMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        RegisterMessage parsed = null;
        try {
            parsed = RegisterMessage.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            // The partial message that the stream constructor's catch blocks attach to the
            // exception.
            parsed = (RegisterMessage) e.getUnfinishedMessage();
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
        // Unlike the message's getter, this caches the decoded String whether or not the bytes are
        // valid UTF-8.
        String s = ((ByteString) ref).toStringUtf8();
        userId = s;
        return s;
    }

    public RegisterMessageBuilder setPid(String value) {
        // Rejecting null keeps the field either a String or a ByteString, which the getters and
        // serialization cast to.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x1;
        userId = value;
        onChanged();
        return this;
    }

    public RegisterMessageBuilder clearPid() {
        // Drops the presence bit, so serialization omits field 1, and resets the value to the
        // default instance's empty string.
        bitField0 &= ~0x1;
        userId = RegisterMessage.getDefaultInstance().getPid();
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

    public RegisterMessageBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x2;
        deviceName = value;
        onChanged();
        return this;
    }

    public RegisterMessageBuilder clearName() {
        // Drops the presence bit, so serialization omits field 2, and restores the default
        // instance's empty name.
        bitField0 &= ~0x2;
        deviceName = RegisterMessage.getDefaultInstance().getName();
        onChanged();
        return this;
    }
}
