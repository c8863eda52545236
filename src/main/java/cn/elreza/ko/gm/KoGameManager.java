/*
 * Keeps the app's games and their install and download state in memory and in the SQLite game
 * table, and tells registered GameEventListener objects about each change. It is a lazily created
 * singleton whose init must run once first. Init opens the database, registers the download and
 * storage listeners and three install-state receivers, then loads stored games, scans storage for
 * ROM files and asks the server about installed apps. Download task updates arrive through
 * onDownloadStatusChanged and install broadcasts through changeGameStatus. Both update the Game
 * object, write the status with updateGameStatus and notify listeners.
 */
package cn.elreza.ko.gm;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.elreza.ko.R;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.download.DownloadManager;
import cn.elreza.ko.download.task.DownloadException;
import cn.elreza.ko.download.task.DownloadTaskManager;
import cn.elreza.ko.download.task.FileInfo;
import cn.elreza.ko.download.task.TaskState;
import cn.elreza.ko.gm.db.GameDao;
import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.gm.vo.GameDetail;
import cn.elreza.ko.gm.vo.GameSummary;
import cn.elreza.ko.gm.vo.LocalFileInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.plugin.framework.manager.PluginsManager;
import cn.elreza.ko.storage.StorageManager;
import cn.elreza.ko.storage.StoragePaths;
import cn.elreza.ko.tv.baidu.ChannelLogos;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.CIDUtils;
import cn.elreza.ko.util.FileSystemBasicUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.PackageUtils;
import cn.elreza.ko.util.ToastUtils;

import com.baidu.android.gporter.hostapi.HostUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 游戏管理器
 */
public class KoGameManager {

    private static KoGameManager instance;

    /**
     * Double-checked creation. The private constructor sets nothing, so until init runs games is
     * null, and getGame and getGameByPackage return null.
     */
    public static KoGameManager getInstance() {
        if (instance == null) {
            synchronized (KoGameManager.class) {
                if (instance == null) {
                    instance = new KoGameManager();
                }
            }
        }
        return instance;
    }

    static final Logger LOGGER = Logger.getLogger(KoGameManager.class);

    /**
     * Listener registry. addListener, removeListener and the notify methods all lock this manager,
     * and addListener rejects duplicates. A listener may remove itself while it is notified (the
     * download dialog does when the game is installed), so notifying iterates over a snapshot.
     */
    List<GameEventListener> listeners = new CopyOnWriteArrayList<GameEventListener>();
    // 只记录最后一个游戏
    public List<Game> recentGames;
    /**
     * Holds games whose app or plugin was reported uninstalled. changeGameStatus moves a game here
     * from games on uninstall and back on install. The three receivers search this list when games
     * has no match for the package. It is not written to the database.
     */
    public List<Game> pendingGames;

    /**
     * Lookups over this list (getGame, hasGame, getGameByPackage, findGameByPath) are linear scans
     * that return the first match. addGame and removeGame keep it in step with the game table, and
     * refreshGames reloads it from there.
     */
    public List<Game> games;
    public List<Game> unfinishedGames;
    /**
     * Set by both plugin receivers to the game whose install just failed.
     */
    public Game lastFailedGame = null;
    public boolean initialized = true;
    /**
     * Application context set by init; a non-null value is what makes later init calls return at
     * once.
     */
    public Context context;
    public GameDao gameDb;
    /**
     * Maps a lower-cased file extension to a type number (2, 3, 4 or 6, one per resource array).
     * scanLocalFiles2 only checks whether an extension is a key.
     */
    public Map<String, Integer> extensionTypes;
    /**
     * Created on the first download that needs unzipping, with three threads shared by all later
     * unzip jobs.
     */
    public ExecutorService executor;
    private GameStatusHandler pluginListener = null;
    public GameAppStatusBroadcastReceiver appStatusReceiver;
    public boolean enabled = true;

    /**
     * 是否已请求过游戏信息
     */
    boolean requestingInfo = false;
    public boolean keepRecentGames = true;
    //是否自动安装游戏
    boolean autoInstall = true;
    //百度助手广播接收者
    public BaiduPluginStatusBroadcastReceiver baiduPluginReceiver;
    //KO插件广播接收者
    public KOPluginStatusBroadcastReceiver koPluginReceiver;
    //当前对战游戏ID
    private int arenaGameId = 0;

    /**
     * Receives what=2 messages from searchLocalGames, which runs on the scan thread, carrying an
     * already known game found on storage but not marked installed.
     */
    ScanLocalGamesHandler messageHandler;
    public Handler mainHandler = null;

    public DownloadManager downloadManager;
    public StorageStatusListener baiduPluginHelper;
    public StorageManager localStore;
    public GameNetWorkListener networkListener = null;
    public GameDownloadListener observer;

    //游戏盒的包名
    private static final String[] gameBoxPackages = {
            "cn.elreza.tv.gamebox"
    };

    private KoGameManager() {
    }

    /**
     * Only the first call takes effect. Opens the game database in the storage database directory,
     * sets up the lists, the ROM extensions, the handlers, the download and storage listeners and
     * the install-state receivers, then loads the stored games and scans for local and installed
     * games.
     */
    public final synchronized void init(Context pContext) {
        // Later calls return here, so the receivers and listeners are registered only once.
        if (context != null) {
            return;
        }
        // Keeps the application context rather than the caller's, so a passed-in Activity is not
        // held by this long-lived singleton.
        context = pContext.getApplicationContext();
        games = new Vector<Game>();
        pendingGames = new Vector<Game>();
        recentGames = new Vector<Game>();
        unfinishedGames = new ArrayList<Game>();
        extensionTypes = new HashMap<String, Integer>();
        // putExtensions uses put, so an extension listed in two arrays keeps the type of the later
        // call.
        putExtensions(context, cn.elreza.ko.widget.R.array.ko_fc_extentions, 2);
        putExtensions(context, cn.elreza.ko.widget.R.array.ko_sfc_extentions, 3);
        putExtensions(context, cn.elreza.ko.widget.R.array.ko_gba_extentions, 4);
        putExtensions(context, cn.elreza.ko.widget.R.array.ko_psp_extentions, 6);
        // The DAO must be initialized before refreshGames below queries it, and gameDb must be set
        // before any updateGameStatus write takes effect.
        GameDao.getInstance().init(context, StoragePaths.getDatabaseDirPath(context));
        gameDb = GameDao.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());
        messageHandler = new ScanLocalGamesHandler(this);

        downloadManager = DownloadManager.getInstance();
        observer = new GameDownloadListener(this, this);
        // Download task updates reach onDownloadStatusChanged through this listener, and storage
        // changes reach the manager through the storage listener added below.
        downloadManager.addListener(observer);
        localStore = StorageManager.getInstance();
        baiduPluginHelper = new StorageStatusListener(this, this);
        localStore.addListener(baiduPluginHelper);

        appStatusReceiver = new GameAppStatusBroadcastReceiver(this, this);
        IntentFilter appFilter = new IntentFilter();
        appFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        appFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        appFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a "package:" data URI, and a filter without this data scheme
        // would not match them.
        appFilter.addDataScheme("package");
        context.registerReceiver(appStatusReceiver, appFilter);
        baiduPluginReceiver = new BaiduPluginStatusBroadcastReceiver(this, this);
        IntentFilter baiduFilter = new IntentFilter();
        baiduFilter.addAction("com.baidu.android.porter.installed");
        baiduFilter.addAction("com.baidu.android.porter.installfail");
        baiduFilter.addAction("com.baidu.android.porter.deleted");
        // Exported because these actions are sent by the plugin host rather than by this app; the
        // KO plugin filter below is not exported.
        context.registerReceiver(baiduPluginReceiver, baiduFilter, Context.RECEIVER_EXPORTED);
        koPluginReceiver = new KOPluginStatusBroadcastReceiver(this, this);
        IntentFilter koFilter = new IntentFilter();
        koFilter.addAction("cn.elreza.ko.plugin.PLUGIN_ADDED");
        koFilter.addAction("cn.elreza.ko.plugin.PLUGIN_ADDED_FAILED");
        koFilter.addAction("cn.elreza.ko.plugin.PLUGIN_REMOVED");
        context.registerReceiver(koPluginReceiver, koFilter, Context.RECEIVER_NOT_EXPORTED);

        // The order matters: refreshGames loads stored games first, so the scan's findGameByPath
        // and the server request's containsPackage see them and skip games already known.
        refreshGames();
        scanLocalGames();
        requestInstalledApkGames();
    }

    static boolean isGameBoxPackage(Game pGame) {
        boolean isGameBoxApp = false;

        for (int i = 0; i < gameBoxPackages.length; i++) {
            if (pGame.getPackageName().equals(gameBoxPackages[i])) {
                isGameBoxApp = true;
                break;
            }
        }

        return isGameBoxApp;
    }

    /**
     * Converts a download task state into the DownloadInfo given to listeners. Status codes map to
     * states as follows: 100 and 106 give 0, 101 gives 1, 103 gives 2, 104 and 107 give 7, and
     * anything else gives 8. For example, status 101 with length 1000 and finished 250 yields
     * state 1, totalSize 1000 and downloadedSize 250.
     */
    private static DownloadInfo buildGameStatus(int pGameID, TaskState pStatus) {
        DownloadInfo gameStatus = new DownloadInfo(pGameID);
        switch (pStatus.status) {
            case 100:
            case 106:
                gameStatus.state = 0;
                break;
            case 101:
                gameStatus.state = 1;
                break;
            case 103:
                gameStatus.state = 2;
                break;
            case 104:
            case 107:
                gameStatus.state = 7;
                break;
            default:
                gameStatus.state = 8;
                break;
        }
        gameStatus.totalSize = pStatus.length;
        gameStatus.downloadSpeed = pStatus.downloadSpeed;
        gameStatus.downloadedSize = pStatus.finished;
        return gameStatus;
    }


    /**
     * 移除游戏
     *
     * @param pGameID       游戏ID
     * @param pNotifyRemove 是否提示已删除
     */
    private void removeGame(int pGameID, boolean pNotifyRemove) {
        // Removes the game from memory first, then deletes its rows from both the game and
        // game_recycler tables when the ID is positive. SQL errors are only logged, and listeners
        // are still told through notifyGameDeleted. Unknown IDs do nothing.
        if (hasGame(pGameID)) {
            Game game = getGame(pGameID);
            games.remove(game);
            GameDao dao = gameDb;
            if (dao.dbHelper != null && pGameID > 0) {
                SQLiteDatabase db = dao.dbHelper.getWritableDatabase();
                try {
                    db.execSQL("delete from game where id = ?", new Object[]{Integer.valueOf(pGameID)});
                    db.execSQL("delete from game_recycler where id = ?", new Object[]{Integer.valueOf(pGameID)});
                } catch (Exception e) {
                    GameDao.logger.e("deleteGame.error : " + e.getMessage());
                }
            }
            notifyGameDeleted(game, pNotifyRemove);
        }
    }

    /**
     * 请求已安装的非系统应用对应的游戏信息，无网络时注册网络变化监听
     */
    void requestInstalledApkGames() {
        // Without a network no request is sent; a network listener is registered instead, and it
        // is registered only once because networkListener stays non-null.
        if (NetWorkManager.getInstance().hasNetwork()) {
            requestingInfo = true;
            List<ApplicationInfo> installedApps = context.getPackageManager().getInstalledApplications(0);
            List<String> packageNames = new ArrayList<String>();
            int size = installedApps.size();
            for (int i = 0; i < size; i++) {
                ApplicationInfo info = installedApps.get(i);
                String packageName = info.packageName;
                if (info != null && !TextUtils.isEmpty(packageName) && !AppUtils.isSystemApp(info)
                        && !containsPackage(packageName)) {
                    packageNames.add(info.packageName);
                }
            }
            String[] pkgNames = new String[packageNames.size()];
            for (int i = 0; i < pkgNames.length; i++) {
                pkgNames[i] = packageNames.get(i);
            }
            LOGGER.d("pkgNames:" + Arrays.toString(pkgNames));
            ServerConfigsManager.ServerConfig config = ServerConfigsManager.getServerConfigs();
            // Only non-system apps whose package is not yet in games are sent, so a second call
            // after new games arrive sends a shorter list. GameListCallback receives the
            // GameSummary array.
            KORequest koRequest = new KORequest(config.snsKoboxServer, com.calvilio.a.a.b(4), "apks_getfromname.do");
            koRequest.isParamRequireEncrypt = false;
            koRequest.putArray("pkgNames", pkgNames);
            KORequestWorker<GameSummary[]> requestWorker = new KORequestWorker<GameSummary[]>();
            requestWorker.isResponseEncrypted = false;
            requestWorker.doPostRequest(context, koRequest, GameSummary[].class, new GameListCallback(this));
        } else if (networkListener == null) {
            networkListener = new GameNetWorkListener(this);
            NetWorkManager.getInstance().registerNetWorkChangeListener(networkListener);
        }
    }

    /**
     * 解压完成后更新游戏文件信息
     *
     * @param pGameID 游戏ID
     * @param pFile   解压后的游戏文件
     */
    void updateUnzipGameInfo(int pGameID, File pFile) {
        // Stores where the extracted file landed, as parent directory, name and size, both on the
        // in-memory game and in the database. It then writes STATUS_INSTALLED. An unknown ID is
        // only logged.
        Game game = getGame(pGameID);
        if (game == null) {
            LOGGER.e("updateUnzipGameInfo game == null");
        } else {
            String filePath = pFile.getParent();
            String fileName = pFile.getName();
            long fileSize = pFile.length();
            game.setFilePath(filePath);
            game.setFileName(fileName);
            game.setFileSize(fileSize);
            game.setStatus(Game.STATUS_INSTALLED);
            GameDao.getInstance().updateGameFileInfo(game.getID(), filePath, fileName, fileSize);
            getInstance().updateGameStatus(game.getID(), Game.STATUS_INSTALLED);
        }
    }

    /**
     * 根据下载任务状态更新游戏状态并通知监听者
     *
     * @param pGame  游戏
     * @param pState 下载任务状态
     */
    void onDownloadStatusChanged(Game pGame, TaskState pState) {
        // For status 103, APK games (type 7) become STATUS_DOWNLOADED. Types 6 and 8 also become
        // downloaded and are queued for UnzipGameRunnable. Any other type becomes STATUS_INSTALLED
        // at once with its last-play time set. The download duration is kept in every case before
        // the status is written.
        int status = pState.status;
        if (status == 103) {
            if (pGame.getType() != 7) {
                if (pGame.getType() != 6 && pGame.getType() != 8) {
                    pGame.setStatus(Game.STATUS_INSTALLED);
                    updateLastPlayTime(pGame, System.currentTimeMillis());
                } else {
                    pGame.setStatus(Game.STATUS_DOWNLOADED);
                    if (pGame == null) {
                        LOGGER.e("unzipGameFile exception , game == null");
                    } else {
                        if (executor == null) {
                            executor = Executors.newFixedThreadPool(3);
                        }
                        executor.execute(new UnzipGameRunnable(this, pGame));
                    }
                }
            } else {
                pGame.setStatus(Game.STATUS_DOWNLOADED);
            }
            pGame.setDownloadDuration(pState.duration);
            updateGameStatus(pGame.getID(), pGame.getStatus());
        } else if (status == 101) {
            // Progress updates arrive repeatedly with status 101, so the status is written only on
            // the first one, not on every progress tick.
            if (pGame.getStatus() != Game.STATUS_DOWNLOADING) {
                pGame.setStatus(Game.STATUS_DOWNLOADING);
                updateGameStatus(pGame.getID(), pGame.getStatus());
            }
        } else if (status != 100 && status != 106) {
            if (status == 104) {
                if (pGame.getStatus() != Game.STATUS_PAUSE_DOWNLOAD) {
                    pGame.setStatus(Game.STATUS_PAUSE_DOWNLOAD);
                    updateGameStatus(pGame.getID(), pGame.getStatus());
                }
            } else if (status != 105 && status != 108) {
                if (status == 107 && pGame.getStatus() != Game.STATUS_PAUSE_DOWNLOAD) {
                    pGame.setStatus(Game.STATUS_PAUSE_DOWNLOAD);
                    updateGameStatus(pGame.getID(), pGame.getStatus());
                }
            } else {
                // An APK whose package is already installed is kept and marked installed. In that
                // case the method returns before notifyDownloadStatus, so no removal toast is
                // shown. Otherwise the game is removed without its own toast.
                if (pGame.getType() == 7) {
                    String packageName = pGame.getPackageName();
                    deleteGameFile(pGame, false);
                    if (!TextUtils.isEmpty(packageName) && PackageUtils.isInstallApp(context, packageName)) {
                        changeGameStatus(pGame, Game.STATUS_INSTALLED);
                        return;
                    }
                }
                removeGame(pGame.getID(), false);
            }
        } else if (pGame.getStatus() != Game.STATUS_WAITING) {
            pGame.setStatus(Game.STATUS_WAITING);
            updateGameStatus(pGame.getID(), pGame.getStatus());
        }
        notifyDownloadStatus(pGame, pState);
        // Auto-install runs after listeners have been told the download finished. It needs status
        // 103, autoInstall and an APK game, and either no active arena game or a plugin game. For
        // example, with arenaGameId 5, a finished non-plugin APK stays downloaded.
        if ((!hasArenaGame() || pGame.getIsPlugin() == 1) && status == 103 && autoInstall && pGame.getType() == 7) {
            installGame(context, pGame);
            updateGameStatus(pGame.getID(), Game.STATUS_INSTALLING);
        }
    }

    /**
     * 在指定根目录下的游戏盒目录中查找游戏
     *
     * @param pRootPath 根目录
     */
    void searchGameBoxDirs(String pRootPath) {
        // searchLocalGames recurses below each of these folders until it reaches directories named
        // "roms".
        String[] dirNames = {"VSGameBox", "KOGameBox"};
        for (String dirName : dirNames) {
            searchLocalGames(new File(pRootPath, dirName));
        }
    }

    /**
     * 显示普通状态的Toast提示
     *
     * @param game   游戏
     * @param resId  游戏状态字符串资源ID
     * @param errNum 错误码
     */
    private void showStatusToast(Game game, int resId, int errNum) {
        // Non-Chinese systems show the English name. With a positive errNum the string resource
        // gets the name and the code as arguments; otherwise only the name, so resId must use
        // matching placeholders.
        String name = game.getName();
        if (!I18NUtils.isChineseSystem(context)) {
            name = game.getNameEn();
        }
        String errTip;
        if (errNum > 0) {
            errTip = context.getString(resId, name, String.valueOf(errNum));
        } else {
            errTip = context.getString(resId, name);
        }
        ToastUtils.showToast(context, errTip);
    }

    /**
     * Locks the manager while calling listeners. Statuses 107, 109 and 108 read pStatus.error, so
     * a task reported with those codes needs its error set.
     */
    private synchronized void notifyDownloadStatus(Game pGame, TaskState pStatus) {
        DownloadException exception;

        switch (pStatus.status) {
            case 101:
                DownloadInfo gameStatus = buildGameStatus(pGame.getID(), pStatus);
                for (GameEventListener listener : listeners) {
                    listener.onGameDownloadInfo(pGame, gameStatus);
                }
                break;
            case 107:
                exception = pStatus.error;
                for (GameEventListener listener : listeners) {
                    listener.onGameError(pGame, exception.errorCode, exception.errorMessage);
                }

                showStatusToast(pGame, R.string.ko_task_status_failed, exception.errorCode);
                break;
            case 109:
                exception = pStatus.error;
                for (GameEventListener listener : listeners) {
                    listener.onGameError(pGame, exception.errorCode, exception.errorMessage);
                }

                showStatusToast(pGame, R.string.ko_task_status_resume_fail, exception.errorCode);
                break;
            case 108:
                exception = pStatus.error;
                for (GameEventListener listener : listeners) {
                    listener.onGameMessage(pGame, exception.errorMessage);
                }

                showStatusToast(pGame, R.string.ko_task_status_add_fail, exception.errorCode);
                break;
            case 105:
                for (GameEventListener listener : listeners) {
                    listener.onGameStarted(pGame);
                }

                showStatusToast(pGame, R.string.ko_task_status_deleted, 0);
                break;
            case 112:
                for (GameEventListener listener : listeners) {
                    listener.onGameAdded(pGame);
                }

                showStatusToast(pGame, R.string.ko_task_status_add_success, 0);
                break;
            case 103:
                for (GameEventListener listener : listeners) {
                    listener.onGameInstalled(pGame);
                }
                // The success toast is skipped for plugin games on the two plugin channels; for
                // those, updateGameState (state 3) or notifyStatusChanged shows it.
                if (!(
                        (pGame.getIsPlugin() == 1)
                                && ("BaiduPlugin".equals(AppUtils.getKOChannel(context)) || ChannelLogos.isBaiduAssistant(AppUtils.getKOChannel(context)))
                )) {
                    //百度渠道的插件游戏不提示
                    showStatusToast(pGame, R.string.ko_task_status_success, 0);
                }
                break;
            case 100:
            case 106:
                for (GameEventListener listener : listeners) {
                    listener.onGameRemoved(pGame);
                }
                break;
            case 104:
                DownloadInfo downloadInfo = buildGameStatus(pGame.getID(), pStatus);
                for (GameEventListener listener : listeners) {
                    listener.onGameUpdated(pGame, downloadInfo);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Listeners hear about a removed game through onGameDownloadFinished. The deleted toast
     * appears only when the caller asks for it.
     */
    private synchronized void notifyGameDeleted(Game game, boolean pNotifyRemove) {

        for (GameEventListener gameEventListener : listeners) {
            gameEventListener.onGameDownloadFinished(game);
        }
        if (pNotifyRemove) {
            showStatusToast(game, R.string.ko_task_status_deleted, 0);
        }
    }

    /**
     * 扫描外部储存卡以查找游戏
     *
     * @param pFolder
     */
    private void searchLocalGames(File pFolder) {
        // Unreadable or missing folders are skipped. A folder named "roms" in any letter case is
        // scanned for game files, and any other folder is searched through its subdirectories, so
        // ROMs are found only under a "roms" directory.
        LOGGER.d("searchForLocalGame:" + pFolder.getPath());
        if ((pFolder.exists() && pFolder.canRead() && pFolder.isDirectory())) {
            // 是否为指定的游戏扫描路径
            // 否则递归扫描
            if ("roms".equalsIgnoreCase(pFolder.getName())) {
                List<LocalFileInfo> fileInfos = scanLocalFiles2(pFolder.getPath());
                for (LocalFileInfo localFileInfo : fileInfos) {
                    // Entries with checked false are subdirectories that scanLocalFiles2 keeps but
                    // that are never looked up as games.
                    if (!localFileInfo.checked) {
                        continue;
                    }

                    LOGGER.d("FIND GAME : " + localFileInfo.name);
                    // Known games are matched by full file path, so the same ROM copied to another
                    // folder is treated as new.
                    Game gameExisted = findGameByPath(localFileInfo.name);
                    if (gameExisted == null) {
                        File newGameFile = new File(localFileInfo.name);
                        // Unknown files are identified by content ID and size on the server.
                        // Without a network, or when no CID can be computed, nothing is sent and
                        // the file is looked at again only on a later scan.
                        if (NetWorkManager.getInstance().hasNetwork()) {
                            requestingInfo = true;
                            String cid = CIDUtils.getCidHex(newGameFile);
                            long filesize = newGameFile.length();
                            LOGGER.d("KoGameManager requestGameInfo : " + newGameFile.getPath() + "  cid:  " + cid + ", filesize: " + filesize);
                            if (!TextUtils.isEmpty(cid)) {
                                ServerConfigsManager.ServerConfig config = ServerConfigsManager.getServerConfigs();
                                KORequest koRequest = new KORequest(config.snsKoboxServer, "", "getOnlineGameInfo.do");
                                koRequest.isParamRequireEncrypt = false; // 参数不加密
                                koRequest.put("fileCid", cid);
                                koRequest.put("sysLanguage", String.valueOf(I18NUtils.getKoSystemType(context)));
                                koRequest.put("fileSize", String.valueOf(filesize));
                                KORequestWorker<GameDetail> requestWorker = new KORequestWorker<>();
                                requestWorker.isResponseEncrypted = false;
                                LOGGER.d("doRequest:" + koRequest.toString());
                                requestWorker.doPostRequest(context, koRequest, GameDetail.class, new GameInfoCallback(KoGameManager.this, newGameFile, cid));
                            }
                        }
                    } else if (gameExisted.getStatus() != Game.STATUS_INSTALLED) {
                        // A known game found on storage that is not marked installed is handed to
                        // the handler thread as message 2 rather than changed on the scan thread.
                        Message msg = messageHandler.obtainMessage(2);
                        msg.obj = gameExisted;
                        messageHandler.sendMessage(msg);
                    }
                }
            } else {
                File[] fileArray = pFolder.listFiles();
                if (fileArray != null) {
                    for (File localFile : fileArray) {
                        if (localFile.isDirectory()) {
                            searchLocalGames(localFile);
                        }
                    }
                }
            }

        }
    }

    /**
     * 通过包名在待定列表中查找游戏
     *
     * @param pPackageName 包名
     * @return 查找到的游戏
     */
    Game getPendingGameByPackage(String pPackageName) {
        // Returns the first pending game with that package, or null for an empty name or before
        // init.
        if (TextUtils.isEmpty(pPackageName) || games == null) {
            return null;
        }
        for (Game game : pendingGames) {
            if (pPackageName.equals(game.getPackageName())) {
                return game;
            }
        }
        return null;
    }

    /**
     * 扫描本地游戏，格式有限制，支持的文件格式只能在几款模拟器列表中，否则认定为非游戏
     *
     * @param filePath 扫描的目录
     */
    private List<LocalFileInfo> scanLocalFiles2(String filePath) {
        // Lists only the direct children of the folder. Hidden names are skipped, and a name must
        // have a known extension or end in ".zip" and must not contain "neogeo" or "pgm". Matching
        // files become checked entries; matching non-empty directories become unchecked ones;
        // empty ones are dropped. For example, "game.zip" is kept and "neogeo.zip" is not.
        long start = System.currentTimeMillis();
        List<LocalFileInfo> localFiles = new ArrayList<LocalFileInfo>();
        if (!TextUtils.isEmpty(filePath)) {
            File scanContentFile = new File(filePath);
            if (scanContentFile.exists() && scanContentFile.isDirectory()) {
                File[] files = scanContentFile.listFiles();
                if (files != null) {
                    for (File file : files) {
                        LocalFileInfo localFileInfo = null;
                        if (file != null) {
                            if (file.exists() && file.canRead()) {
                                String fileName = file.getName();
                                // The extension is lower-cased before lookup, but the ".zip" test
                                // below is on the name as written, so "GAME.ZIP" passes only if
                                // "zip" is itself a key.
                                String extensionWithoutDot = FileSystemUtils.getExtensionWithoutDot(file.getPath()).toLowerCase(Locale.getDefault());
                                if (!fileName.startsWith(".")) {
                                    if (extensionTypes.containsKey(extensionWithoutDot) || fileName.endsWith(".zip")) {
                                        if (!fileName.contains("neogeo") && !fileName.contains("pgm")) {
                                            localFileInfo = new LocalFileInfo();
                                            if (!file.isDirectory()) {
                                                localFileInfo.checked = true;
                                                localFileInfo.name = file.getPath();
                                                localFileInfo.checksum = file.getName();
                                                localFileInfo.path = file.getParent();
                                                localFileInfo.size = file.length();
                                            } else if (!file.getName().startsWith(".") && file.list() != null && file.list().length > 0) {
                                                localFileInfo.name = file.getPath();
                                                localFileInfo.checksum = file.getName();
                                                localFileInfo.path = file.getParent();
                                                localFileInfo.size = file.length();
                                                localFileInfo.checked = false;
                                            } else {
                                                localFileInfo = null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (localFileInfo != null) {
                            localFiles.add(localFileInfo);
                        }
                    }
                }
            }
        }
        long end = System.currentTimeMillis();
        // The elapsed time is logged in seconds with three decimals, for example 1234 ms as
        // "1.234".
        LOGGER.d("scanLocalFiles(" + filePath + ") cost " + String.format("%.3f", ((end - start) / 1000f)));
        return localFiles;
    }

    /**
     * 添加本地扫描到的游戏
     *
     * @param pGame 游戏
     */
    void addLocalGame(Game pGame) {
        // An existing game is updated only when its status is not downloading, local or installed,
        // which keeps scans from disturbing those. Type 6 games with a ".zip" name become
        // downloaded and everything else installed. The path and name come from the scanned game,
        // but the stored file size is the existing one. Unknown games outside gameBoxPackages are
        // added with the same status rule.
        int status = Game.STATUS_INSTALLED;
        Game existedGame = getGame(pGame.getID());
        LOGGER.d("addLocalGame tempGame:" + existedGame);
        if (existedGame != null) {
            if (existedGame.getStatus() != Game.STATUS_DOWNLOADING && existedGame.getStatus() != Game.STATUS_LOCAL && existedGame.getStatus() != Game.STATUS_INSTALLED) {
                if (pGame.getType() == 6) {
                    status = statusForFileName(pGame.getFileName());
                }
                existedGame.setStatus(status);
                existedGame.setFilePath(pGame.getFilePath());
                existedGame.setFileName(pGame.getFileName());
                updateGameStatus(existedGame.getID(), status);
                if (existedGame != null) {
                    gameDb.updateGameFileInfo(existedGame.getID(), existedGame.getFilePath(), existedGame.getFileName(), existedGame.getFileSize());
                }
                notifyStatusChanged(existedGame, existedGame.getStatus());
            }
        } else if (!isGameBoxPackage(pGame)) {
            pGame.setStatus(pGame.getType() == 6 ? statusForFileName(pGame.getFileName()) : status);
            addGame(pGame);
            notifyStatusChanged(pGame, pGame.getStatus());
        }
    }

    /**
     * State 1 marks the game zipping. State 3 marks it installed, tells listeners through
     * onGameExited and shows the success toast for plugin games on the plugin channels. State 4
     * tells listeners with code 4 before reverting the game to downloaded. Other states are
     * ignored.
     */
    synchronized void updateGameState(Game pGame, int pState) {
        int pID = pGame.getID();
        for (GameEventListener listener : listeners) {

        }
        Game gameInMemory = getGame(pGame.getID());
        switch (pState) {
            case 1:
                gameInMemory.setStatus(Game.STATUS_ZIPING);
                updateGameStatus(pID, Game.STATUS_ZIPING);
                break;
            case 3:
                gameInMemory.setStatus(Game.STATUS_INSTALLED);
                updateGameStatus(pID, Game.STATUS_INSTALLED);
                for (GameEventListener listener : listeners) {
                    listener.onGameExited(pGame);
                }
                if ((pGame.getIsPlugin() == 1) && (ChannelLogos.isBaiduAssistant(AppUtils.getKOChannel(context)) || "BaiduPlugin".equals(AppUtils.getKOChannel(context)))) {
                    showStatusToast(pGame, R.string.ko_task_status_success, 0);
                }
                break;
            case 4:
                for (GameEventListener listener : listeners) {
                    listener.onGameStatusChanged(pGame, 4);
                }
                gameInMemory.setStatus(Game.STATUS_DOWNLOADED);
                updateGameStatus(pGame.getID(), Game.STATUS_DOWNLOADED);
                break;
            default:
                break;
        }
    }

    /**
     * 删除游戏文件
     *
     * @param pGame
     */
    private void deleteGameFile(Game pGame, boolean pIsPeeksoGame) {
        // Plugin games keep their file. For others, the downloaded file is removed if present. The
        // toast is shown only when pIsPeeksoGame is true, which changeGameStatus passes and the
        // download-removal path does not.
        if (pGame.getIsPlugin() == 1) {
            return;
        }
        String localFilePath = pGame.getGameDownloadSaveFilePath();
        File localFile = new File(localFilePath);
        if (localFile.exists()) {
            localFile.delete();
            String name = pGame.getName();
            if (!I18NUtils.isChineseSystem(context)) {
                name = pGame.getNameEn();
            }
            String tip = context.getString(R.string.ko_game_install_file_delete, name);
            if (pIsPeeksoGame) {
                ToastUtils.showToast(context, tip);
            }
        }
    }

    /**
     * 安装小游戏插件游戏
     *
     * @param pContext
     * @param pGame
     */
    private void installPluginGame(Context pContext, Game pGame) {
        // Only APK games in games are handled. An existing file is passed to
        // HostUtil.installApkFile, and its result is not used here; status changes come from the
        // install broadcasts. If the file is gone, an installed package marks the game installed;
        // otherwise the game is removed with a toast.
        Game storageGame = getGame(pGame.getID());
        if ((pContext == null) || (storageGame == null)) {
            return;
        }
        if (storageGame.getType() == 7) {
            File installedFile = new File(storageGame.getGameDownloadSaveFilePath());
            LOGGER.d("installPluginApkGame:" + storageGame.getGameDownloadSaveFilePath());
            if (installedFile.exists()) {
                if (!HostUtil.installApkFile(pContext, pGame.getGameDownloadSaveFilePath())) {
                    // 安装结果不做处理
                }
            } else {
                //如果在插件安装过程中，游戏被删除了，则检查是否已经安装插件
                if (ApkUtils.isInstalled(pContext, pGame.getPackageName())) {
                    changeGameStatus(storageGame, Game.STATUS_INSTALLED);
                } else {
                    removeGame(pGame.getID(), true);
                }
            }
        }
    }

    /**
     * 移除应用已卸载或文件位于指定路径下的游戏，并删除其下载任务
     *
     * @param pPath 路径
     */
    void removeUnavailableGames(String pPath) {
        // APK games are removed when their package is not installed, whatever their path. Other
        // games are removed when their file path contains pPath as a substring, for example
        // "/storage/sdcard1" matches "/storage/sdcard1/KOGameBox/roms".
        List<Game> removedGames = new ArrayList<Game>();
        for (Game game : games) {
            if (game.getType() == 7) {
                if (!PackageUtils.isInstallApp(context, game.getPackageName())) {
                    removedGames.add(game);
                }
                continue;
            }
            if (game.getFilePath().contains(pPath)) {
                removedGames.add(game);
            }
        }
        // Removal runs in a second loop because removing from games while iterating it with
        // for-each would throw ConcurrentModificationException. Each removed game's download task
        // is also cancelled by its URL.
        for (Game game : removedGames) {
            removeGame(game.getID(), false);
            DownloadManager.cancelDownload(game.getFileUrl());
        }
    }

    /**
     * 改变游戏状态
     *
     * @param pGame
     * @param status
     */
    void changeGameStatus(Game pGame, int status) {
        // STATUS_INSTALLED either writes the status of a managed game or moves a game from
        // pendingGames back into games. It then deletes the installer file with a toast, updates
        // the last-play time and notifies listeners. STATUS_UNINSTALLED does the reverse. Other
        // status values do nothing.
        switch (status) {
            case Game.STATUS_INSTALLED:
                pGame.setStatus(status);
                if (hasGame(pGame.getID())) {
                    updateGameStatus(pGame.getID(), pGame.getStatus());
                } else {
                    pendingGames.remove(pGame);
                    addGame(pGame);
                }

                deleteGameFile(pGame, true);
                updateLastPlayTime(pGame, System.currentTimeMillis());
                notifyStatusChanged(pGame, pGame.getStatus());
                break;
            case Game.STATUS_UNINSTALLED:
                pGame.setStatus(status);
                // The game is put into pendingGames before removeGame drops it from games and the
                // database, so the next install broadcast for the package can still find it.
                pendingGames.add(pGame);
                removeGame(pGame.getID(), true);
                notifyStatusChanged(pGame, pGame.getStatus());
                break;
            default:
                break;
        }
    }

    /**
     * 检查是否存在相同包名游戏
     *
     * @param packageName 包名
     * @return
     */
    private boolean containsPackage(String packageName) {
        boolean contains = false;
        if (!TextUtils.isEmpty(packageName)) {
            for (Game game : games) {
                if (packageName.equals(game.getPackageName())) {
                    contains = true;
                    break;
                }
            }
        }

        return contains;
    }

    /**
     * Only a case-sensitive ".zip" ending means downloaded; for example, "a.zip" gives
     * STATUS_DOWNLOADED and "a.ZIP" gives STATUS_INSTALLED.
     */
    private static int statusForFileName(String pPath) {
        if (pPath.endsWith(".zip")) {
            return Game.STATUS_DOWNLOADED;
        }

        return Game.STATUS_INSTALLED;
    }

    /**
     * 通过游戏文件路径查找游戏
     *
     * @param pPath 游戏文件路径
     * @return 查找到的游戏
     */
    private Game findGameByPath(String pPath) {
        Game game = null;

        if (TextUtils.isEmpty(pPath) || games == null) {
            return game;
        }
        for (Game g : games) {
            // Wrapping in File normalizes the stored path (for example "a//b" becomes "a/b") so it
            // compares equal to the File.getPath() names produced by scanLocalFiles2.
            if (pPath.equals(new File(g.getGameDownloadSaveFilePath()).getPath())) {
                game = g;
                break;
            }
        }

        return game;
    }

    public static void pauseAllDownloads() {
        DownloadManager.getInstance().pauseAllDownloadTasks();
    }

    /**
     * Download tasks are addressed by the game's file URL, here and in getDownloadStatus.
     */
    public static void pauseDownload(Game pGame) {
        LOGGER.i("pauseDownloadGame:" + pGame);

        String fileURL = pGame.getFileUrl();
        DownloadManager.getInstance().pauseDownload(fileURL);
    }

    /**
     * Resumes the paused or waiting download task of the game, found by its file URL.
     */
    public static void resumeDownload(Game pGame) {
        LOGGER.i("resumeDownloadGame:" + pGame);

        DownloadTaskManager.getInstance().resumeDownload(pGame.getFileUrl());
    }

    public static void resumeAllDownloads() {
        DownloadManager.getInstance().resumeAllDownloadTasks();
    }

    public static void cancelDownload(Game game) {
        String fileURL = game.getFileUrl();
        DownloadManager.getInstance().resumeDownload(fileURL);
    }

    /**
     * 通过包名查找游戏
     *
     * @param pPackageName 包名
     * @return 查找到的游戏
     */
    public final Game getGameByPackage(String pPackageName) {
        // Returns the first managed game with that package, or null for an empty name or before
        // init.
        Game game = null;

        if (TextUtils.isEmpty(pPackageName) || games == null) {
            return game;
        }
        for (Game g : games) {
            if (pPackageName.equals(g.getPackageName())) {
                game = g;
                break;
            }
        }

        return game;
    }

    /**
     * Writes only the database row; callers must set the in-memory status themselves. Statuses
     * outside 0 to 8, IDs of 0 or less, or a missing helper skip the write silently, and SQL
     * errors are only logged.
     */
    public final void updateGameStatus(int pGameID, int pStatus) {
        LOGGER.d("updateGameStatus pGameID = " + pGameID + " pStatus = " + pStatus);
        if (gameDb != null) {
            GameDao dao = gameDb;
            if (dao.dbHelper != null && pGameID > 0 && pStatus >= 0 && pStatus <= 8) {
                SQLiteDatabase db = dao.dbHelper.getWritableDatabase();
                try {
                    db.execSQL("update game set status = ? where id = ?",
                            new Object[]{Integer.valueOf(pStatus), Integer.valueOf(pGameID)});
                } catch (Exception e) {
                    GameDao.logger.e("updateGameStatus.error : " + e.getMessage());
                }
            }
        }
    }


    /**
     * @param pContext
     * @param pResID
     * @param pType
     */
    public final void putExtensions(Context pContext, int pResID, int pType) {
        // Extensions are lower-cased with the default locale to match scanLocalFiles2. A missing
        // resource array is only logged, leaving earlier entries in place.
        try {
            String[] extensions = pContext.getResources().getStringArray(pResID);
            if (extensions != null && extensions.length > 0) {
                for (String ext : extensions) {
                    extensionTypes.put(ext.toLowerCase(Locale.getDefault()), Integer.valueOf(pType));
                }
            }
        } catch (Resources.NotFoundException e) {
            LOGGER.d("putExtentions.error " + e.toString());
        }
    }


    /**
     * 安装游戏
     *
     * @param pGame 游戏
     */
    public final void installGame(Context pContext, Game pGame) {
        // The status is set to installing before the channel decides the path. Plugin games go to
        // PluginsManager on the assistant channel and to installPluginGame on the "BaiduPlugin"
        // channel. Everything else uses the system installer for APK games.
        if ((pContext == null ) || (pGame == null)) {
            return;
        }
        updateGameStatus(pGame.getID(), Game.STATUS_INSTALLING);
        pGame.setStatus(Game.STATUS_INSTALLING);

        String channel = AppUtils.getKOChannel(pContext);
        LOGGER.i("installGame " + pGame.getIsPlugin() + " " + channel + "gameName:" + pGame.getName());
        if (pGame.getIsPlugin() == 1 && ChannelLogos.isBaiduAssistant(channel)) {
            PluginsManager.getInstance().install(pContext, pGame.getGameDownloadSaveFilePath());
        } else if (pGame.getIsPlugin() == 1 && "BaiduPlugin".equals(channel)) {
            installPluginGame(pContext, pGame);
        } else {
            // The game is fetched again from games. If it is not managed, nothing more happens,
            // although the installing status has already been written.
            Game game = getGame(pGame.getID());
            if ((pContext == null) || (game == null)) {
                return;
            }
            if (game.getType() == 7) {
                File installedFile = new File(game.getGameDownloadSaveFilePath());
                LOGGER.d("installApkGame:" + game.getGameDownloadSaveFilePath());
                if (installedFile.exists()) {
                    ApkUtils.install(pContext, game.getGameDownloadSaveFilePath());
                } else {
                    //如果在安装apk的过程中，游戏被删除了，则检查是否已经安装apk游戏
                    if (ApkUtils.isInstalled(pContext, pGame.getPackageName())) {
                        changeGameStatus(game, Game.STATUS_INSTALLED);
                    } else {
                        removeGame(pGame.getID(), true);
                    }
                }
            }
        }
    }

    /**
     * 卸载游戏app
     *
     * @param pGame 游戏
     */
    public final void uninstallGame(Context pContext, Game pGame) {
        // Only APK games are uninstalled. The resulting status change arrives later through the
        // install-state broadcasts.
        Game game = getGame(pGame.getID());
        if ((pContext == null) || (game == null)) {
            return;
        }

        if (game.getType() == 7) {
            HostUtil.uninstallTarget(pContext, pGame.getPackageName());
        }
    }

    public final synchronized void addListener(GameEventListener pListener) {
        if ((pListener == null) || (listeners == null)) {
            return;
        }
        if (!listeners.contains(pListener)) {
            listeners.add(pListener);
        }
    }

    /**
     * The game is registered in memory and in the database before the request, so status updates
     * for the task find it. addGame ignores it if the ID is already present, so re-downloading
     * keeps the original entry.
     */
    public final void downloadGame(Game pGame) {
        if (pGame != null) {
            LOGGER.d("downloadGame:" + pGame.toString());
            String fileURL = pGame.getFileUrl();
            long fileSize = pGame.getFileSize();
            String fileTaskName = pGame.getGameDownloadSaveFileName();
            String filePath = pGame.getFilePath();
            String fileCid = pGame.getFileCid();
            addGame(pGame);
            DownloadManager.getInstance().requestDownload(
                    new FileInfo(fileURL, fileTaskName, filePath, fileCid, fileSize));
        }
    }

    /**
     * For an installed game, recentGames is replaced by this one game unless it is already there,
     * listeners get onGameExited, and plugin games on the "BaiduPlugin" channel show the success
     * toast. Uninstalls call onGameUninstalled. Other statuses notify nobody.
     */
    final synchronized void notifyStatusChanged(Game pGame, int pStatus) {
        switch (pStatus) {
            case Game.STATUS_UNINSTALLED:
                for (GameEventListener listener : listeners) {
                    listener.onGameUninstalled(pGame);
                }
                break;
            case Game.STATUS_INSTALLED:
                if (keepRecentGames) {
                    if (!recentGames.contains(pGame)) {
                        recentGames.clear(); // 只保留最后一个游戏
                        recentGames.add(pGame);
                    }
                }
                for (GameEventListener listener : listeners) {
                    listener.onGameExited(pGame);
                }
                String channel = AppUtils.getKOChannel(context);
                if ((pGame.getIsPlugin() == 1) && ("BaiduPlugin".equals(channel))) {
                    showStatusToast(pGame, R.string.ko_task_status_success, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新游戏的最后运行时间
     *
     * @param pGame
     * @param pLastPlayTime
     */
    public final void updateLastPlayTime(Game pGame, long pLastPlayTime) {
        // The in-memory time is set unconditionally, but the SQL max keeps the later of the two
        // values. For example, stored 2000 and passed 1500 leave 2000 in the database and 1500 in
        // memory. Non-positive times or IDs are not written.
        Game game = getGame(pGame.getID());
        if (game != null) {
            game.setLastPlayTime(pLastPlayTime);
        }
        if (gameDb != null) {
            GameDao dao = gameDb;
            int gameId = pGame.getID();
            if (dao.dbHelper != null && gameId > 0 && pLastPlayTime > 0L) {
                SQLiteDatabase db = dao.dbHelper.getWritableDatabase();
                try {
                    db.execSQL("update game set lastplay = max(?, lastplay) where id = ?",
                            new Object[]{Long.valueOf(pLastPlayTime), Integer.valueOf(gameId)});
                } catch (Exception e) {
                    GameDao.logger.e("updateGameLastPlayTime.error : " + e.getMessage());
                }
            }
        }
    }


    /**
     * Works only when the .System folder exists under the KO root. It deletes the root's ".td" and
     * ".td.cfg" task files, then re-requests each given game through downloadGame, and only after
     * that deletes the .System folder itself.
     */
    public final void clearDownloadCache(List<Game> pGames) {
        String taskCachePath = FileSystemUtils.getSDCardPathWithSeparator(context) + FileSystemBasicUtils.getKORootDirNameWithPidChannel() + "/.System";
        File taskCacheFolder = new File(taskCachePath);
        File cacheFolder = null;
        if (taskCacheFolder.exists() && taskCacheFolder.isDirectory()) {
            cacheFolder = taskCacheFolder.getParentFile();
            FileSystemUtils.deleteDirectoryFilesByExtention(cacheFolder, ".td");
            FileSystemUtils.deleteDirectoryFilesByExtention(cacheFolder, ".td.cfg");
            for (Game game : pGames) {
                downloadGame(game);
            }
            FileSystemUtils.deleteDirectory(taskCacheFolder);
        }
    }

    /**
     * 是否存在游戏
     *
     * @param pGameID 游戏ID
     * @return 是否存在
     */
    public final boolean hasGame(int pGameID) {
        // IDs of 0 or less always give false.
        boolean hasGame = false;

        if (pGameID <= 0) {
            return hasGame;
        }
        for (Game item : games) {
            if (item.getID() == pGameID) {
                hasGame = true;
                break;
            }
        }

        return hasGame;
    }

    /**
     * 扫描目录以支持外部存储卡（SDCard）
     */
    public final void scanLocalGames() {
        // Each call starts a new scan thread, so calling it again while a scan runs means two
        // scans at once. The handler is created here if init has not made it.
        if (messageHandler == null) {
            messageHandler = new ScanLocalGamesHandler(KoGameManager.this);
        }
        new ExternalStorageScanThread(KoGameManager.this).start();
    }

    /**
     * 设置arenaGameId
     */
    public final void setArenaGameId(int arenaGameId) {
        //上次对战游戏ID不是0;且当前对战游戏ID是0
        if (this.arenaGameId > 0 && arenaGameId == 0 && this.arenaGameId > 0) {
            ServerConfigsManager.ServerConfig config = ServerConfigsManager.getServerConfigs();
            KORequest koRequest = new KORequest(config.snsKoboxServer, "", "arena/mp/updateUserActions.do");
            koRequest.isParamRequireEncrypt = false; // 参数不加密
            koRequest.put("gameID", this.arenaGameId);
            koRequest.put("userID", UserInfoCache.loadLastAccount().getLoginUserId());
            koRequest.put("token", UserInfoCache.loadLastAccount().getLoginUserToken());
            KORequestWorker<Void> requestWorker = new KORequestWorker<Void>();
            requestWorker.isResponseEncrypted = false;
            LOGGER.d("doRequest:" + koRequest.toString());
            requestWorker.doPostRequest(context, koRequest, Void.class, new GameExitReportCallback(this));
        }
        this.arenaGameId = arenaGameId;
    }

    /**
     * 释放掉监听器
     */
    public final synchronized void removeListener(GameEventListener pListener) {
        if ((pListener == null) || (listeners == null)) {
            return;
        }
        if (listeners.contains(pListener)) {
            listeners.remove(pListener);
        }
    }

    /**
     * 添加游戏
     *
     * @param pGame 游戏对象信息
     */
    public final void addGame(Game pGame) {
        // Duplicate IDs are ignored, so the first Game object for an ID stays in memory. The
        // create time is set just before the game is stored in the list and the database.
        LOGGER.d("addGame(Game pGame):" + pGame.toString());
        if (hasGame(pGame.getID())) {
            return;
        }
        //设置创建日期
        pGame.setCreateTime(System.currentTimeMillis());
        //内存中游戏集合添加一份
        games.add(pGame);
        //写入数据库
        gameDb.insertGame(pGame);
    }

    /**
     * 获取游戏下载情况
     *
     * @param pGameID 游戏ID
     * @return 下载状态
     */
    public final DownloadInfo getGameInfo(int pGameID) {
        // Returns null for a non-positive or unmanaged ID; otherwise the same result as
        // getDownloadStatus.
        DownloadInfo gameInfoBean = null;

        if (pGameID <= 0) {
            return gameInfoBean;
        }
        if (hasGame(pGameID)) {
            Game game = getGame(pGameID);
            gameInfoBean = getDownloadStatus(game);
        }
        return gameInfoBean;
    }

    /**
     * An empty database leaves the current list as it is. Each game is then reconciled with its
     * file and install state, and games that no longer exist are gathered for removal.
     */
    public final void refreshGames() {
        List<Game> temp = gameDb.queryAllGames();
        if (!temp.isEmpty()) {
            games.clear();
            games.addAll(temp);
        }
        List<Game> matchingList = new ArrayList<Game>();
        unfinishedGames = new ArrayList<Game>();
        if (games != null && !games.isEmpty()) {
            for (Game game : games) {
                LOGGER.d("found game:" + game.getName() + "status:" + game.getStatus());
                File installFile = new File(game.getGameDownloadSaveFilePath());
                boolean fileExists = installFile.exists();
                // With the file present, non-APK games become installed. An installed APK game
                // whose plugin or package is already installed is skipped unchanged. Otherwise, on
                // the plugin channels the install is started again, and the game is set back to
                // downloaded.
                if (fileExists) {
                    int newStatus;
                    if (game.getType() == 6 && game.getStatus() == Game.STATUS_INSTALLED) {
                        newStatus = Game.STATUS_INSTALLED;
                    } else if (game.getType() != 7) {
                        newStatus = Game.STATUS_INSTALLED;
                    } else if (game.getType() == 7 && game.getStatus() == Game.STATUS_INSTALLED) { //已安装的小游戏
                        String kochannel = AppUtils.getKOChannel(context);
                        if (game.getIsPlugin() == 1 && ChannelLogos.isBaiduAssistant(kochannel)) { //插件游戏且在百度助手渠道上
                            LOGGER.d("check game install:" + game.getName());
                            boolean pluginInstalled = PluginsManager.getInstance().isPluginInstalled(context, game.getPackageName());
                            if (pluginInstalled) {
                                LOGGER.d(game.getName() + "is installed");
                                continue;
                            }
                            LOGGER.d("install old game:" + game.getName());
                            PluginsManager.getInstance().install(context, game.getGameDownloadSaveFilePath());
                            newStatus = Game.STATUS_DOWNLOADED;
                        } else {
                            if (game.getIsPlugin() == 1 && "BaiduPlugin".equals(kochannel)) { //百度版&已安装的小游戏
                                boolean installed = ApkUtils.isInstalled(context, game.getPackageName());
                                if (installed) {
                                    continue;
                                }
                                installPluginGame(context, game);
                            }
                            newStatus = Game.STATUS_DOWNLOADED;
                        }
                    } else {
                        if (game.getIsPlugin() == 1 && game.getType() == 7 && game.getStatus() == Game.STATUS_DOWNLOADED) { //下载下来的小游戏
                            installGame(context, game);
                        }
                        newStatus = Game.STATUS_DOWNLOADED;
                    }
                    game.setStatus(newStatus);
                    updateGameStatus(game.getID(), newStatus);
                    continue;
                }
                // With the file missing, uninstalled games are dropped, installed APK games are
                // dropped only if their package is gone, and downloaded or installed non-APK games
                // are dropped. Games left waiting or downloading are collected in unfinishedGames.
                int oldStatus = game.getStatus();
                boolean needRemove;
                if (game.getStatus() == Game.STATUS_UNINSTALLED) {
                    needRemove = true;
                } else if (oldStatus == Game.STATUS_INSTALLED && game.getType() == 7) {
                    //APK安装包已删除时，以应用是否仍已安装为准
                    String packageName = game.getPackageName();
                    needRemove = !ApkUtils.isInstalled(context, packageName);
                } else if ((oldStatus == Game.STATUS_DOWNLOADED || oldStatus == Game.STATUS_INSTALLED)
                        && game.getType() != 7
                        && !new File(game.getGameDownloadSaveFilePath()).exists()) {
                    needRemove = true;
                } else {
                    needRemove = false;
                }
                if (needRemove) {
                    matchingList.add(game);
                    continue;
                }
                int status = game.getStatus();
                if (status == Game.STATUS_WAITING || status == Game.STATUS_DOWNLOADING) {
                    unfinishedGames.add(game);
                }
            }

            //remove from list
            for (Game game : matchingList) {
                removeGame(game.getID(), false);
            }
        }
    }

    /**
     * 通过ID获取游戏
     *
     * @param pGameID 游戏ID
     * @return 游戏
     */
    public final Game getGame(int pGameID) {
        // Returns the first game with the ID, or null for a non-positive ID or before init.
        Game game = null;

        if (pGameID <= 0 || games == null) {
            return game;
        }
        for (Game item : games) {
            if (pGameID == item.getID()) {
                game = item;
                break;
            }
        }

        return game;
    }

    /**
     * 有arena游戏
     *
     * @return
     */
    public final boolean hasArenaGame() {
        return arenaGameId > 0;
    }

    public final boolean deleteGame(Game pGame) {
        LOGGER.d("deleteGame:" + pGame.toString());
        int ID = pGame.getID();
        // For non-APK and plugin APK games, the file is deleted; only if that succeeds is the game
        // removed and true returned. A missing file returns false. Other APKs start an uninstall
        // and return false; the removal is left to the package-removed handling in
        // GameAppStatusBroadcastReceiver.
        if (hasGame(ID)) {
            Game game = getGame(ID);
            //根据游戏类型进行删除: 非APK删除文件, APK以卸载处理
            if (game.getType() != 7) {
                File localFile = new File(game.getGameDownloadSaveFilePath());
                if (localFile.exists()) {
                    if (localFile.delete()) {
                        removeGame(game.getID(), true);
                        return true;
                    }
                }
            } else if (pGame.isPlugin == 1) { //游戏是APK,并且是小游戏
                File localFile = new File(game.getGameDownloadSaveFilePath());
                if (localFile.exists()) {
                    if (localFile.delete()) {
                        removeGame(game.getID(), true);
                        return true;
                    }
                }
            } else {
                final String packageName = game.getPackageName();
                if (!TextUtils.isEmpty(packageName) && ApkUtils.isInstalled(context, packageName)) {
                    PackageUtils.uninstall(context, packageName);
                }
            }
        }
        return false;
    }

    /**
     * Only games marked installed are checked. APK games count as installed if the plugin or the
     * package is present; others if their file exists. A failed check removes the game with a
     * toast, so the call can shrink games. For example, an installed ROM whose file was deleted
     * returns false and is removed.
     */
    public final boolean isGameInstalled(int gameId) {
        boolean isInstall = false;
        Game game = getGame(gameId);
        if (game != null && game.getStatus() == Game.STATUS_INSTALLED) {
            if (game.getType() == 7) {
                if (ChannelLogos.isBaiduAssistant(AppUtils.getKOChannel(context))
                        && PluginsManager.getInstance().isPluginInstalled(context, game.getPackageName())) { //是百度助手且插件已安装
                    isInstall = true;
                } else {
                    isInstall = ApkUtils.isInstalled(context, game.getPackageName());
                }
            } else {
                File localFile = new File(game.getGameDownloadSaveFilePath());
                isInstall = localFile.exists();
            }

            if (!isInstall) {
                removeGame(game.getID(), true);
            }
        }
        return isInstall;
    }

    /**
     * 获取游戏下载情况
     *
     * @param pGame 游戏
     * @return 下载状态
     */
    public final DownloadInfo getDownloadStatus(Game pGame) {
        // The live task state, looked up by file URL, takes priority. Without a task, the stored
        // status of the managed game is used; an unmanaged game gives null.
        if (pGame == null) {
            return null;
        }

        DownloadInfo downloadInfo;

        String taskID = pGame.getFileUrl();
        TaskState taskState = DownloadManager.getInstance().getDownloadResult(taskID);
        LOGGER.i("DownloadStatus :" + taskState);
        if (taskState != null) {
            downloadInfo = buildGameStatus(pGame.getID(), taskState);
        } else {
            Game game = getGame(pGame.getID());
            if (game != null) {
                downloadInfo = new DownloadInfo(pGame.getID(), game.getStatus());
            } else {
                downloadInfo = null;
            }
        }

        return downloadInfo;
    }

    /**
     * 获取等待中的游戏
     *
     * @return
     */
    public final List<Game> getPendingGames() {
        // Builds a new list of managed games that are downloading or waiting; it does not read the
        // pendingGames field.
        List<Game> pendingGames = new ArrayList<Game>();
        if (games != null) {
            for (Game game : games) {
                int status = game.getStatus();
                if (status == Game.STATUS_DOWNLOADING || status == Game.STATUS_WAITING) {
                    pendingGames.add(game);
                }
            }
        }
        return pendingGames;
    }

}
