package cn.elreza.gamepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import cn.elreza.gamepad.GamepadJobsTest.Pad;
import cn.elreza.gamepad.server.HeartbeatMessage;
import cn.elreza.gamepad.server.Packet;
import cn.elreza.gamepad.server.TextPayload;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.DeviceUtils;

/**
 * Faults: datagrams the gamepad server can't use, and a pad that stays silent. In a class of
 * its own, as the server lives as long as the process.
 */
@RunWith(RobolectricTestRunner.class)
public class GamepadFaultsTest {

    private final AppDriver driver = new AppDriver();
    private Pad pad;

    @After
    public void close() {
        driver.close();
        pad.socket.close();
    }

    @Test
    public void unusableDatagramsGetNoAnswerAndASilentPadIsDroppedAfterNineSeconds() throws IOException {
        pad = Pad.startApp(driver);
        Packet unknownPad = Packet.newBuilder().setCmdtype(6).setQresp(HeartbeatMessage.newBuilder()
                .setPid(DeviceUtils.getUDID(RuntimeEnvironment.getApplication())).setState(0).build()).build();
        // not a Packet; a Packet without its required command; a command the server doesn't know
        pad.send("hello world".getBytes(StandardCharsets.UTF_8));
        pad.send(Packet.newBuilder().setCreq(TextPayload.newBuilder().setPid("phone").build()));
        pad.send(Packet.newBuilder().setCmdtype(99));
        // input from a pad that never connected is answered with a heartbeat, and only that
        pad.input(1);
        assertEquals(unknownPad, pad.receive());
        assertTrue(GamePadManager.getInstance().getVirtualGamePads().isEmpty());

        // the server times pads by the wall clock: this part takes nine seconds
        long connected = System.currentTimeMillis();
        pad.connect(driver);
        pad.receive();
        pad.receive();
        // input does not count as a sign of life, only a connect does
        pad.input(0);
        driver.waitWhile(() -> System.currentTimeMillis() - connected < 3000);
        assertEquals(1, GamePadManager.getInstance().getVirtualGamePads().size());
        while (!GamePadManager.getInstance().getVirtualGamePads().isEmpty()
                && System.currentTimeMillis() - connected < 30000) {
            driver.settle(500);
        }
        assertTrue(GamePadManager.getInstance().getVirtualGamePads().isEmpty());
        assertTrue(System.currentTimeMillis() - connected >= 9000);
        assertEquals("Gamepad phone disconnected", ShadowToast.getTextOfLatestToast());
        pad.input(1);
        assertEquals(unknownPad, pad.receive());
    }
}
