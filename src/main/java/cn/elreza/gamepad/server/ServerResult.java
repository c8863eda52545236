/*
 * Immutable protobuf message with two required fields, a string server id (tag 1) and an int32
 * result (tag 2), each tracked by a bit in bitField0_. Values come either from the stream-reading
 * constructor, used by ServerResultParser, or from ServerResultBuilder.buildPartial, which writes
 * the package-visible fields right after construction. The serialized size and the required-field
 * check are computed once and cached, which relies on the instance not changing after it is handed
 * out.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ServerResult extends GeneratedMessage implements
		ServerResultOrBuilder {

	public static Parser<ServerResult> PARSER = new ServerResultParser();

	private static final ServerResult defaultInstance = new ServerResult();

	// 初始化变量
	static {
		// Leaves serverId_ as "" and result_ as 0 with no has-bits set, so the shared default
		// reports both fields absent.
		defaultInstance.initFields();
	}

	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	private final UnknownFieldSet unknownFields;

	private ServerResult() {
		// -1 marks "not yet computed" for both caches.
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	// 反序列化
	private ServerResult(CodedInputStream inputstream,
												ExtensionRegistryLite extensionregistrylite)
			throws InvalidProtocolBufferException {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
		boolean flag = false;
		try {
			while (!flag) {
				int tag = inputstream.readTag();
				switch (tag) {
				// Tag 0 is returned at end of input and ends the loop.
				case 0:
					flag = true;
					break;

				// Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string kept
				// as raw bytes and decoded only when getServerId is called.
				case 10: {
					bitField0_ |= 1;
					serverId_ = inputstream.readBytes();
				}

					break;
				// Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint int32; a repeated tag
				// overwrites the earlier value.
				case 16: {
					bitField0_ |= 2;
					result_ = inputstream.readInt32();
				}

					break;
				default: {
					// Unrecognised tags are kept in builder so they survive re-serialization; a
					// false return, as for an end-group tag, stops reading.
					if (!parseUnknownField(inputstream, builder,
							extensionregistrylite, tag)) {
						flag = true;
					}

				}
					break;
				}
			}
		}

		catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException ioexception) {
			throw (new InvalidProtocolBufferException(
					ioexception.getMessage())).setUnfinishedMessage(this);
		}

		finally {
			// Runs on failure too, so the unfinished message attached to the exception still
			// carries the unknown fields read so far.
			unknownFields = builder.build();
			makeExtensionsImmutable();
		}
	}

	/**
	 * The byte argument is ignored; it only gives ServerResultParser a package-visible overload to
	 * call.
	 */
	ServerResult(CodedInputStream inputstream,
						ExtensionRegistryLite extensionregistrylite, byte byte0)
			throws InvalidProtocolBufferException {
		this(inputstream, extensionregistrylite);
	}

	private ServerResult(
			com.google.protobuf.GeneratedMessage.Builder<?> builder) {
		super(builder);
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		unknownFields = builder.getUnknownFields();
	}

	ServerResult(Builder builder, byte byte0) {
		this(builder);
	}

	public static ServerResult getDefaultInstance() {
		return defaultInstance;
	}

	public static ServerResultBuilder newBuilder() {
		return ServerResultBuilder.create();
	}

	public static ServerResultBuilder newBuilderFrom(ServerResult prototype_result) {
		return ServerResultBuilder.create().mergeFromResult(prototype_result);
	}

	Object serverId_;

	/**
	 * serverId_ holds either a String or a ByteString; a String is encoded once as UTF-8 and
	 * cached in its place, so later size and write calls reuse the bytes.
	 */
	private com.google.protobuf.ByteString getServerIdBytes() {
		Object obj = serverId_;
		if (obj instanceof String) {
			String s = (String) obj;
			com.google.protobuf.ByteString bytestring = com.google.protobuf.ByteString
					.copyFromUtf8(s);
			serverId_ = bytestring;
			return bytestring;
		} else {
			return (com.google.protobuf.ByteString) obj;
		}
	}

	int result_;

	private void initFields() {
		serverId_ = "";
		result_ = 0;
	}

	private ServerResultBuilder toBuilderInternal() {
		return ServerResultBuilder.create().mergeFromResult(this);
	}

	int bitField0_;

	public final boolean hasServerId() {
		return (bitField0_ & 1) == 1;
	}

	public final boolean hasResult() {
		return (bitField0_ & 2) == 2;
	}

	/**
	 * Stored bytes are decoded on each call and the String is not cached back.
	 */
	public final String getServerId() {
		Object obj = serverId_;
		if (obj instanceof String) {
			return (String) obj;
		}
		return ((com.google.protobuf.ByteString) obj).toStringUtf8();
	}

	public final int getResult() {
		return result_;
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return defaultInstance;
	}


	@Override
	public final com.google.protobuf.Parser<ServerResult> getParserForType() {
		return PARSER;
	}

	@Override
	public final int getSerializedSize() {
		int i = memoizedSerializedSize;
		if (i == -1) {
			// Worked example: server id "ab" and result 5 give 1 tag byte + 1 length byte + 2 = 4,
			// plus 1 tag byte + 1 varint byte = 2, so 6 before unknown fields; a negative result
			// costs 10 varint bytes.
			int j = ((bitField0_ & 1) == 1) ?
				CodedOutputStream.computeBytesSize(1, getServerIdBytes()) : 0;
			i = ((bitField0_ & 2) == 2) ?
				j + CodedOutputStream.computeInt32Size(2, result_) : j;
			i += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = i;
		}
		return i;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return GamepadServerProto.serverResultAccessorTable.ensureFieldAccessorsInitialized
			(cn.elreza.gamepad.server.ServerResult.class, cn.elreza.gamepad.server.ServerResultBuilder.class);
	}

	@Override
	public final boolean isInitialized() {
		byte byte0 = memoizedIsInitialized;
		if (byte0 != -1) {
			return byte0 == 1;
		}

		// Both fields are required, so a message missing either one reports false, and
		// ServerResultBuilder.build() rejects it on that basis.
		if (!hasServerId()) {
			memoizedIsInitialized = 0;
			return false;
		}

		if (!hasResult()) {
			memoizedIsInitialized = 0;
			return false;
		} else {
			memoizedIsInitialized = 1;
			return true;
		}
	}

	@Override
	public final com.google.protobuf.Message.Builder newBuilderForType() {
		return ServerResultBuilder.create();
	}

	@Override
	protected final com.google.protobuf.Message.Builder newBuilderForType(
			com.google.protobuf.GeneratedMessage.BuilderParent builderparent) {
		return new ServerResultBuilder(Packet.wrap(builderparent), (byte) 0);
	}


	@Override
	public final com.google.protobuf.Message.Builder toBuilder() {
		return toBuilderInternal();
	}


	@Override
	protected final Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public final void writeTo(CodedOutputStream codedoutputstream)
		throws IOException
	{
		// Fills memoizedSerializedSize before writing; fields are then written in tag order,
		// followed by unknown fields.
		getSerializedSize();
		if ((bitField0_ & 1) == 1) {
			codedoutputstream.writeBytes(1, getServerIdBytes());
		}
		if ((bitField0_ & 2) == 2) {
			codedoutputstream.writeInt32(2, result_);
		}
		getUnknownFields().writeTo(codedoutputstream);
	}

}
