/*
 * Answers the pad server's game requests from the game list held by KoGameManager. It lists the
 * games, starts the chosen one in the current Activity, and broadcasts a GameInfo update on
 * selection, on a pad connecting and on game exit. Each call takes its own copy of the list, so an
 * index from one call names the same game only if the list did not change in between.
 */
package cn.elreza.gamepad;

import android.app.Activity;
import android.content.Context;

import cn.elreza.gamepad.server.GameInfo;
import cn.elreza.gamepad.server.GameListProvider;
import cn.elreza.gamepad.server.MGameSummary;
import cn.elreza.gamepad.server.VirtualPadServer;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.launch.GameLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟手柄看到的游戏：游戏列表（KoGameManager中的游戏），选择游戏后启动它并通知各手柄，游戏退出后通知各手柄。
 */
public final class VirtualGameManager implements GameListProvider {
    private static final Logger logger = Logger.getLogger(VirtualGameManager.class);

    private final GamePadManager gamePadManager;
    private final Context context;

    VirtualGameManager(GamePadManager gamePadManager, Context context) {
        this.gamePadManager = gamePadManager;
        this.context = context;
    }

    /**
     * 没有游戏运行时的游戏信息：应用名，状态0
     */
    GameInfo idleGame() {
        // Only name and playerCount are set. state, gameType, layout and orientation stay 0, and
        // state 0 is what notifyGameExited treats as idle.
        GameInfo game = new GameInfo();
        game.name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        game.playerCount = gamePadManager.getVirtualGamePads().size();
        return game;
    }

    private List<Game> games() {
        List<Game> games = KoGameManager.getInstance().games;
        // Returns a copy, so callers can index into it without seeing later changes. A missing
        // list reads as empty.
        return games == null ? new ArrayList<Game>() : new ArrayList<Game>(games);
    }

    @Override
    public List<MGameSummary> getGameList() {
        List<MGameSummary> list = new ArrayList<MGameSummary>();
        for (Game game : games()) {
            MGameSummary summary = new MGameSummary();
            summary.gameId = game.getID();
            summary.name = game.getName();
            summary.gameType = game.getType();
            list.add(summary);
        }
        return list;
    }

    /**
     * 玩家数变了，把当前游戏重新通知各手柄（新手柄因此在接入回复之后再收到一次命令4）
     */
    @Override
    public void onPadConnected() {
        VirtualPadServer server = VirtualPadServer.getInstance();
        server.broadcastGameUpdate(server.currentGame);
    }

    /**
     * 在当前界面启动列表中第index个游戏，并通知各手柄
     */
    @Override
    public void onGameSelected(int index) {
        List<Game> games = games();
        // A negative or out-of-range index is logged and ignored, and nothing is sent to the pads.
        if (index < 0 || index >= games.size()) {
            logger.info("onGameSelected: no game at " + index);
            return;
        }
        Game game = games.get(index);
        Activity activity = gamePadManager.currentActivity();
        // The game is launched only when the current Activity is a KoCoreBaseActivity, but the
        // update below is broadcast either way.
        if (activity instanceof KoCoreBaseActivity) {
            GameLauncher.prepareGame((KoCoreBaseActivity) activity, game, 0);
        }
        GameInfo info = new GameInfo();
        info.name = game.getName();
        info.gameType = game.getType();
        info.playerCount = gamePadManager.getVirtualGamePads().size();
        info.layout = game.getButtonNum();
        // state 1 marks a running game; orientation is left at 0.
        info.state = 1;
        VirtualPadServer.getInstance().broadcastGameUpdate(info);
    }

    /**
     * 游戏已退出，通知各手柄回到无游戏状态
     */
    public void notifyGameExited() {
        VirtualPadServer server = VirtualPadServer.getInstance();
        // Nothing is sent when the current game already has state 0, so repeated exits do not
        // resend the idle info.
        if (server.currentGame == null || server.currentGame.state != 0) {
            server.broadcastGameUpdate(idleGame());
        }
    }
}
