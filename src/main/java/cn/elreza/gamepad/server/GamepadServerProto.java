package cn.elreza.gamepad.server;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.DescriptorValidationException;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/**
 * Outer class of the virtual gamepad protocol (proto2, package "gamepad"). Its file descriptor is
 * built in code from DescriptorProtos builders; ServerDescriptorAssigner then fills the statics
 * below, one descriptor and accessor table per message, by index.
 * <p>
 * The wire: one serialized {@link Packet} per UDP datagram, no length prefix. Messages by index
 * (accessor names as in ServerDescriptorAssigner; the Java fields the callers use pair with them
 * by position; field numbers are 1, 2, 3... in that order):
 * <ul>
 * <li>0 RegisterRequest {pid, name, protocol_version}: cmd 1, Packet.sreq (2)</li>
 * <li>1 RegisterMessage {pid = userId, name = deviceName}: cmd 2, Packet.sresp (3)</li>
 * <li>2 GameDetails {name, player = playerId, numofbtn = gameType, stickways = playerCount,
 * sticktype = layout, emu_type = orientation, game_id = state}</li>
 * <li>3 TextPayload {pid = name, name = description, client_version = version}: cmd 3, Packet.creq (4)</li>
 * <li>4 GameInfoMessage {pid = userId, name = deviceName, game = gameDetails, service_type =
 * protocolVersion, service_version = versionName}: cmd 4, Packet.cresp (5)</li>
 * <li>5 LeaveRequest {pid}: cmd 5, Packet.qreq (6)</li>
 * <li>6 HeartbeatMessage {pid, state}, both required: cmd 6, Packet.qresp (7)</li>
 * <li>7 InputEventMessage {etype = eventType, paddata = data, analogx = axisX (float), analogy =
 * axisY (float), emu_type = emulationType, action}: cmd 7, Packet.ereq (8)</li>
 * <li>8 GameListRequest {client_id, user_id}: cmd 8, Packet.game_list_req (9)</li>
 * <li>9 GameListMessage {server_id = userId, game_list, operation = pageType}: cmd 9,
 * Packet.game_list_response (10)</li>
 * <li>10 SelectRequest {game_id = gameIndex, client_id}: cmd 10, Packet.start_game_req (11)</li>
 * <li>11 ServerResult {server_id, result}, both required: cmd 11, Packet.start_game_response (12)</li>
 * <li>12 Packet {cmdtype (required, 1), then the messages above at 2..12}</li>
 * <li>13 ServerInfo {name, address (both required), port}</li>
 * </ul>
 * Strings are proto strings, numbers int32 unless marked; only the fields named required are.
 */
public final class GamepadServerProto {
    static FileDescriptor fileDescriptor;
    static Descriptor messageDescriptor0;
    static FieldAccessorTable messageAccessorTable0;
    static Descriptor messageDescriptor1;
    static FieldAccessorTable messageAccessorTable1;
    static Descriptor messageDescriptor2;
    static FieldAccessorTable messageAccessorTable2;
    static Descriptor messageDescriptor3;
    static FieldAccessorTable messageAccessorTable3;
    static Descriptor messageDescriptor4;
    static FieldAccessorTable messageAccessorTable4;
    static Descriptor messageDescriptor5;
    static FieldAccessorTable messageAccessorTable5;
    static Descriptor messageDescriptor6;
    static FieldAccessorTable messageAccessorTable6;
    static Descriptor messageDescriptor7;
    static FieldAccessorTable messageAccessorTable7;
    static Descriptor messageDescriptor8;
    static FieldAccessorTable messageAccessorTable8;
    static Descriptor messageDescriptor9;
    static FieldAccessorTable messageAccessorTable9;
    static Descriptor messageDescriptor10;
    static FieldAccessorTable messageAccessorTable10;
    static Descriptor serverResultDescriptor;
    static FieldAccessorTable serverResultAccessorTable;
    static Descriptor messageDescriptor12;
    static FieldAccessorTable messageAccessorTable12;
    static Descriptor serverInfoDescriptor;
    static FieldAccessorTable serverInfoFieldAccessorTable;

    private GamepadServerProto() {
    }

    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    private static FieldDescriptorProto field(String name, int number, Type type, boolean required) {
        return FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setType(type)
                .setLabel(required ? Label.LABEL_REQUIRED : Label.LABEL_OPTIONAL).build();
    }

    private static FieldDescriptorProto field(String name, int number, String messageType) {
        return FieldDescriptorProto.newBuilder().setName(name).setNumber(number)
                .setType(Type.TYPE_MESSAGE).setTypeName(".gamepad." + messageType)
                .setLabel(Label.LABEL_OPTIONAL).build();
    }

    private static DescriptorProto message(String name, FieldDescriptorProto... fields) {
        DescriptorProto.Builder builder = DescriptorProto.newBuilder().setName(name);
        for (FieldDescriptorProto field : fields) {
            builder.addField(field);
        }
        return builder.build();
    }

    static {
        FileDescriptorProto.Builder file = FileDescriptorProto.newBuilder()
                .setName("gamepad_server.proto").setPackage("gamepad");
        // 0
        file.addMessageType(message("RegisterRequest",
                field("pid", 1, Type.TYPE_STRING, false),
                field("name", 2, Type.TYPE_STRING, false),
                field("protocol_version", 3, Type.TYPE_INT32, false)));
        // 1
        file.addMessageType(message("RegisterMessage",
                field("pid", 1, Type.TYPE_STRING, false),
                field("name", 2, Type.TYPE_STRING, false)));
        // 2
        file.addMessageType(message("GameDetails",
                field("name", 1, Type.TYPE_STRING, false),
                field("player", 2, Type.TYPE_INT32, false),
                field("numofbtn", 3, Type.TYPE_INT32, false),
                field("stickways", 4, Type.TYPE_INT32, false),
                field("sticktype", 5, Type.TYPE_INT32, false),
                field("emu_type", 6, Type.TYPE_INT32, false),
                field("game_id", 7, Type.TYPE_INT32, false)));
        // 3
        file.addMessageType(message("TextPayload",
                field("pid", 1, Type.TYPE_STRING, false),
                field("name", 2, Type.TYPE_STRING, false),
                field("client_version", 3, Type.TYPE_STRING, false)));
        // 4
        file.addMessageType(message("GameInfoMessage",
                field("pid", 1, Type.TYPE_STRING, false),
                field("name", 2, Type.TYPE_STRING, false),
                field("game", 3, "GameDetails"),
                field("service_type", 4, Type.TYPE_INT32, false),
                field("service_version", 5, Type.TYPE_STRING, false)));
        // 5
        file.addMessageType(message("LeaveRequest",
                field("pid", 1, Type.TYPE_STRING, false)));
        // 6
        file.addMessageType(message("HeartbeatMessage",
                field("pid", 1, Type.TYPE_STRING, true),
                field("state", 2, Type.TYPE_INT32, true)));
        // 7
        file.addMessageType(message("InputEventMessage",
                field("etype", 1, Type.TYPE_INT32, false),
                field("paddata", 2, Type.TYPE_INT32, false),
                field("analogx", 3, Type.TYPE_FLOAT, false),
                field("analogy", 4, Type.TYPE_FLOAT, false),
                field("emu_type", 5, Type.TYPE_INT32, false),
                field("action", 6, Type.TYPE_INT32, false)));
        // 8
        file.addMessageType(message("GameListRequest",
                field("client_id", 1, Type.TYPE_STRING, false),
                field("user_id", 2, Type.TYPE_STRING, false)));
        // 9
        file.addMessageType(message("GameListMessage",
                field("server_id", 1, Type.TYPE_STRING, false),
                field("game_list", 2, Type.TYPE_STRING, false),
                field("operation", 3, Type.TYPE_INT32, false)));
        // 10
        file.addMessageType(message("SelectRequest",
                field("game_id", 1, Type.TYPE_INT32, false),
                field("client_id", 2, Type.TYPE_STRING, false)));
        // 11
        file.addMessageType(message("ServerResult",
                field("server_id", 1, Type.TYPE_STRING, true),
                field("result", 2, Type.TYPE_INT32, true)));
        // 12
        file.addMessageType(message("Packet",
                field("cmdtype", 1, Type.TYPE_INT32, true),
                field("sreq", 2, "RegisterRequest"),
                field("sresp", 3, "RegisterMessage"),
                field("creq", 4, "TextPayload"),
                field("cresp", 5, "GameInfoMessage"),
                field("qreq", 6, "LeaveRequest"),
                field("qresp", 7, "HeartbeatMessage"),
                field("ereq", 8, "InputEventMessage"),
                field("game_list_req", 9, "GameListRequest"),
                field("game_list_response", 10, "GameListMessage"),
                field("start_game_req", 11, "SelectRequest"),
                field("start_game_response", 12, "ServerResult")));
        // 13
        file.addMessageType(message("ServerInfo",
                field("name", 1, Type.TYPE_STRING, true),
                field("address", 2, Type.TYPE_STRING, true),
                field("port", 3, Type.TYPE_INT32, false)));
        try {
            new ServerDescriptorAssigner().assignDescriptors(
                    FileDescriptor.buildFrom(file.build(), new FileDescriptor[0]));
        } catch (DescriptorValidationException e) {
            throw new IllegalStateException(e);
        }
    }
}
