/*
 * Accumulates the three register-request fields (pid, name and protocolVersion) together with
 * their presence bits, then turns them into a RegisterRequest. Values arrive through the setters,
 * through mergeFrom from another message, or through mergeFrom from a protobuf input stream, which
 * first parses a whole RegisterRequest and then merges it field by field. A merge copies only
 * fields whose presence bit is set on the source, so unset source fields leave values already held
 * here untouched. The string fields are typed Object so they can hold either a String or a
 * ByteString taken as is from a parsed message.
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
 * Builder for RegisterRequest. bitField0 uses the same presence bits as the message.
 */
public final class RegisterRequestBuilder extends GeneratedMessage.Builder<RegisterRequestBuilder> {
    /**
     * Presence mask: 0x1 pid, 0x2 name, 0x4 protocolVersion; for example setPid followed by
     * setProtocolVersion leaves 0x5.
     */
    int bitField0;
    /**
     * Holds a String or a ByteString copied from a merged message; getPid decodes the latter on
     * first read.
     */
    Object pid = "";
    Object name = "";
    int protocolVersion = 0;

    RegisterRequestBuilder() {
    }

    RegisterRequestBuilder(Packet.Parent parent) {
        super(parent);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable0.ensureFieldAccessorsInitialized(
                RegisterRequest.class, RegisterRequestBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor0;
    }

    @Override
    public RegisterRequest getDefaultInstanceForType() {
        return RegisterRequest.getDefaultInstance();
    }

    @Override
    public RegisterRequestBuilder clear() {
        // Resets every field to its default and drops all presence bits, so hasPid, hasName and
        // hasProtocolVersion all report false afterwards.
        super.clear();
        pid = "";
        name = "";
        protocolVersion = 0;
        bitField0 = 0;
        return this;
    }

    @Override
    public RegisterRequestBuilder clone() {
        // Copies by building a partial message and merging it into a fresh builder, so only fields
        // with presence bits carry over and the copy has no parent.
        return new RegisterRequestBuilder().mergeFrom(buildPartial());
    }

    @Override
    public RegisterRequest build() {
        RegisterRequest result = buildPartial();
        // Throws only if the built message reports itself uninitialized; the builder's own
        // isInitialized is not consulted.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RegisterRequest buildPartial() {
        // The message takes the builder's field objects as they are, including a ByteString never
        // decoded, and the same presence bits, so both sides agree on which fields are set.
        RegisterRequest result = new RegisterRequest(this);
        result.pid = pid;
        result.name = name;
        result.protocolVersion = protocolVersion;
        result.bitField0 = bitField0;
        onBuilt();
        return result;
    }

    @Override
    public RegisterRequestBuilder mergeFrom(Message other) {
        if (other instanceof RegisterRequest) {
            return mergeFrom((RegisterRequest) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RegisterRequestBuilder mergeFrom(RegisterRequest other) {
        // Returns at once for the shared default instance. pid and name copy the stored object
        // without decoding it, while protocolVersion goes through its setter, which sets bit 0x4
        // the same way.
        if (other == RegisterRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasPid()) {
            bitField0 |= 0x1;
            pid = other.pid;
            onChanged();
        }
        if (other.hasName()) {
            bitField0 |= 0x2;
            name = other.name;
            onChanged();
        }
        if (other.hasProtocolVersion()) {
            setProtocolVersion(other.getProtocolVersion());
        }
        // Unknown fields of the source are merged as well, so fields this builder has no accessor
        // for survive the merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public RegisterRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        // The finally block merges whatever message is held, full or partial, before any parse
        // error propagates, so a caller catching the error still finds the earlier fields here.
        RegisterRequest parsed = null;
        try {
            parsed = RegisterRequest.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (RegisterRequest) e.getUnfinishedMessage();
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

    /**
     * Decodes a stored ByteString as UTF-8 and caches the String in its place whether or not the
     * bytes were valid UTF-8, so later reads and builds carry the decoded text.
     */
    public String getPid() {
        Object ref = pid;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        pid = s;
        return s;
    }

    /**
     * Rejects null before touching any state, so a failed call leaves bit 0x1 and the old value
     * unchanged.
     */
    public RegisterRequestBuilder setPid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x1;
        pid = value;
        onChanged();
        return this;
    }

    public RegisterRequestBuilder clearPid() {
        bitField0 &= ~0x1;
        // Clears the bit and takes the default instance's pid as the new value.
        pid = RegisterRequest.getDefaultInstance().getPid();
        onChanged();
        return this;
    }

    public boolean hasName() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        name = s;
        return s;
    }

    public RegisterRequestBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x2;
        name = value;
        onChanged();
        return this;
    }

    public RegisterRequestBuilder clearName() {
        bitField0 &= ~0x2;
        name = RegisterRequest.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public boolean hasProtocolVersion() {
        return (bitField0 & 0x4) == 0x4;
    }

    /**
     * Returns 0 both when unset and when set to 0; hasProtocolVersion tells the two apart.
     */
    public int getProtocolVersion() {
        return protocolVersion;
    }

    public RegisterRequestBuilder setProtocolVersion(int value) {
        bitField0 |= 0x4;
        protocolVersion = value;
        onChanged();
        return this;
    }

    public RegisterRequestBuilder clearProtocolVersion() {
        bitField0 &= ~0x4;
        protocolVersion = 0;
        onChanged();
        return this;
    }
}
