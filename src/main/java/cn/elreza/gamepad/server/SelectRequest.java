/*
 * Immutable protobuf message for selecting a game: an int game index as field 1 and a client id
 * string as field 2, each with a presence bit in bitField0. PARSER creates instances through the
 * private stream constructor, which loops over wire tags, and SelectRequestBuilder creates them by
 * passing its values and bits in. Serialization writes only fields whose bit is set, in
 * field-number order, followed by any unknown fields kept from parsing. The client id is held as
 * either a String or a ByteString and switched lazily between the two by its getters, and the
 * serialized size is memoized after its first computation.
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
 * Select game request, command 10: the index in the game list.
 * Fields (number, Java field, type, proto name):
 * 1 gameIndex (int32, game_id),
 * 2 clientId (string, client_id).
 */
public final class SelectRequest extends GeneratedMessage {

    public static final Parser<SelectRequest> PARSER = new AbstractParser<SelectRequest>() {
        @Override
        public SelectRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new SelectRequest(input, registry);
        }
    };

    /**
     * Shared empty instance; the static block gives it field defaults, and with no presence bits
     * and the empty unknown-field set it serializes to zero bytes.
     */
    private static final SelectRequest defaultInstance = new SelectRequest();

    static {
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField0;
    int gameIndex;
    Object clientId;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; caching is valid because the field values do not change after
     * construction.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private SelectRequest() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    SelectRequest(SelectRequestBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    private SelectRequest(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Reads tags until input ends: tag 0 ends the loop, 8 is field 1 as a varint (1 <<
                // 3 | 0) and 18 is field 2 length-delimited (2 << 3 | 2); a repeated tag
                // overwrites the earlier value.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                case 8:
                    bitField0 |= 0x1;
                    gameIndex = input.readInt32();
                    break;
                case 18:
                    bitField0 |= 0x2;
                    clientId = input.readBytes();
                    break;
                default:
                    // parseUnknownField returns false on an end-group tag, which also stops the
                    // loop; other tags are stored in the unknown-field set.
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this half-filled message to the exception so a builder's stream mergeFrom
            // can keep what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped the same way, so callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so an unfinished message still has a usable unknown-field set.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        // Defaults are 0 and ""; absence is tracked only by bitField0, not by these values.
        gameIndex = 0;
        clientId = "";
    }

    public static SelectRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static SelectRequestBuilder newBuilder() {
        return new SelectRequestBuilder();
    }

    public static SelectRequestBuilder newBuilder(SelectRequest prototype) {
        return new SelectRequestBuilder().mergeFrom(prototype);
    }

    public static SelectRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public SelectRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<SelectRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable10.ensureFieldAccessorsInitialized(
                SelectRequest.class, SelectRequestBuilder.class);
    }

    @Override
    public SelectRequestBuilder newBuilderForType() {
        return new SelectRequestBuilder();
    }

    @Override
    protected SelectRequestBuilder newBuilderForType(BuilderParent parent) {
        return new SelectRequestBuilder(Packet.wrap(parent));
    }

    @Override
    public SelectRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasGameId() {
        return (bitField0 & 0x1) == 0x1;
    }

    public int getGameId() {
        return gameIndex;
    }

    public boolean hasClientId() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getClientId() {
        Object ref = clientId;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Bytes are decoded as UTF-8, but the String replaces them only when valid, so invalid
        // input keeps its exact bytes for re-serialization.
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            clientId = s;
        }
        return s;
    }

    /**
     * Encodes a String once and caches the ByteString, which getSerializedSize and writeTo then
     * reuse.
     */
    ByteString getClientIdBytes() {
        Object ref = clientId;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            clientId = bytes;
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
        // Example: gameIndex 5 and clientId "ab" give 2 bytes for field 1 (tag, varint) plus 4 for
        // field 2 (tag, length, two bytes), 6 in all; a negative gameIndex costs 11 bytes because
        // negative int32 values are sign-extended to ten varint bytes.
        size = 0;
        if ((bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt32Size(1, gameIndex);
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getClientIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and memoizes the size first, which also leaves clientId stored as a ByteString
        // before the writes.
        getSerializedSize();
        if ((bitField0 & 0x1) == 0x1) {
            output.writeInt32(1, gameIndex);
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, getClientIdBytes());
        }
        getUnknownFields().writeTo(output);
    }
}
