/*
 * Runs the virtual gamepad side of the app as a process-wide singleton. The first
 * getInstance(Context) call binds the UDP port through NetworkHub, wires this object into
 * VirtualPadServer as its pad and event listener, and starts the SelectorLoop thread. Pads that
 * join are stored by address and given the lowest free player number, and each join, leave and
 * input is reported to the registered OnPlayerListeners. Pad input arrives on the server thread,
 * is turned into KeyEvents or a joystick MotionEvent there, and is posted to the main thread for
 * the Activity last given to switchContext. dispatchKeyEvent and dispatchGenericMotionEvent let
 * listeners intercept events whose device id matches a pad.
 */
package cn.elreza.gamepad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.server.GamePadEvent;
import cn.elreza.gamepad.server.NetworkHub;
import cn.elreza.gamepad.server.PadAddedListener;
import cn.elreza.gamepad.server.PadEventListener;
import cn.elreza.gamepad.server.SelectorLoop;
import cn.elreza.gamepad.server.TimeoutHandler;
import cn.elreza.gamepad.server.VirtualPadServer;
import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 手柄管理：启动虚拟手柄服务（UDP，端口取自设置{@link #KEY_SERVER_PORT}），管理接入的虚拟手柄与玩家，
 * 把手柄输入作为按键事件交给当前界面。首次以Context取得实例时启动服务，须在主线程调用。
 */
public final class GamePadManager implements PadAddedListener, PadEventListener {
    private static final Logger logger = Logger.getLogger(GamePadManager.class);

    /**
     * 默认设置（SharedPreferenceUtils）中的服务端口键，int
     */
    public static final String KEY_SERVER_PORT = "gamepad_server_port";
    public static final int DEFAULT_SERVER_PORT = 9527;

    /**
     * Set once, under the class lock, by getInstance(Context); it stays null until that call.
     */
    private static GamePadManager instance;

    private final Context context;
    /**
     * Bound to the main looper, so posted pad input runs on the UI thread whichever thread calls
     * onPadEvent.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // 虚拟手柄，以地址（address.toString()）为键
    private final Map<String, GamePad> virtualGamePads = new ConcurrentHashMap<String, GamePad>();
    /**
     * Copy-on-write, so the server thread can iterate the listeners while the UI thread adds or
     * removes them. Iteration follows registration order.
     */
    private final List<OnPlayerListener> playerListeners = new CopyOnWriteArrayList<OnPlayerListener>();
    private final VirtualGameManager virtualGameManager;
    /**
     * Held weakly so this long-lived singleton does not keep a finished Activity alive. It starts
     * empty, so pad input is dropped until switchContext is called.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private int mode;

    private GamePadManager(Context context) {
        this.context = context;
        // The virtualGamePads initializer has already run at this point, so VirtualGameManager can
        // read the pad count through this reference at once, as startServer does through idleGame.
        this.virtualGameManager = new VirtualGameManager(this, context);
    }

    /**
     * 已创建的实例，未以Context创建时为null
     */
    public static synchronized GamePadManager getInstance() {
        return instance;
    }

    public static synchronized GamePadManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the singleton holds no
            // Activity. startServer runs only on this first call. If binding fails it only logs,
            // the instance is kept, and later calls do not try again.
            instance = new GamePadManager(context.getApplicationContext());
            instance.startServer();
        }
        return instance;
    }

    /**
     * 绑定端口，在服务线程上运行SelectorLoop，并开始3秒一次的超时检查
     */
    private void startServer() {
        // Every listener and provider field is set before the server thread starts, so the loop
        // sees them from its first packet.
        VirtualPadServer server = VirtualPadServer.getInstance();
        server.userId = DeviceUtils.getUDID(context);
        server.deviceName = DeviceUtils.getDeviceName();
        server.gameListProvider = virtualGameManager;
        server.padAddedListener = this;
        server.eventListener = this;
        server.currentGame = virtualGameManager.idleGame();
        // The saved port, or 9527 when the setting is absent, is only the requested port. bind's
        // return value replaces it, and that value is what gets logged.
        int port = SharedPreferenceUtils.getInt(context, KEY_SERVER_PORT, DEFAULT_SERVER_PORT);
        try {
            port = NetworkHub.getInstance().bind(port);
        } catch (IOException e) {
            logger.e("gamepad server bind failed, port " + port, e);
            return;
        }
        logger.info("gamepad server on udp port " + port);
        // The timeout handler is created on the calling thread before the loop thread starts. Its
        // first message, 2, is queued for 3000 ms later.
        server.handler = new TimeoutHandler(server);
        server.thread = new Thread(new SelectorLoop(server), "VirtualPadServer");
        server.thread.start();
        server.handler.sendEmptyMessageDelayed(2, 3 * 1000);
    }

    /**
     * Returns the live map, not a copy, so callers see later joins and leaves.
     */
    public Map<String, GamePad> getVirtualGamePads() {
        return virtualGamePads;
    }

    public GamePad getVirtualGamePad(String address) {
        return virtualGamePads.get(address);
    }

    public VirtualGameManager getVirTualGameManger() {
        return virtualGameManager;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void registOnPlayerListener(OnPlayerListener listener) {
        // A listener that is already present is ignored, so each listener is called at most once
        // per event.
        if (!playerListeners.contains(listener)) {
            playerListeners.add(listener);
        }
    }

    public void unregistOnPlayerListener(OnPlayerListener listener) {
        playerListeners.remove(listener);
    }

    /**
     * 当前界面，手柄输入交给它
     */
    public void switchContext(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
    }

    Activity currentActivity() {
        return currentActivity.get();
    }

    /**
     * 重置各虚拟手柄的按键状态，下一次输入重新得出按下与抬起
     */
    public void refreshGamePadKeyEventValueConverterofCurrentPlayer() {
        // Clears lastKeys on every pad, across all players.
        for (GamePad pad : virtualGamePads.values()) {
            pad.lastKeys = 0;
        }
    }

    /**
     * Scans every pad for a matching device id and builds a new Player wrapper on a match. Null
     * means the event came from some other device, so no listener is asked.
     */
    private Player findPlayer(int deviceId) {
        for (GamePad pad : virtualGamePads.values()) {
            if (pad.deviceId == deviceId) {
                return new Player(pad);
            }
        }
        return null;
    }

    /**
     * 手柄的按键先交给玩家监听；被处理的事件换成KEYCODE_UNKNOWN返回
     */
    public KeyEvent dispatchKeyEvent(KeyEvent event) {
        Player player = findPlayer(event.getDeviceId());
        if (player != null) {
            // The first listener that returns true ends the loop, and later listeners are not
            // asked.
            for (OnPlayerListener listener : playerListeners) {
                if (listener.onPlayerKeyEvent(player, event)) {
                    // The replacement keeps the original times and action but carries
                    // KEYCODE_UNKNOWN with repeat 0. The caller can still pass it on without it
                    // acting as the original key.
                    return new KeyEvent(event.getDownTime(), event.getEventTime(), event.getAction(),
                            KeyEvent.KEYCODE_UNKNOWN, 0);
                }
            }
        }
        return event;
    }

    public MotionEvent dispatchGenericMotionEvent(MotionEvent event) {
        Player player = findPlayer(event.getDeviceId());
        if (player != null) {
            for (OnPlayerListener listener : playerListeners) {
                // Unlike a key event, the motion event is returned unchanged even when a listener
                // handles it.
                if (listener.onPlayerMotionEvent(player, event)) {
                    break;
                }
            }
        }
        return event;
    }

    private void updatePlayerCount() {
        VirtualPadServer server = VirtualPadServer.getInstance();
        // Only the count stored in the current game info changes; nothing is sent to the pads
        // here.
        if (server.currentGame != null) {
            server.currentGame.playerCount = virtualGamePads.size();
        }
    }

    @Override
    public void onPadAdded(GamePad pad) {
        // 分配最小的空闲玩家编号，从1起
        int playerId = 1;
        // Each pass over the pads raises playerId while it matches a used number, and passes
        // repeat until one finds no match. The result is the lowest unused number from 1, whatever
        // the map's order. With pads holding 1, 2 and 4, the value goes from 1 to 2 to 3 and stops
        // at 3.
        boolean used = true;
        while (used) {
            used = false;
            for (GamePad other : virtualGamePads.values()) {
                if (other.playerId == playerId) {
                    playerId++;
                    used = true;
                }
            }
        }
        pad.playerId = playerId;
        // Keyed by the pad's address string, so a pad arriving again from the same address
        // replaces the earlier entry.
        virtualGamePads.put(pad.sAddress.toString(), pad);
        updatePlayerCount();
        Player player = new Player(pad);
        for (OnPlayerListener listener : playerListeners) {
            listener.OnPlayerEnter(player);
        }
    }

    @Override
    public void onPadRemoved(String clientKey) {
        // An unknown key is ignored, with no count update and no exit callback. A known pad is
        // marked inactive before the listeners hear of its exit.
        GamePad pad = virtualGamePads.remove(clientKey);
        if (pad != null) {
            pad.isActive = false;
            updatePlayerCount();
            Player player = new Player(pad);
            for (OnPlayerListener listener : playerListeners) {
                listener.OnPlayerExit(player);
            }
        }
    }

    /**
     * 在服务线程上调用：按键位变为按键事件，摇杆变为摇杆事件，在主线程上交给当前界面
     */
    @Override
    public void onPadEvent(GamePad pad, GamePadEvent event) {
        final List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();
        MotionEvent motion = null;
        // eventType 1 carries buttons; any other type is read as a stick position.
        if (event.eventType == 1) {
            ArrayDeque<KeyEvent> pending = event.generateKeyEvents(event, pad);
            // 按生成的顺序取出（push加在队首）
            KeyEvent keyEvent;
            while ((keyEvent = pending.pollLast()) != null) {
                keyEvents.add(keyEvent);
            }
        } else {
            MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
            properties.id = 0;
            properties.toolType = MotionEvent.TOOL_TYPE_UNKNOWN;
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.setAxisValue(MotionEvent.AXIS_X, event.axisX);
            coords.setAxisValue(MotionEvent.AXIS_Y, event.axisY);
            long now = SystemClock.uptimeMillis();
            // A single-pointer ACTION_MOVE from a joystick source. It carries the pad's deviceId,
            // the value findPlayer matches on.
            motion = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1,
                    new MotionEvent.PointerProperties[]{properties},
                    new MotionEvent.PointerCoords[]{coords}, 0, 0, 1f, 1f, pad.deviceId, 0,
                    InputDevice.SOURCE_JOYSTICK, 0);
        }
        final MotionEvent motionEvent = motion;
        // The events are built on the server thread, and only delivery happens on the main thread.
        // currentActivity is read when the Runnable runs, so an Activity switched in meanwhile
        // receives the events.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = currentActivity.get();
                // Events that arrive with no live Activity are discarded, not queued.
                if (activity == null) {
                    return;
                }
                // Key events are sent before the motion event. A single pad event produces only
                // one of the two kinds.
                for (KeyEvent keyEvent : keyEvents) {
                    activity.dispatchKeyEvent(keyEvent);
                }
                if (motionEvent != null) {
                    activity.dispatchGenericMotionEvent(motionEvent);
                }
            }
        });
    }
}
