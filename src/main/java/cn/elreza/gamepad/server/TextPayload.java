/*
 * Immutable protobuf message with three string fields, each held in an Object that is either a
 * String or a ByteString and tracked by one presence bit. The Java field name carries field 1 and
 * is read through getPid, description carries field 2 through getName, and version carries field 3
 * through getClientVersion. PARSER creates instances by reading wire tags in the private
 * constructor, and TextPayloadBuilder creates them in memory by passing its values and bits in.
 * getSerializedSize and writeTo both go through the Bytes accessors, which cache the encoded bytes
 * for later calls, and the size itself is memoized after its first computation.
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
 * Connect request of a pad client, command 3: its name, description and version.
 * Fields (number, Java field, type, proto name):
 * 1 name (string, pid),
 * 2 description (string, name),
 * 3 version (string, client_version).
 */
public final class TextPayload extends GeneratedMessage {

    public static final Parser<TextPayload> PARSER = new AbstractParser<TextPayload>() {
        @Override
        public TextPayload parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new TextPayload(input, registry);
        }
    };

    /**
     * Shared empty instance; its static block sets all three fields to "", and it carries no
     * presence bits.
     */
    private static final TextPayload defaultInstance = new TextPayload();

    static {
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField0;
    /**
     * Field 1, exposed as pid: a String from a builder or the raw ByteString read by the parser.
     */
    Object name;
    /**
     * Field 2, exposed as name.
     */
    Object description;
    /**
     * Field 3, exposed as client version.
     */
    Object version;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; valid to cache because field values do not change after
     * construction.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private TextPayload() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    TextPayload(TextPayloadBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    private TextPayload(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tags 10, 18 and 26 are fields 1, 2 and 3 as length-delimited values (n << 3 |
                // 2); tag 0 marks end of input, and a repeated tag keeps only the last value.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                case 10:
                    bitField0 |= 0x1;
                    name = input.readBytes();
                    break;
                case 18:
                    bitField0 |= 0x2;
                    description = input.readBytes();
                    break;
                case 26:
                    bitField0 |= 0x4;
                    version = input.readBytes();
                    break;
                default:
                    // parseUnknownField returns false on an end-group tag, which stops the loop;
                    // other unknown tags are kept for re-serialization.
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The half-filled message rides on the exception so a builder can merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped the same way, so callers see only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so an unfinished message still has its unknown fields.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        name = "";
        description = "";
        version = "";
    }

    public static TextPayload getDefaultInstance() {
        return defaultInstance;
    }

    public static TextPayloadBuilder newBuilder() {
        return new TextPayloadBuilder();
    }

    public static TextPayloadBuilder newBuilder(TextPayload prototype) {
        return new TextPayloadBuilder().mergeFrom(prototype);
    }

    public static TextPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public TextPayload getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<TextPayload> getParserForType() {
        return PARSER;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable3.ensureFieldAccessorsInitialized(
                TextPayload.class, TextPayloadBuilder.class);
    }

    @Override
    public TextPayloadBuilder newBuilderForType() {
        return new TextPayloadBuilder();
    }

    @Override
    protected TextPayloadBuilder newBuilderForType(BuilderParent parent) {
        return new TextPayloadBuilder(Packet.wrap(parent));
    }

    @Override
    public TextPayloadBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasPid() {
        return (bitField0 & 0x1) == 0x1;
    }

    public String getPid() {
        // Reads field 1 from name; decoded text replaces the bytes only when they are valid UTF-8,
        // so invalid input re-serializes byte for byte.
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

    ByteString getPidBytes() {
        Object ref = name;
        if (ref instanceof String) {
            // Encodes the String once and caches the bytes in name for later size and write calls.
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            name = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasName() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getName() {
        // Reads field 2 from description, with the same validity-gated caching as getPid.
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            description = s;
        }
        return s;
    }

    ByteString getNameBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            description = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasClientVersion() {
        return (bitField0 & 0x4) == 0x4;
    }

    public String getClientVersion() {
        // Reads field 3 from version, caching decoded text only when it is valid UTF-8.
        Object ref = version;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            version = s;
        }
        return s;
    }

    ByteString getClientVersionBytes() {
        Object ref = version;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            version = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Presence, not content, decides what counts: pid "p1", an explicitly set empty name and
        // version "1.0" give 4 + 2 + 5 = 11 bytes (tag, length, text each), plus the unknown
        // fields.
        size = 0;
        if ((bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getPidBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((bitField0 & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getClientVersionBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and memoizes the size first, which also leaves every set field cached as a
        // ByteString before the writes.
        getSerializedSize();
        if ((bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, getPidBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0 & 0x4) == 0x4) {
            output.writeBytes(3, getClientVersionBytes());
        }
        getUnknownFields().writeTo(output);
    }
}
