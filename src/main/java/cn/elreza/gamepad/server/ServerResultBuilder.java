/*
 * Mutable builder for ServerResult that keeps its own has-bits and field values until buildPartial
 * copies them into a new message. Values arrive through the setters, through mergeFromResult from
 * another message, or from a stream via ServerResult.PARSER; build() adds the check that both
 * required fields are set. Each change calls onChanged so that a parent builder, if there is one,
 * learns of it.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class ServerResultBuilder extends GeneratedMessage.Builder<ServerResultBuilder> implements
		ServerResultOrBuilder {
	private int bitField0_;
	private Object serverId_;
	private int result_;

	ServerResultBuilder() {
		serverId_ = "";
	}

	private ServerResultBuilder(Packet.Parent builderparent) {
		super(builderparent);
		serverId_ = "";
	}

	ServerResultBuilder(Packet.Parent builderparent, byte byte0) {
		this(builderparent);
	}

	private ServerResultBuilder mergeFromStream(
			CodedInputStream inputstream, ExtensionRegistryLite extensionregistrylite)
			throws InvalidProtocolBufferException {
		ServerResult result = null;
		try {
			result = ServerResult.PARSER.
				parsePartialFrom(inputstream, extensionregistrylite);
		} catch (InvalidProtocolBufferException e) {
			// The partial message read before the error is taken from the exception so the finally
			// block can merge it before the exception propagates.
			result = (ServerResult) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (result != null) { // 解析失败时也合并已读取的部分
				mergeFromResult(result);
			}
		}
		return this;
	}

	private ServerResultBuilder mergeFromMessage(Message message) {
		if (message instanceof ServerResult) {
			return mergeFromResult((ServerResult) message);
		} else {
			super.mergeFrom(message);
			return this;
		}
	}

	@Override
	public final ServerResult buildPartial() {
		ServerResult result = new ServerResult(this, (byte) 0);
		// Only has-bits 1 and 2 are carried over; values are copied even when unset, which for an
		// untouched builder are "" and 0.
		int i = bitField0_;
		int toBit = 0;
		if ((i & 1) == 1) {
			toBit |= 1;
		}
		result.serverId_ = serverId_;
		if ((i & 2) == 2) {
			toBit |= 2;
		}
		result.result_ = result_;
		result.bitField0_ = toBit;
		onBuilt();
		return result;
	}


	private ServerResultBuilder clearInternal() {
		super.clear();
		serverId_ = "";
		// -2 is every bit but bit 0 and -3 every bit but bit 1, so these clear only the serverId
		// and result has-bits.
		bitField0_ &= -2;
		result_ = 0;
		bitField0_ &= -3;
		return this;
	}


	private ServerResultBuilder cloneInternal() {
		// Round-trips through buildPartial, so the copy has the same bits, values and unknown
		// fields but no parent builder.
		return (new ServerResultBuilder()).
			mergeFromResult(buildPartial());
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return ServerResult.getDefaultInstance();
	}

	@Override
	public final Descriptor getDescriptorForType() {
		return GamepadServerProto.serverResultDescriptor;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return GamepadServerProto.serverResultAccessorTable.ensureFieldAccessorsInitialized
			(cn.elreza.gamepad.server.ServerResult.class, cn.elreza.gamepad.server.ServerResultBuilder.class);
	}

	@Override
	public final boolean isInitialized() {
		return (bitField0_ & 1) == 1 && (bitField0_ & 2) == 2;
	}

	
	@Override
	public final ServerResultBuilder mergeFrom(Message message) {
		return mergeFromMessage(message);
	}

	@Override
	public final ServerResultBuilder mergeFrom(CodedInputStream codedinputstream,
		ExtensionRegistryLite extensionregistrylite)
		throws IOException
	{
		return mergeFromStream(codedinputstream, extensionregistrylite);
	}

	public final ServerResultBuilder mergeFromResult(ServerResult result) {
		// The shared default has no fields set, so merging it is skipped as a no-op.
		if (result == ServerResult.getDefaultInstance()) {
			return this;
		}
		// Only fields set on the source overwrite this builder; unset ones leave the current
		// values alone, and unknown fields are merged rather than replaced.
		if (result.hasServerId()) {
			bitField0_ |= 1;
			serverId_ = result.serverId_;
			onChanged();
		}
		if (result.hasResult()) {
			int i = result.result_;
			bitField0_ |= 2;
			result_ = i;
			onChanged();
		}
		mergeUnknownFields(result.getUnknownFields());
		return this;
	}

	@Override
	public final ServerResult build() {
		ServerResult result = buildPartial();
		// Throws an uninitialized-message exception when either required field is missing, for
		// example after only setResult(5).
		if (result.isInitialized()) {
			return result;
		}
		throw newUninitializedMessageException(result);
	}



	@Override
	public final ServerResultBuilder clear() {
		return clearInternal();
	}



	@Override
	public final ServerResultBuilder clone() {
		return cloneInternal();
	}


	public final boolean hasServerId() {
		return (bitField0_ & 1) == 1;
	}

	public final String getServerId() {
		Object obj = serverId_;
		if (obj instanceof String) {
			return (String) obj;
		}
		return ((com.google.protobuf.ByteString) obj).toStringUtf8();
	}

	public final ServerResultBuilder setServerId(String value) {
		// Null is rejected up front so serverId_ is never null when the getter or size code casts
		// it.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 1;
		serverId_ = value;
		onChanged();
		return this;
	}

	public final ServerResultBuilder clearServerId() {
		bitField0_ &= -2;
		serverId_ = "";
		onChanged();
		return this;
	}

	public final boolean hasResult() {
		return (bitField0_ & 2) == 2;
	}

	public final int getResult() {
		return result_;
	}

	public final ServerResultBuilder setResult(int value) {
		bitField0_ |= 2;
		result_ = value;
		onChanged();
		return this;
	}

	public final ServerResultBuilder clearResult() {
		bitField0_ &= -3;
		result_ = 0;
		onChanged();
		return this;
	}

	static ServerResultBuilder create()
	{
		return new ServerResultBuilder();
	}

}
