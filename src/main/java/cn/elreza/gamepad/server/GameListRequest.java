/*
 * Immutable proto2 message with two optional strings, a client id and a user id, for requesting
 * the game list. An instance is either the shared default instance, a copy of a
 * GameListRequestBuilder's state made by buildPartial, or the result of the stream constructor
 * behind PARSER. Each string field holds a String or a ByteString, and the getters swap it lazily
 * between the two. bitField0 records which fields were actually set, and getSerializedSize and
 * writeTo emit only those fields, followed by any unknown fields kept from parsing.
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
 * Game list request, command 8.
 * Fields (number, Java field, type, proto name):
 * 1 clientId (string, client_id),
 * 2 userId (string, user_id).
 */
public final class GameListRequest extends GeneratedMessage {

    /**
     * Both parseFrom and the builder's stream merge end in this partial parse. No field is
     * required, so a partial result always passes isInitialized.
     */
    public static final Parser<GameListRequest> PARSER = new AbstractParser<GameListRequest>() {
        @Override
        public GameListRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new GameListRequest(input, registry);
        }
    };

    /**
     * Shared empty instance: the private constructor creates it and the static block gives it
     * empty strings. Its bitField0 stays zero, so both has methods report false.
     */
    private static final GameListRequest defaultInstance = new GameListRequest();

    static {
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField0;
    Object clientId;
    Object userId;
    /**
     * Caches for isInitialized and getSerializedSize, where -1 means not yet computed. The field
     * contents do not change once the message exists, so a cached value stays correct.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private GameListRequest() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    GameListRequest(GameListRequestBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads tag by tag until readTag returns 0 at end of input. Tag 10 is field 1 and tag 18 is
     * field 2, both length-delimited. Their bytes are kept as a raw ByteString until a getter
     * decodes them, and a field repeated in the input keeps the last value read.
     */
    private GameListRequest(CodedInputStream input, ExtensionRegistryLite registry)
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
                    bitField0 |= 0x1;
                    clientId = input.readBytes();
                    break;
                case 18:
                    bitField0 |= 0x2;
                    userId = input.readBytes();
                    break;
                // Fields other than 1 and 2 go into the unknown set, so writeTo emits them again
                // unchanged. Parsing stops when parseUnknownField returns false, as for an
                // end-group tag.
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels on the exception, which lets
            // GameListRequestBuilder.mergeFrom keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Placed in finally so the final unknownFields is assigned even when parsing throws,
            // giving the unfinished message a usable field set.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        clientId = "";
        userId = "";
    }

    public static GameListRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static GameListRequestBuilder newBuilder() {
        return new GameListRequestBuilder();
    }

    public static GameListRequestBuilder newBuilder(GameListRequest prototype) {
        return new GameListRequestBuilder().mergeFrom(prototype);
    }

    public static GameListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public GameListRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<GameListRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable8.ensureFieldAccessorsInitialized(
                GameListRequest.class, GameListRequestBuilder.class);
    }

    @Override
    public GameListRequestBuilder newBuilderForType() {
        return new GameListRequestBuilder();
    }

    @Override
    protected GameListRequestBuilder newBuilderForType(BuilderParent parent) {
        return new GameListRequestBuilder(Packet.wrap(parent));
    }

    @Override
    public GameListRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasClientId() {
        return (bitField0 & 0x1) == 0x1;
    }

    /**
     * Returns the decoded text. The String is cached back into the field only when the bytes are
     * valid UTF-8, so invalid input is decoded again on each call.
     */
    public String getClientId() {
        Object ref = clientId;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            clientId = s;
        }
        return s;
    }

    /**
     * Encodes a String value to UTF-8 once and stores the ByteString, so later size and write
     * calls reuse the same bytes.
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

    public boolean hasUserId() {
        return (bitField0 & 0x2) == 0x2;
    }

    public String getUserId() {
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

    ByteString getUserIdBytes() {
        Object ref = userId;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            userId = bytes;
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

    /**
     * Counts only fields whose presence bit is set, plus unknown fields. Example: clientId "c1"
     * alone takes one tag byte, one length byte and two data bytes, for a total of 4.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getClientIdBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getUserIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing. A field whose bit is set is written even when its
        // string is empty, because presence comes from the bit and not from the value.
        getSerializedSize();
        if ((bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, getClientIdBytes());
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, getUserIdBytes());
        }
        getUnknownFields().writeTo(output);
    }
}
