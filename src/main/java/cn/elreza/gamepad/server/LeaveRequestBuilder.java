/*
 * Mutable builder for LeaveRequest that holds pid as either a String or a ByteString, with
 * presence bit 0x1 in bitField0. buildPartial hands the pid object and the mask to a new message
 * unchanged. The merge methods copy pid only when the source has it, and the stream merge parses a
 * full LeaveRequest and merges it in. getPid decodes bytes to a String on first read and keeps
 * that String.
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
 * Builder for LeaveRequest. bitField0 uses the same presence bits as the message.
 */
public final class LeaveRequestBuilder extends GeneratedMessage.Builder<LeaveRequestBuilder> {
    int bitField0;
    /**
     * Starts as the empty string, matching the default instance.
     */
    Object pid = "";

    LeaveRequestBuilder() {
    }

    LeaveRequestBuilder(Packet.Parent parent) {
        super(parent);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable5.ensureFieldAccessorsInitialized(
                LeaveRequest.class, LeaveRequestBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor5;
    }

    @Override
    public LeaveRequest getDefaultInstanceForType() {
        return LeaveRequest.getDefaultInstance();
    }

    @Override
    public LeaveRequestBuilder clear() {
        super.clear();
        pid = "";
        // Resetting the mask makes hasPid false again.
        bitField0 = 0;
        return this;
    }

    @Override
    public LeaveRequestBuilder clone() {
        return new LeaveRequestBuilder().mergeFrom(buildPartial());
    }

    @Override
    public LeaveRequest build() {
        LeaveRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LeaveRequest buildPartial() {
        LeaveRequest result = new LeaveRequest(this);
        // The object is passed as it is, so a ByteString stays undecoded in the message until that
        // message's getPid runs.
        result.pid = pid;
        result.bitField0 = bitField0;
        onBuilt();
        return result;
    }

    @Override
    public LeaveRequestBuilder mergeFrom(Message other) {
        if (other instanceof LeaveRequest) {
            return mergeFrom((LeaveRequest) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public LeaveRequestBuilder mergeFrom(LeaveRequest other) {
        // Merging the shared default instance changes nothing.
        if (other == LeaveRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasPid()) {
            bitField0 |= 0x1;
            // Reads the raw field rather than calling getPid, so bytes are copied without being
            // decoded.
            pid = other.pid;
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
    public LeaveRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        LeaveRequest parsed = null;
        try {
            parsed = LeaveRequest.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (LeaveRequest) e.getUnfinishedMessage();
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
        Object ref = pid;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        // The decoded String replaces the bytes here in every case, so a later build carries the
        // String.
        pid = s;
        return s;
    }

    public LeaveRequestBuilder setPid(String value) {
        // Null is rejected before any state changes, so a failed call leaves pid and its bit as
        // they were.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x1;
        pid = value;
        onChanged();
        return this;
    }

    public LeaveRequestBuilder clearPid() {
        bitField0 &= ~0x1;
        // The default instance's pid is the empty string set by its initFields.
        pid = LeaveRequest.getDefaultInstance().getPid();
        onChanged();
        return this;
    }
}
