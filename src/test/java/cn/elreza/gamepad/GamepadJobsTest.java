package cn.elreza.gamepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

import cn.elreza.gamepad.server.InputEventMessage;
import cn.elreza.gamepad.server.LeaveRequest;
import cn.elreza.gamepad.server.Packet;
import cn.elreza.gamepad.server.PacketBuilder;
import cn.elreza.gamepad.server.TextPayload;
import cn.elreza.ko.mobile.activity.HomeActivity;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * J35 virtual gamepad server: a phone client played by datagrams on loopback, against the server
 * the first KoCoreBaseActivity starts.
 */
@RunWith(RobolectricTestRunner.class)
public class GamepadJobsTest {

    private final AppDriver driver = new AppDriver();
    private DatagramSocket client;
    private int port;

    @Before
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        client = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        client.setSoTimeout(2000);
        try (DatagramSocket free = new DatagramSocket(0)) {
            port = free.getLocalPort();
        }
        SharedPreferenceUtils.setInt(app, GamePadManager.KEY_SERVER_PORT, port);
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
    }

    @After
    public void close() {
        driver.close();
        client.close();
    }

    @Test
    public void padRegistersConnectsPressesBackAndLeaves() throws IOException {
        send(Packet.newBuilder().setCmdtype(1));
        Packet reply = receive();
        assertEquals(2, reply.getCmdtype());
        System.out.println(reply);

        send(Packet.newBuilder().setCmdtype(3).setCreq(TextPayload.newBuilder()
                .setPid("phone").setName("pad desc").setClientVersion("2.0").build()));
        driver.settle(300);
        reply = receive();
        assertEquals(4, reply.getCmdtype());
        System.out.println(reply);
        assertEquals(1, GamePadManager.getInstance().getVirtualGamePads().size());

        send(Packet.newBuilder().setCmdtype(8));
        reply = receive();
        System.out.println(reply);

        // BACK down, then up: Home runs its exit flow
        input(0x80000);
        input(0);
        driver.settle(500);
        assertNull(driver.describe(), driver.current());
    }

    private void input(int keys) throws IOException {
        send(Packet.newBuilder().setCmdtype(7).setEreq(InputEventMessage.newBuilder()
                .setEtype(1).setAction(-1).setPaddata(keys).build()));
    }

    private void send(PacketBuilder packet) throws IOException {
        byte[] data = packet.build().toByteArray();
        client.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
    }

    private void send(byte[] data) throws IOException {
        client.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
    }

    private Packet receive() throws IOException {
        byte[] buffer = new byte[8192];
        DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
        client.receive(datagram);
        byte[] data = new byte[datagram.getLength()];
        System.arraycopy(buffer, 0, data, 0, data.length);
        return Packet.parseFrom(data);
    }
}
