/*
 * Immutable protobuf message with one optional string field, pid, encoded as field 1. The parsing
 * constructor reads tags until input ends and stores pid as raw bytes. getPid decodes those bytes
 * lazily, and getPidBytes turns a String back into bytes for sizing and writing. The size and the
 * initialization result are memoized. A shared default instance with an empty pid and no presence
 * bit stands for the absent message, and newBuilder returns a LeaveRequestBuilder whose
 * buildPartial fills the fields directly.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Leave request of a pad client, command 5.
 * Fields (number, Java field, type, proto name):
 * 1 pid (string, pid).
 */
public final class LeaveRequest extends GeneratedMessage {

    /**
     * Every parse goes through the parsing constructor, and parsePartialFrom does not check
     * isInitialized.
     */
    public static final Parser<LeaveRequest> PARSER = new AbstractParser<LeaveRequest>() {
        @Override
        public LeaveRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new LeaveRequest(input, registry);
        }
    };

    /**
     * Built with the private constructor and then filled by the static block, so its pid is the
     * empty string and hasPid is false.
     */
    private static final LeaveRequest defaultInstance = new LeaveRequest();

    static {
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField0;
    /**
     * Holds either a String or a ByteString. The accessors switch between the two forms and cache
     * the result.
     */
    Object pid;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private LeaveRequest() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    LeaveRequest(LeaveRequestBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    private LeaveRequest(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited value, and
                // tag 0 means input ended. If pid occurs twice, the later bytes replace the
                // earlier ones.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                case 10:
                    bitField0 |= 0x1;
                    pid = input.readBytes();
                    break;
                default:
                    // parseUnknownField keeps unrecognised fields in the unknown set. It returns
                    // false on an end-group tag, which also stops the loop.
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled message lets a caller, such as the builder's stream
            // merge, keep what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even after a failure, so an unfinished message still carries the unknown fields
            // read so far.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        pid = "";
    }

    public static LeaveRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static LeaveRequestBuilder newBuilder() {
        return new LeaveRequestBuilder();
    }

    public static LeaveRequestBuilder newBuilder(LeaveRequest prototype) {
        return new LeaveRequestBuilder().mergeFrom(prototype);
    }

    public static LeaveRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public LeaveRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<LeaveRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable5.ensureFieldAccessorsInitialized(
                LeaveRequest.class, LeaveRequestBuilder.class);
    }

    @Override
    public LeaveRequestBuilder newBuilderForType() {
        return new LeaveRequestBuilder();
    }

    @Override
    protected LeaveRequestBuilder newBuilderForType(BuilderParent parent) {
        // Wraps the library's BuilderParent as Packet.Parent, the type the builder constructor
        // takes.
        return new LeaveRequestBuilder(Packet.wrap(parent));
    }

    @Override
    public LeaveRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasPid() {
        return (bitField0 & 0x1) == 0x1;
    }

    public String getPid() {
        Object ref = pid;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the original
        // bytes stay, writeTo emits them unchanged, and each call decodes them again.
        if (bytes.isValidUtf8()) {
            pid = s;
        }
        return s;
    }

    ByteString getPidBytes() {
        Object ref = pid;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            // Caching the encoded bytes lets later size and write calls reuse them without
            // encoding again.
            pid = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // No field is checked here, so the result is always true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 0x1) == 0x1) {
            // Field 1 costs one tag byte, a varint length and the bytes themselves: a pid of "ab"
            // gives 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeBytesSize(1, getPidBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the memoized size before any output, so the value is ready whenever the size is
        // asked for again.
        getSerializedSize();
        if ((bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, getPidBytes());
        }
        getUnknownFields().writeTo(output);
    }
}
