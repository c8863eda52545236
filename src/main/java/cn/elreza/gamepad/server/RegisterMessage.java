/*
 * Holds the server's register reply as a protobuf message with two optional string fields, which
 * comes either from parsing bytes or from RegisterMessageBuilder. The parsing constructor reads
 * tags until the input ends, records each field it sees in bitField0 and keeps unrecognised tags
 * as unknown fields. Each string field is stored as a String or a ByteString and converted lazily
 * in either direction, caching the converted form. Serialization writes only the fields whose
 * presence bit is set and then the unknown fields, using a size that is computed once and
 * memoized.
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
 * Register reply, command 2: the server's user id and device name.
 * Fields (number, Java field, type, proto name):
 * 1 userId (string, pid),
 * 2 deviceName (string, name).
 */
public final class RegisterMessage extends GeneratedMessage {

    /**
     * AbstractParser's parseFrom runs the stream constructor through parsePartialFrom and then
     * checks isInitialized, which always passes for this message.
     */
    public static final Parser<RegisterMessage> PARSER = new AbstractParser<RegisterMessage>() {
        @Override
        public RegisterMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new RegisterMessage(input, registry);
        }
    };

    /**
     * The shared empty instance. The private no-arg constructor leaves its fields null, so the
     * static block must run initFields to give them empty strings.
     */
    private static final RegisterMessage defaultInstance = new RegisterMessage();

    static {
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField0;
    /**
     * Holds either a String or a ByteString, and getPid and getPidBytes swap it between the two
     * forms.
     */
    Object userId;
    Object deviceName;
    /**
     * A value of -1 means not yet computed; otherwise 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    /**
     * Called only for the default instance, and it sets no field values.
     */
    private RegisterMessage() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Takes only the unknown fields from the builder; buildPartial then copies the values and
     * presence bits into the new message.
     */
    RegisterMessage(RegisterMessageBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    private RegisterMessage(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // Starting from empty defaults makes absent fields read as empty strings rather than null.
        initFields();
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, and that ends the loop.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): the length-delimited pid bytes,
                // which stay a ByteString until they are read as a String.
                case 10:
                    bitField0 |= 0x1;
                    userId = input.readBytes();
                    break;
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2): the length-delimited name
                // bytes.
                case 18:
                    bitField0 |= 0x2;
                    deviceName = input.readBytes();
                    break;
                default:
                    // An unrecognised tag is kept in the unknown set; a false return, as for an
                    // end-group tag, also stops parsing.
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so a caller can still use the fields read before the
            // error; RegisterMessageBuilder's stream mergeFrom does this.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped the same way, so callers only need to catch
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so the partial message attached to the exception has its
            // unknown fields.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        userId = "";
        deviceName = "";
    }

    public static RegisterMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static RegisterMessageBuilder newBuilder() {
        return new RegisterMessageBuilder();
    }

    public static RegisterMessageBuilder newBuilder(RegisterMessage prototype) {
        return new RegisterMessageBuilder().mergeFrom(prototype);
    }

    public static RegisterMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public RegisterMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<RegisterMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable1.ensureFieldAccessorsInitialized(
                RegisterMessage.class, RegisterMessageBuilder.class);
    }

    @Override
    public RegisterMessageBuilder newBuilderForType() {
        return new RegisterMessageBuilder();
    }

    @Override
    protected RegisterMessageBuilder newBuilderForType(BuilderParent parent) {
        return new RegisterMessageBuilder(Packet.wrap(parent));
    }

    @Override
    public RegisterMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasPid() {
        return (bitField0 & 0x1) == 0x1;
    }

    /**
     * Decodes the bytes on first use but caches the String only when they are valid UTF-8, so
     * invalid bytes stay a ByteString and still serialize unchanged.
     */
    public String getPid() {
        Object ref = userId;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            userId = s;
        }
        return s;
    }

    /**
     * Encodes a String once and caches the ByteString, so serialization after the first does no
     * encoding.
     */
    ByteString getPidBytes() {
        Object ref = userId;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            userId = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasName() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getName() {
        Object ref = deviceName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            deviceName = s;
        }
        return s;
    }

    ByteString getNameBytes() {
        Object ref = deviceName;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            deviceName = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean isInitialized() {
        // No field is required, so the first call stores 1 and every call returns true.
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        // Example: pid "ab" present and name absent gives 1 tag byte, 1 length byte and 2 data
        // bytes, so 4 bytes plus any unknown-field bytes.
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
        // Unknown fields count toward the size because writeTo writes them back out.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Primes the memoized size; the return value is not used here.
        getSerializedSize();
        if ((bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, getPidBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        // Unknown fields are written after the known ones, so data with unrecognised tags survives
        // a parse and write round trip.
        getUnknownFields().writeTo(output);
    }
}
