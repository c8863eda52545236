package cn.elreza.gamepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import cn.elreza.gamepad.server.GameListMessage;
import cn.elreza.gamepad.server.InputEventMessage;
import cn.elreza.gamepad.server.LeaveRequest;
import cn.elreza.gamepad.server.Packet;
import cn.elreza.gamepad.server.PacketBuilder;
import cn.elreza.gamepad.server.SelectRequest;
import cn.elreza.gamepad.server.TextPayload;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.activity.HomeActivity;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.tv.gamebox.KoTipsActivity;

/**
 * Virtual gamepad server: a phone client played by datagrams on loopback, against the server
 * the first KoCoreBaseActivity starts.
 */
@RunWith(RobolectricTestRunner.class)
public class GamepadJobsTest {

    private final AppDriver driver = new AppDriver();
    private Pad pad;

    @Before
    public void start() throws IOException {
        pad = Pad.startApp(driver);
    }

    @After
    public void close() {
        driver.close();
        pad.socket.close();
    }

    @Test
    public void padRegistersConnectsListsAndSelectsAGamePressesBackAndLeaves() throws IOException {
        // five games the user has, which the pad pages through four at a time
        for (int id = 1; id <= 5; id++) {
            Game game = new Game();
            game.setID(id);
            game.setName("Game " + id);
            game.setType(8);
            KoGameManager.getInstance().games.add(game);
        }
        pad.send(Packet.newBuilder().setCmdtype(1));
        Packet reply = pad.receive();
        assertEquals(2, reply.getCmdtype());
        assertEquals(DeviceUtils.getDeviceName(), reply.getSresp().getName());

        pad.connect(driver);
        assertEquals("Gamepad phone connected", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            // the reply, then the update of the player count to every pad
            reply = pad.receive();
            assertEquals(4, reply.getCmdtype());
            assertEquals(1, reply.getCresp().getGame().getPlayer());
        }

        pad.send(Packet.newBuilder().setCmdtype(8));
        GameListMessage page = pad.receive().getGameListResponse();
        assertEquals(1, page.getOperation());
        assertTrue(page.getGameList(), page.getGameList().contains("Game 4"));
        page = pad.receive().getGameListResponse();
        assertEquals(2, page.getOperation());
        assertTrue(page.getGameList(), page.getGameList().contains("Game 5"));

        // the fifth game starts on the current screen, which asks a guest to log in first
        pad.send(Packet.newBuilder().setCmdtype(10).setStartGameReq(SelectRequest.newBuilder().setGameId(4).build()));
        driver.waitWhile(() -> !(driver.current() instanceof KoTipsActivity));
        assertEquals(KoTipsActivity.class, driver.current().getClass());
        assertEquals("Game 5", pad.receive().getCresp().getGame().getName());
        // a screen of the app resumed: the pads hear that no game runs (state 0)
        assertEquals(0, pad.receive().getCresp().getGame().getGameId());

        // the phone's keep-alive: a connect again, answered with the current game
        pad.send(Packet.newBuilder().setCmdtype(3));
        assertEquals(4, pad.receive().getCmdtype());
        // BACK pressed and released on the pad closes the tip
        pad.input(0x80000);
        pad.input(0);
        driver.waitWhile(() -> driver.current() instanceof KoTipsActivity);
        assertEquals(HomeActivity.class, driver.current().getClass());

        pad.send(Packet.newBuilder().setCmdtype(5).setQreq(LeaveRequest.newBuilder().setPid("phone").build()));
        assertEquals(6, pad.receive().getCmdtype());
        driver.waitWhile(() -> !GamePadManager.getInstance().getVirtualGamePads().isEmpty());
        assertTrue(GamePadManager.getInstance().getVirtualGamePads().isEmpty());
        assertEquals("Gamepad phone disconnected", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The phone client: a datagram socket on loopback that talks to the app's server.
     */
    static class Pad {
        final DatagramSocket socket;
        final int port;

        private Pad(int port) throws IOException {
            this.port = port;
            socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
            socket.setSoTimeout(5000);
        }

        /** Sets the server port to a free one, then starts the app and opens Home. */
        static Pad startApp(AppDriver driver) throws IOException {
            Application app = RuntimeEnvironment.getApplication();
            int port;
            try (DatagramSocket free = new DatagramSocket(0)) {
                port = free.getLocalPort();
            }
            SharedPreferenceUtils.setInt(app, GamePadManager.KEY_SERVER_PORT, port);
            SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
            driver.launch();
            driver.click("go_home");
            return new Pad(port);
        }

        void connect(AppDriver driver) throws IOException {
            send(Packet.newBuilder().setCmdtype(3).setCreq(TextPayload.newBuilder()
                    .setPid("phone").setName("pad desc").setClientVersion("2.0").build()));
            driver.waitWhile(GamePadManager.getInstance().getVirtualGamePads()::isEmpty);
        }

        /** Keys held, as a bit mask; the server turns changes into key downs and ups. */
        void input(int keys) throws IOException {
            send(Packet.newBuilder().setCmdtype(7).setEreq(InputEventMessage.newBuilder()
                    .setEtype(1).setAction(-1).setPaddata(keys).build()));
        }

        void send(PacketBuilder packet) throws IOException {
            send(packet.buildPartial().toByteArray());
        }

        void send(byte[] data) throws IOException {
            socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
        }

        Packet receive() throws IOException {
            byte[] buffer = new byte[8192];
            DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
            socket.receive(datagram);
            return Packet.parseFrom(Arrays.copyOf(buffer, datagram.getLength()));
        }
    }
}
