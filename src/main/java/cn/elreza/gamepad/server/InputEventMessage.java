/*
 * Immutable proto2 message for one input event: an event type, an int32 payload, two float axes,
 * an emulation type and an action, all optional. It is filled by InputEventMessageBuilder or by
 * the stream constructor behind PARSER. bitField0 holds one presence bit per field, from 0x1 up to
 * 0x20, and getSerializedSize and writeTo emit only the fields whose bit is set, followed by
 * unknown fields. The has methods read those bits, and the getters return the stored value, which
 * is 0 for any field never set.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Input event of a pad, command 7: a button bit mask (event type 1) or stick axes.
 * Fields (number, Java field, type, proto name):
 * 1 eventType (int32, etype),
 * 2 data (int32, paddata),
 * 3 axisX (float, analogx),
 * 4 axisY (float, analogy),
 * 5 emulationType (int32, emu_type),
 * 6 action (int32, action).
 */
public final class InputEventMessage extends GeneratedMessage {

    /**
     * Parses with no required-field check, which matches isInitialized always returning true for
     * this type.
     */
    public static final Parser<InputEventMessage> PARSER = new AbstractParser<InputEventMessage>() {
        @Override
        public InputEventMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new InputEventMessage(input, registry);
        }
    };

    /**
     * Shared instance with every value 0 and no presence bits, returned as the default for this
     * type.
     */
    private static final InputEventMessage defaultInstance = new InputEventMessage();

    static {
        defaultInstance.initFields();
    }

    /** One presence bit per field, in field order. */
    int bitField0;
    /**
     * The numeric fields are plain primitives, so their getters do no lazy conversion as the
     * string getters do.
     */
    int eventType;
    int data;
    float axisX;
    float axisY;
    int emulationType;
    int action;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private InputEventMessage() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    InputEventMessage(InputEventMessageBuilder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Each case label is the field number times 8 plus the wire type. 8, 16, 40 and 48 are varints
     * for fields 1, 2, 5 and 6, while 29 and 37 are four-byte fixed32 floats for fields 3 and 4. A
     * float field arriving with another wire type falls to default and is kept as unknown.
     */
    private InputEventMessage(CodedInputStream input, ExtensionRegistryLite registry)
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
                case 8:
                    bitField0 |= 0x1;
                    eventType = input.readInt32();
                    break;
                case 16:
                    bitField0 |= 0x2;
                    data = input.readInt32();
                    break;
                case 29:
                    bitField0 |= 0x4;
                    axisX = input.readFloat();
                    break;
                case 37:
                    bitField0 |= 0x8;
                    axisY = input.readFloat();
                    break;
                case 40:
                    bitField0 |= 0x10;
                    emulationType = input.readInt32();
                    break;
                case 48:
                    bitField0 |= 0x20;
                    action = input.readInt32();
                    break;
                // Unrecognized tags go to the unknown set, so writeTo passes them through. A false
                // return from parseUnknownField stops reading.
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The message read so far is attached to the exception so a caller can recover it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Placed in finally so the final unknownFields is set on both the normal and the
            // failing path.
            unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Sets the zero defaults. The stream constructor runs this first, so absent fields read as 0.
     */
    private void initFields() {
        eventType = 0;
        data = 0;
        axisX = 0F;
        axisY = 0F;
        emulationType = 0;
        action = 0;
    }

    public static InputEventMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static InputEventMessageBuilder newBuilder() {
        return new InputEventMessageBuilder();
    }

    public static InputEventMessageBuilder newBuilder(InputEventMessage prototype) {
        return new InputEventMessageBuilder().mergeFrom(prototype);
    }

    public static InputEventMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public InputEventMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<InputEventMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable7.ensureFieldAccessorsInitialized(
                InputEventMessage.class, InputEventMessageBuilder.class);
    }

    @Override
    public InputEventMessageBuilder newBuilderForType() {
        return new InputEventMessageBuilder();
    }

    @Override
    protected InputEventMessageBuilder newBuilderForType(BuilderParent parent) {
        return new InputEventMessageBuilder(Packet.wrap(parent));
    }

    @Override
    public InputEventMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Presence comes only from the bit, so an event type sent as 0 reports true while one never
     * sent reports false, even though both getter values are 0.
     */
    public boolean hasEtype() {
        return (bitField0 & 0x1) == 0x1;
    }

    public int getEtype() {
        return eventType;
    }

    public boolean hasPaddata() {
        return (bitField0 & 0x2) == 0x2;
    }

    public int getPaddata() {
        return data;
    }

    public boolean hasAnalogx() {
        return (bitField0 & 0x4) == 0x4;
    }

    public float getAnalogx() {
        return axisX;
    }

    public boolean hasAnalogy() {
        return (bitField0 & 0x8) == 0x8;
    }

    public float getAnalogy() {
        return axisY;
    }

    public boolean hasEmuType() {
        return (bitField0 & 0x10) == 0x10;
    }

    public int getEmuType() {
        return emulationType;
    }

    public boolean hasAction() {
        return (bitField0 & 0x20) == 0x20;
    }

    public int getAction() {
        return action;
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
     * Example: eventType 1 and axisX 0.5 alone give 2 bytes for the varint (tag and value) plus 5
     * for the float (tag and four bytes), a total of 7. A negative int32 takes a ten-byte varint.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt32Size(1, eventType);
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt32Size(2, data);
        }
        if ((bitField0 & 0x4) == 0x4) {
            size += CodedOutputStream.computeFloatSize(3, axisX);
        }
        if ((bitField0 & 0x8) == 0x8) {
            size += CodedOutputStream.computeFloatSize(4, axisY);
        }
        if ((bitField0 & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt32Size(5, emulationType);
        }
        if ((bitField0 & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt32Size(6, action);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache; values are then written in field number order, matching the size
        // computation.
        getSerializedSize();
        if ((bitField0 & 0x1) == 0x1) {
            output.writeInt32(1, eventType);
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.writeInt32(2, data);
        }
        if ((bitField0 & 0x4) == 0x4) {
            // Floats are written as fixed four-byte values whatever their magnitude.
            output.writeFloat(3, axisX);
        }
        if ((bitField0 & 0x8) == 0x8) {
            output.writeFloat(4, axisY);
        }
        if ((bitField0 & 0x10) == 0x10) {
            output.writeInt32(5, emulationType);
        }
        if ((bitField0 & 0x20) == 0x20) {
            output.writeInt32(6, action);
        }
        getUnknownFields().writeTo(output);
    }
}
