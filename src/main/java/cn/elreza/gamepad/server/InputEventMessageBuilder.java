/*
 * Mutable builder for InputEventMessage with six scalar fields, each paired with a presence bit in
 * bitField0. The bits run from 0x1 to 0x20 in field order. Setters and clear methods change a
 * value and its bit together, then call onChanged so a parent builder learns of the edit.
 * buildPartial copies every value plus the bit mask into a new message, and build adds that
 * message's own initialization check. The merge methods copy only the fields the source reports as
 * present; the stream merge parses a whole message first and then folds it in the same way.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for InputEventMessage. bitField0 uses the same presence bits as the message.
 */
public final class InputEventMessageBuilder extends GeneratedMessage.Builder<InputEventMessageBuilder> {
    /**
     * Presence mask: 0x1 is eventType, 0x2 data, 0x4 axisX, 0x8 axisY, 0x10 emulationType and 0x20
     * action. A field whose bit is clear keeps its zero default.
     */
    int bitField0;
    int eventType = 0;
    int data = 0;
    float axisX = 0F;
    float axisY = 0F;
    int emulationType = 0;
    int action = 0;

    InputEventMessageBuilder() {
    }

    /**
     * Used when this builder sits inside a parent builder, so that onChanged calls reach that
     * parent.
     */
    InputEventMessageBuilder(Packet.Parent parent) {
        super(parent);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable7.ensureFieldAccessorsInitialized(
                InputEventMessage.class, InputEventMessageBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor7;
    }

    @Override
    public InputEventMessage getDefaultInstanceForType() {
        return InputEventMessage.getDefaultInstance();
    }

    @Override
    public InputEventMessageBuilder clear() {
        super.clear();
        eventType = 0;
        data = 0;
        axisX = 0F;
        axisY = 0F;
        emulationType = 0;
        action = 0;
        // The mask is reset together with the values, so every has-method reports false
        // afterwards.
        bitField0 = 0;
        return this;
    }

    @Override
    public InputEventMessageBuilder clone() {
        // Copies by building a partial message and merging it into a fresh builder. Because the
        // mask travels with the message, fields that were set stay present in the copy.
        return new InputEventMessageBuilder().mergeFrom(buildPartial());
    }

    @Override
    public InputEventMessage build() {
        // Throws only when the built message's isInitialized reports false. This builder's own
        // isInitialized always returns true.
        InputEventMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public InputEventMessage buildPartial() {
        InputEventMessage result = new InputEventMessage(this);
        result.eventType = eventType;
        result.data = data;
        result.axisX = axisX;
        result.axisY = axisY;
        result.emulationType = emulationType;
        result.action = action;
        // Copying the mask keeps presence: a field explicitly set to 0 still reports has as true,
        // unlike one that was never set.
        result.bitField0 = bitField0;
        onBuilt();
        return result;
    }

    @Override
    public InputEventMessageBuilder mergeFrom(Message other) {
        if (other instanceof InputEventMessage) {
            return mergeFrom((InputEventMessage) other);
        }
        // Messages of any other type fall back to the library's descriptor-based merge.
        super.mergeFrom(other);
        return this;
    }

    public InputEventMessageBuilder mergeFrom(InputEventMessage other) {
        // Identity check: merging the shared default instance changes nothing, so the method
        // returns at once.
        if (other == InputEventMessage.getDefaultInstance()) {
            return this;
        }
        // Only present fields overwrite. With eventType 3 here and a source holding just data 7,
        // the result has eventType 3 and data 7.
        if (other.hasEtype()) {
            setEtype(other.getEtype());
        }
        if (other.hasPaddata()) {
            setPaddata(other.getPaddata());
        }
        if (other.hasAnalogx()) {
            setAnalogx(other.getAnalogx());
        }
        if (other.hasAnalogy()) {
            setAnalogy(other.getAnalogy());
        }
        if (other.hasEmuType()) {
            setEmuType(other.getEmuType());
        }
        if (other.hasAction()) {
            setAction(other.getAction());
        }
        // The source's unknown fields are merged into this builder's set as well.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public InputEventMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        // If any exception other than InvalidProtocolBufferException escapes, parsed stays null
        // and the builder keeps its previous state.
        InputEventMessage parsed = null;
        try {
            // parsePartialFrom skips the initialization check, so a message is merged even if it
            // would fail isInitialized.
            parsed = InputEventMessage.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (InputEventMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Whatever was read before a failure is kept.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public boolean hasEtype() {
        return (bitField0 & 0x1) == 0x1;
    }

    public int getEtype() {
        return eventType;
    }

    /**
     * Each setter marks its field present even when the value equals the default 0.
     */
    public InputEventMessageBuilder setEtype(int value) {
        bitField0 |= 0x1;
        eventType = value;
        onChanged();
        return this;
    }

    public InputEventMessageBuilder clearEtype() {
        // Clearing drops the bit and restores 0, so getEtype returns 0 and hasEtype returns false
        // until the field is set again.
        bitField0 &= ~0x1;
        eventType = 0;
        onChanged();
        return this;
    }

    public boolean hasPaddata() {
        return (bitField0 & 0x2) == 0x2;
    }

    public int getPaddata() {
        return data;
    }

    public InputEventMessageBuilder setPaddata(int value) {
        bitField0 |= 0x2;
        data = value;
        onChanged();
        return this;
    }

    public InputEventMessageBuilder clearPaddata() {
        bitField0 &= ~0x2;
        data = 0;
        onChanged();
        return this;
    }

    public boolean hasAnalogx() {
        return (bitField0 & 0x4) == 0x4;
    }

    public float getAnalogx() {
        return axisX;
    }

    public InputEventMessageBuilder setAnalogx(float value) {
        bitField0 |= 0x4;
        axisX = value;
        onChanged();
        return this;
    }

    public InputEventMessageBuilder clearAnalogx() {
        bitField0 &= ~0x4;
        axisX = 0F;
        onChanged();
        return this;
    }

    public boolean hasAnalogy() {
        return (bitField0 & 0x8) == 0x8;
    }

    public float getAnalogy() {
        return axisY;
    }

    public InputEventMessageBuilder setAnalogy(float value) {
        bitField0 |= 0x8;
        axisY = value;
        onChanged();
        return this;
    }

    public InputEventMessageBuilder clearAnalogy() {
        bitField0 &= ~0x8;
        axisY = 0F;
        onChanged();
        return this;
    }

    public boolean hasEmuType() {
        return (bitField0 & 0x10) == 0x10;
    }

    public int getEmuType() {
        return emulationType;
    }

    public InputEventMessageBuilder setEmuType(int value) {
        bitField0 |= 0x10;
        emulationType = value;
        onChanged();
        return this;
    }

    public InputEventMessageBuilder clearEmuType() {
        bitField0 &= ~0x10;
        emulationType = 0;
        onChanged();
        return this;
    }

    public boolean hasAction() {
        return (bitField0 & 0x20) == 0x20;
    }

    public int getAction() {
        return action;
    }

    public InputEventMessageBuilder setAction(int value) {
        bitField0 |= 0x20;
        action = value;
        onChanged();
        return this;
    }

    public InputEventMessageBuilder clearAction() {
        bitField0 &= ~0x20;
        action = 0;
        onChanged();
        return this;
    }
}
