/*
 * Parses a ServerResult by handing the stream to its reading constructor; AbstractParser layers
 * its parseFrom variants and the required-field check on this parsePartialFrom.
 */
package cn.elreza.gamepad.server;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ServerResultParser extends AbstractParser<ServerResult>
{
	  @Override
	  public final ServerResult parsePartialFrom(CodedInputStream inputstream, ExtensionRegistryLite extensionregistrylite)
			  throws InvalidProtocolBufferException
	  {
		    return new ServerResult(inputstream, extensionregistrylite, (byte) 0);
	  }
}
