/*
 * Fills the static descriptor and accessor-table fields of GamepadServerProto once the protobuf
 * runtime hands over the built file descriptor. The file descriptor is stored first, and each
 * later line reads a message type back by its index through GamepadServerProto.getDescriptor(), so
 * index k pairs with the k-th message in declaration order. Each FieldAccessorTable receives
 * camel-case field names, position by position matching that message's fields, which protobuf uses
 * to find the get, has and set methods reflectively. ServerResult and ServerResultBuilder later
 * read serverResultDescriptor and serverResultAccessorTable from here.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

final class ServerDescriptorAssigner implements
		FileDescriptor.InternalDescriptorAssigner {

	public final ExtensionRegistry assignDescriptors(
			FileDescriptor filedescriptor) {

		// Stored before the index lookups below, all of which go through getDescriptor().
		GamepadServerProto.fileDescriptor = filedescriptor;
		GamepadServerProto.messageDescriptor0 = (Descriptor) GamepadServerProto.getDescriptor()
				.getMessageTypes().get(0);
		// The name array is only recorded here; the accessor methods are looked up when
		// ensureFieldAccessorsInitialized is called with the message and builder classes, as
		// ServerResult does, so a name with no matching method surfaces at that point.
		GamepadServerProto.messageAccessorTable0 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor0, (new String[] { "Pid", "Name", "ProtocolVersion" }));
		GamepadServerProto.messageDescriptor1 = (Descriptor) GamepadServerProto.getDescriptor().
			getMessageTypes().get(1);
		GamepadServerProto.messageAccessorTable1 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor1, (new String[] { "Pid", "Name" }));
		GamepadServerProto.messageDescriptor2 = (Descriptor) GamepadServerProto.getDescriptor().
			getMessageTypes().get(2);
		GamepadServerProto.messageAccessorTable2 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor2, (new String[] {
					"Name", "Player", "Numofbtn", "Stickways", "Sticktype", "EmuType", "GameId" }));
		GamepadServerProto.messageDescriptor3 = (Descriptor) GamepadServerProto.getDescriptor()
				.getMessageTypes().get(3);
		GamepadServerProto.messageAccessorTable3 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor3, (new String[] { "Pid", "Name", "ClientVersion" }));
		GamepadServerProto.messageDescriptor4 = (Descriptor) GamepadServerProto.getDescriptor()
				.getMessageTypes().get(4);
		GamepadServerProto.messageAccessorTable4 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor4,
				(new String[] { "Pid", "Name", "Game", "ServiceType", "ServiceVersion" }));
		GamepadServerProto.messageDescriptor5 = (Descriptor) GamepadServerProto.getDescriptor()
				.getMessageTypes().get(5);
		GamepadServerProto.messageAccessorTable5 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor5, (new String[] { "Pid" }));
		GamepadServerProto.messageDescriptor6 = (Descriptor) GamepadServerProto.getDescriptor()
				.getMessageTypes().get(6);
		GamepadServerProto.messageAccessorTable6 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor6, (new String[] { "Pid", "State" }));
		GamepadServerProto.messageDescriptor7 = (Descriptor) GamepadServerProto.getDescriptor()
				.getMessageTypes().get(7);
		GamepadServerProto.messageAccessorTable7 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor7, (new String[] { "Etype", "Paddata", "Analogx",
				"Analogy", "EmuType", "Action" }));
		GamepadServerProto.messageDescriptor8 = (Descriptor) GamepadServerProto.getDescriptor().
			getMessageTypes().get(8);
		GamepadServerProto.messageAccessorTable8 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor8, (new String[] { "ClientId", "UserId" }));
		GamepadServerProto.messageDescriptor9 = (Descriptor) GamepadServerProto.getDescriptor().
			getMessageTypes().get(9);
		GamepadServerProto.messageAccessorTable9 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor9, (new String[] { "ServerId", "GameList", "Operation" }));
		GamepadServerProto.messageDescriptor10 = (Descriptor) GamepadServerProto.getDescriptor().
			getMessageTypes().get(10);
		GamepadServerProto.messageAccessorTable10 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor10, (new String[] { "GameId", "ClientId" }));
		// Index 11 backs ServerResult: "ServerId" and "Result" line up with its tag-1 string field
		// and tag-2 int32 field, reached reflectively as getServerId/hasServerId and
		// getResult/hasResult.
		GamepadServerProto.serverResultDescriptor = (Descriptor) GamepadServerProto.getDescriptor()
				.getMessageTypes().get(11);
		GamepadServerProto.serverResultAccessorTable = new FieldAccessorTable(
			GamepadServerProto.serverResultDescriptor, (new String[] { "ServerId", "Result" }));
		GamepadServerProto.messageDescriptor12 = (Descriptor) GamepadServerProto.getDescriptor()
				.getMessageTypes().get(12);
		// Index 12 lists twelve fields, a Cmdtype followed by request and response fields, and the
		// array order has to follow the message's field order.
		GamepadServerProto.messageAccessorTable12 = new FieldAccessorTable(
			GamepadServerProto.messageDescriptor12,
				(new String[] { "Cmdtype", "Sreq", "Sresp", "Creq", "Cresp", "Qreq", "Qresp", "Ereq",
					"GameListReq", "GameListResponse", "StartGameReq", "StartGameResponse" }));
		// Index 13 is ServerInfo, read through serverInfoDescriptor and serverInfoFieldAccessorTable.
		GamepadServerProto.serverInfoDescriptor = (Descriptor) GamepadServerProto.getDescriptor()
				.getMessageTypes().get(13);
		GamepadServerProto.serverInfoFieldAccessorTable = new FieldAccessorTable(
			GamepadServerProto.serverInfoDescriptor, (new String[] { "Name", "Address", "Port" }));
		// Returning null tells the runtime there are no extensions to register for this file.
		return null;
	}

}
