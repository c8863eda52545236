/*
 * Protobuf builder for HeartbeatMessage with two fields: a pid string kept in name under presence
 * bit 1, and a state int kept in version under presence bit 2. Setters, clearers and merges update
 * the value and its bit together and call onChanged. buildPartial copies values and bits into a
 * new HeartbeatMessage, and build additionally throws when that message is not initialized.
 * Merging from another message or from a stream goes through mergeGamepadInfo, which copies only
 * the fields the source marks present.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

public final class HeartbeatMessageBuilder extends
        GeneratedMessage.Builder<HeartbeatMessageBuilder> implements GamepadInfoOrBuilder {
    /**
     * Presence bits: 1 for pid, 2 for state; buildPartial copies them into the message and
     * isInitialized tests them.
     */
    int bitField;
    private int version;
    /**
     * Holds the pid as a String, or as a ByteString when merged from a parsed message; getPid
     * decodes a ByteString as UTF-8 on every call.
     */
    Object name = "";

    HeartbeatMessageBuilder() {
    }

    private HeartbeatMessageBuilder(Packet.Parent builderParent) {
        super(builderParent);
    }

    HeartbeatMessageBuilder(Packet.Parent builderParent, byte b) {
        this(builderParent);
    }

    private HeartbeatMessageBuilder parseFromStream(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        HeartbeatMessage heartbeatMessage = null;
        HeartbeatMessage parsePartialFrom;
        try {
            try {
                parsePartialFrom =
                        HeartbeatMessage.parser.parsePartialFrom(codedInputStream,
                                extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The parser attaches the fields it read before the error; they are kept here so
                // they can be merged before the exception is rethrown.
                heartbeatMessage = (HeartbeatMessage) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (heartbeatMessage != null) {
                mergeGamepadInfo(heartbeatMessage);
            }
            // sneakyThrow lets the checked parse exception leave mergeFrom, which does not declare
            // it.
            throw sneakyThrow(th);
        }
        if (parsePartialFrom != null) {
            mergeGamepadInfo(parsePartialFrom);
        }
        return this;
    }

    private HeartbeatMessageBuilder mergeMessage(Message message) {
        if (message instanceof HeartbeatMessage) {
            return mergeGamepadInfo((HeartbeatMessage) message);
        }
        super.mergeFrom(message);
        return this;
    }

    private HeartbeatMessageBuilder resetFields() {
        super.clear();
        this.name = "";
        // -2 is ~1 and clears only the pid bit; the -3 below is ~2 and clears only the state bit.
        this.bitField &= -2;
        this.version = 0;
        this.bitField &= -3;
        return this;
    }

    private HeartbeatMessageBuilder cloneBuilder() {
        // Copies through buildPartial, so the clone has the same values and presence bits but is a
        // separate builder with no parent.
        return new HeartbeatMessageBuilder().mergeGamepadInfo(buildPartial());
    }

    @Override
    public final HeartbeatMessage build() {
        HeartbeatMessage buildPartial = buildPartial();
        if (!buildPartial.isInitialized()) {
            throw newUninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    /**
     * Marks version (the state field) present whatever the value, so a version of 0 still
     * counts as set.
     */
    public final HeartbeatMessageBuilder setState(int i) {
        this.bitField |= 2;
        this.version = i;
        onChanged();
        return this;
    }

    public final HeartbeatMessageBuilder mergeGamepadInfo(HeartbeatMessage heartbeatMessage) {
        // Identity check: the default instance has nothing set, so merging it would change
        // nothing.
        if (heartbeatMessage == HeartbeatMessage.getDefaultInstance()) {
            return this;
        }
        // Only fields present in the source overwrite; absent ones leave this builder's current
        // values in place.
        if (heartbeatMessage.hasPid()) {
            this.bitField |= 1;
            this.name = heartbeatMessage.name;
            onChanged();
        }
        if (heartbeatMessage.hasState()) {
            // Goes through setState so the merged state also sets bit 2 and notifies listeners.
            setState(heartbeatMessage.version);
        }
        mergeUnknownFields(heartbeatMessage.getUnknownFields());
        return this;
    }

    @Override
    public final HeartbeatMessage buildPartial() {
        HeartbeatMessage heartbeatMessage = new HeartbeatMessage(this);
        int toBitField = 0;
        int fromBitField = this.bitField;
        // Bits are copied one for one while values are copied even when unset, so an unset pid
        // arrives as "" and an unset state as 0.
        if ((fromBitField & 1) == 1) {
            toBitField = 1;
        }
        heartbeatMessage.name = this.name;
        if ((fromBitField & 2) == 2) {
            toBitField |= 2;
        }
        heartbeatMessage.version = this.version;
        heartbeatMessage.bitField = toBitField;
        onBuilt();
        return heartbeatMessage;
    }





    @Override
    public final Message getDefaultInstanceForType() {
        return HeartbeatMessage.getDefaultInstance();
    }


    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GamepadServerProto.messageDescriptor6;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GamepadServerProto.messageAccessorTable6.ensureFieldAccessorsInitialized(
                HeartbeatMessage.class, HeartbeatMessageBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Both pid and state are required; build rejects a message missing either.
        return (this.bitField & 1) == 1 && (this.bitField & 2) == 2;
    }




    @Override
    public final HeartbeatMessageBuilder clear() {
        return resetFields();
    }

    @Override
    public final HeartbeatMessageBuilder mergeFrom(Message message) {
        return mergeMessage(message);
    }


    @Override
    public final HeartbeatMessageBuilder clone() {
        return cloneBuilder();
    }


    @Override
    public final HeartbeatMessageBuilder mergeFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) {
        return parseFromStream(codedInputStream, extensionRegistryLite);
    }

    public final boolean hasPid() {
        return (this.bitField & 1) == 1;
    }

    public final String getPid() {
        Object obj = this.name;
        return obj instanceof String ? (String) obj : ((ByteString) obj).toStringUtf8();
    }

    public final HeartbeatMessageBuilder setPid(String value) {
        // Rejecting null keeps name always a String or a ByteString, which getPid relies on.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.name = value;
        onChanged();
        return this;
    }

    public final HeartbeatMessageBuilder clearPid() {
        // Resets to the empty default and drops bit 1, so hasPid turns false and buildPartial
        // marks pid absent.
        this.bitField &= -2;
        this.name = "";
        onChanged();
        return this;
    }

    public final boolean hasState() {
        return (this.bitField & 2) == 2;
    }

    public final int getState() {
        return this.version;
    }

    public final HeartbeatMessageBuilder clearState() {
        this.bitField &= -3;
        // Resets to 0 and drops bit 2; a later setState(0) would mark it present again.
        this.version = 0;
        onChanged();
        return this;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
