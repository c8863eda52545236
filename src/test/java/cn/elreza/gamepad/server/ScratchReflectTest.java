package cn.elreza.gamepad.server;

import static org.junit.Assert.*;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.GeneratedMessage;
import org.junit.Test;

public class ScratchReflectTest {
    @Test
    public void all() throws Exception {
        Message[] defaults = { RegisterRequest.getDefaultInstance(), RegisterMessage.getDefaultInstance(),
            GameDetails.getDefaultInstance(), TextPayload.getDefaultInstance(), GameInfoMessage.getDefaultInstance(),
            LeaveRequest.getDefaultInstance(), HeartbeatMessage.getDefaultInstance(), InputEventMessage.getDefaultInstance(),
            GameListRequest.getDefaultInstance(), GameListMessage.getDefaultInstance(), SelectRequest.getDefaultInstance(),
            ServerResult.getDefaultInstance(), Packet.getDefaultInstance(), ServerInfo.getDefaultInstance() };
        for (Message d : defaults) {
            Message m = fill(d.newBuilderForType()).build();
            String s = m.toString();
            Message back = d.getParserForType().parseFrom(m.toByteArray());
            assertEquals(m, back);
            assertEquals(m.hashCode(), back.hashCode());
            assertEquals(m, m.toBuilder().build());
            assertEquals(m, d.newBuilderForType().mergeFrom(m).build());
            assertEquals(m.getAllFields().size(), d.getDescriptorForType().getFields().size());
            // clear
            Message.Builder b = m.toBuilder();
            for (FieldDescriptor f : d.getDescriptorForType().getFields()) b.clearField(f);
            assertEquals(d, b.buildPartial());
            System.out.println(d.getDescriptorForType().getName() + " ok " + s.replace("\n", " ").length()
                + " init=" + d.isInitialized() + " " + d.getInitializationErrorString());
            if (!d.isInitialized()) {
                try { d.newBuilderForType().build(); fail(); } catch (com.google.protobuf.UninitializedMessageException e) { System.out.println("  " + e.getMessage()); }
                try { d.getParserForType().parseFrom(new byte[0]); fail(); } catch (com.google.protobuf.InvalidProtocolBufferException e) { System.out.println("  " + e.getMessage()); }
            }
        }
        PacketBuilder pb = Packet.newBuilder().setCmdtype(6);
        pb.getQrespBuilder().setPid("a");
        System.out.println("nested init " + pb.isInitialized() + " " + pb.buildPartial().getInitializationErrorString());
        try { pb.build(); fail(); } catch (com.google.protobuf.UninitializedMessageException e) { System.out.println("  " + e.getMessage()); }
        try { Packet.parseFrom(pb.buildPartial().toByteArray()); fail(); } catch (com.google.protobuf.InvalidProtocolBufferException e) { System.out.println("  " + e.getMessage()); }
        pb.getQrespBuilder().setState(3);
        Packet ok = pb.build();
        System.out.println(ok.getQresp().getState() + " " + ok.equals(Packet.parseFrom(ok.toByteArray())) + " " + ok.equals(Packet.getDefaultInstance()));
        PacketBuilder pb2 = ok.toBuilder(); pb2.getQrespBuilder().setState(4); System.out.println(pb2.build().getQresp().getState() + " " + ok.getQresp().getState());
        try { Packet.parseFrom("hello world".getBytes()); fail(); } catch (com.google.protobuf.InvalidProtocolBufferException e) { System.out.println("garbled: " + e.getMessage()); }
    }

    static Message.Builder fill(Message.Builder b) {
        int i = 1;
        for (FieldDescriptor f : b.getDescriptorForType().getFields()) {
            switch (f.getJavaType()) {
            case INT: b.setField(f, 10 + i); break;
            case FLOAT: b.setField(f, 1.5f + i); break;
            case STRING: b.setField(f, "s" + i); break;
            case MESSAGE: b.setField(f, fill(b.newBuilderForField(f)).build()); break;
            default: throw new AssertionError(f);
            }
            i++;
        }
        return b;
    }
}
