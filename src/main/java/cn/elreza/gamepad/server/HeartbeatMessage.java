/*
 * Immutable proto2 heartbeat with two required fields: a string read by getPid and an int32 read
 * by getState. It is built through HeartbeatMessageBuilder or parsed from bytes by the stream
 * constructor behind parser. bitField records which fields arrived, and isInitialized demands both
 * of them. getSerializedSize and writeTo emit only the present fields, followed by any unknown
 * fields.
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
 * Heartbeat, command 6: the server's user id and a status.
 * Fields (number, Java field, type, proto name):
 * 1 name (required string, pid),
 * 2 version (required int32, state).
 */
public final class HeartbeatMessage extends GeneratedMessage {

    /**
     * parsePartialFrom skips the required-field check. parseFrom on a byte array goes through
     * AbstractParser, which rejects a result failing isInitialized with
     * InvalidProtocolBufferException.
     */
    public static final Parser<HeartbeatMessage> parser = new AbstractParser<HeartbeatMessage>() {
        @Override
        public HeartbeatMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new HeartbeatMessage(input, registry);
        }
    };

    /**
     * Shared empty instance. Its bitField is zero, so it fails isInitialized.
     */
    private static final HeartbeatMessage defaultInstance = new HeartbeatMessage();

    static {
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField;
    Object name;
    int version;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private HeartbeatMessage() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    HeartbeatMessage(HeartbeatMessageBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Tag 10 is field 1, length-delimited, and tag 16 is field 2 as a varint. A field repeated in
     * the input keeps the last value read.
     */
    private HeartbeatMessage(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                case 10:
                    bitField |= 0x1;
                    name = input.readBytes();
                    break;
                case 16:
                    bitField |= 0x2;
                    version = input.readInt32();
                    break;
                // Any other tag is kept as an unknown field and written out again by writeTo. A
                // false return from parseUnknownField ends the loop.
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Either failure carries this partly read message so a caller can recover the fields
            // read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the final unknownFields is always assigned.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        name = "";
        version = 0;
    }

    public static HeartbeatMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static HeartbeatMessageBuilder newBuilder() {
        return new HeartbeatMessageBuilder();
    }

    public static HeartbeatMessageBuilder newBuilder(HeartbeatMessage prototype) {
        return new HeartbeatMessageBuilder().mergeFrom(prototype);
    }

    public static HeartbeatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    @Override
    public HeartbeatMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<HeartbeatMessage> getParserForType() {
        return parser;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable6.ensureFieldAccessorsInitialized(
                HeartbeatMessage.class, HeartbeatMessageBuilder.class);
    }

    @Override
    public HeartbeatMessageBuilder newBuilderForType() {
        return new HeartbeatMessageBuilder();
    }

    @Override
    protected HeartbeatMessageBuilder newBuilderForType(BuilderParent parent) {
        return new HeartbeatMessageBuilder(Packet.wrap(parent), (byte) 0);
    }

    @Override
    public HeartbeatMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasPid() {
        return (bitField & 0x1) == 0x1;
    }

    /**
     * The String is cached back only when the bytes are valid UTF-8; otherwise each call decodes
     * them again.
     */
    public String getPid() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            name = s;
        }
        return s;
    }

    /**
     * Replaces a String value with its UTF-8 ByteString and keeps it, so size and write calls
     * reuse the bytes.
     */
    ByteString getPidBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            name = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasState() {
        return (bitField & 0x2) == 0x2;
    }

    /**
     * Returns 0 when the field was never set, so use hasState to tell that case from a state of 0
     * that was sent.
     */
    public int getState() {
        return version;
    }

    /**
     * Caches 0 when pid or state is missing and 1 when both are present. A message from
     * buildPartial or from a partial parse can fail here.
     */
    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        if (!hasPid()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasState()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Example: pid "abc" with state 1 gives 1 + 1 + 3 bytes for the string and 1 + 1 for the
     * varint, a total of 7, plus any unknown fields.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getPidBytes());
        }
        if ((bitField & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt32Size(2, version);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache, then writes only the present fields in field number order.
        getSerializedSize();
        if ((bitField & 0x1) == 0x1) {
            output.writeBytes(1, getPidBytes());
        }
        if ((bitField & 0x2) == 0x2) {
            output.writeInt32(2, version);
        }
        getUnknownFields().writeTo(output);
    }
}
