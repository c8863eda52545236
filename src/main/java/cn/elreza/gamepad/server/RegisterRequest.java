/*
 * Holds a pad client's register request as a protobuf message with two optional strings and an
 * optional int32 protocol version. The parsing constructor reads tags until the input ends, marks
 * each field it sees in bitField0 and keeps unrecognised tags as unknown fields. On a parse error
 * it attaches the partial message to the exception. Strings are stored as a String or a ByteString
 * and converted lazily. Serialization writes only the present fields, in field-number order, and
 * then the unknown fields, using a size that is computed once and memoized.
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
 * Register (search) request of a pad client, command 1.
 * Fields (number, Java field, type, proto name):
 * 1 pid (string, pid),
 * 2 name (string, name),
 * 3 protocolVersion (int32, protocol_version).
 */
public final class RegisterRequest extends GeneratedMessage {

    /**
     * Parsing through this parser runs the stream constructor; AbstractParser's initialization
     * check then always passes, because no field is required.
     */
    public static final Parser<RegisterRequest> PARSER = new AbstractParser<RegisterRequest>() {
        @Override
        public RegisterRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new RegisterRequest(input, registry);
        }
    };

    /**
     * A shared empty instance that gets its empty strings and zero version from the static block;
     * the private constructor leaves the strings null.
     */
    private static final RegisterRequest defaultInstance = new RegisterRequest();

    static {
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField0;
    /**
     * Holds a String or a ByteString, and getPid and getPidBytes convert between them and cache
     * the result.
     */
    Object pid;
    Object name;
    /**
     * Reads as 0 when absent; hasProtocolVersion tells an explicit 0 apart from a missing field.
     */
    int protocolVersion;
    /**
     * A value of -1 means not yet computed; the first isInitialized call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means not yet computed. The size is cached on first use, so the message must
     * not change after serialization has started.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private RegisterRequest() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Takes only the unknown fields from the builder; buildPartial sets the field values and
     * presence bits afterwards.
     */
    RegisterRequest(RegisterRequestBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    private RegisterRequest(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // Empty defaults make absent strings read as "" and an absent version read as 0.
        initFields();
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): the length-delimited pid bytes.
                case 10:
                    bitField0 |= 0x1;
                    pid = input.readBytes();
                    break;
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2): the length-delimited name
                // bytes.
                case 18:
                    bitField0 |= 0x2;
                    name = input.readBytes();
                    break;
                // Tag 24 is field 3 with wire type 0 (3 << 3 | 0): a varint read as an int32. A
                // repeated field keeps the last value read.
                case 24:
                    bitField0 |= 0x4;
                    protocolVersion = input.readInt32();
                    break;
                default:
                    // An unrecognised tag is kept as an unknown field; a false return, as for an
                    // end-group tag, stops parsing.
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Carries the fields read so far, so a caller can use them despite the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped, so callers only need to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the partial message still has its unknown fields.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        pid = "";
        name = "";
        protocolVersion = 0;
    }

    public static RegisterRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static RegisterRequestBuilder newBuilder() {
        return new RegisterRequestBuilder();
    }

    public static RegisterRequestBuilder newBuilder(RegisterRequest prototype) {
        return new RegisterRequestBuilder().mergeFrom(prototype);
    }

    /**
     * A malformed array throws InvalidProtocolBufferException. An empty array yields a message
     * with no presence bits set and default values.
     */
    public static RegisterRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public RegisterRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<RegisterRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable0.ensureFieldAccessorsInitialized(
                RegisterRequest.class, RegisterRequestBuilder.class);
    }

    @Override
    public RegisterRequestBuilder newBuilderForType() {
        return new RegisterRequestBuilder();
    }

    @Override
    protected RegisterRequestBuilder newBuilderForType(BuilderParent parent) {
        return new RegisterRequestBuilder(Packet.wrap(parent));
    }

    @Override
    public RegisterRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasPid() {
        return (bitField0 & 0x1) == 0x1;
    }

    /**
     * Decodes the bytes on first use and caches the String only if the bytes are valid UTF-8, so
     * invalid input keeps its original bytes for serialization.
     */
    public String getPid() {
        Object ref = pid;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            pid = s;
        }
        return s;
    }

    /**
     * Encodes a String once and caches the ByteString, so later serializations reuse it.
     */
    ByteString getPidBytes() {
        Object ref = pid;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            pid = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasName() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getName() {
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

    ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            name = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasProtocolVersion() {
        return (bitField0 & 0x4) == 0x4;
    }

    /**
     * Returns 0 when the field was never sent; check hasProtocolVersion to tell that from an
     * explicit 0.
     */
    public int getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean isInitialized() {
        // With no required fields, every call returns true after the first one stores 1.
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        // Example: pid "p1", no name and protocolVersion 1 give 1+1+2 bytes for field 1 plus 1+1
        // bytes for field 3, 6 bytes in all, plus any unknown-field bytes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getPidBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((bitField0 & 0x4) == 0x4) {
            // A negative version costs 11 bytes here: one tag byte plus a ten-byte varint.
            size += CodedOutputStream.computeInt32Size(3, protocolVersion);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Primes the memoized size before writing; the returned value is not used.
        getSerializedSize();
        if ((bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, getPidBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0 & 0x4) == 0x4) {
            output.writeInt32(3, protocolVersion);
        }
        // Unknown fields go last, so tags this class doesn't recognise are passed on unchanged.
        getUnknownFields().writeTo(output);
    }
}
