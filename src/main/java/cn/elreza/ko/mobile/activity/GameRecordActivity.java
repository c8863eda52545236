/*
 * Shows one user's game record screen: a profile header and a list of that user's games. The two
 * static starters launch it with page type 1 (a user id) or page type 2 (a serialized RankUser),
 * and only when the network is available. onCreate reads that type and fills the shared
 * RoomManager singleton with the owner id, a load listener and a game-manager listener registered
 * with KoGameManager. It then posts a RoomUpdateTask for the header and sends a battle-gains
 * request whose result goes to a DetailCallback. The static helpers take the activity as an
 * argument; for example, onRecordsLoaded forwards a GameList to bindRecords. Download and
 * uninstall clicks are gated by clickEnabled.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.elreza.ko.analytics.StatAgent;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.bnet.request.PlainOpenServerRequest;
import cn.elreza.ko.bnet.request.ResultRequestWorker;
import cn.elreza.ko.entry.GameList;
import cn.elreza.ko.entry.GameSummary;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.DetailCallback;
import cn.elreza.ko.mobile.battle.GameManagerListener;
import cn.elreza.ko.mobile.battle.MailItem;
import cn.elreza.ko.mobile.battle.RoomManager;
import cn.elreza.ko.mobile.battle.RoomUpdateTask;
import cn.elreza.ko.mobile.model.RankUser;
import cn.elreza.ko.support.model.event.StatEvent;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.tv.views.ActionBarView;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.widgets.GameRecordUserInfo;
import cn.elreza.widgets.NoNetworkTipView;

public class GameRecordActivity extends KoCoreBaseActivity {
    static final Logger logger = Logger.getLogger(GameRecordActivity.class);

    /**
     * Cached so that initNoDataView can bind the same list again when the activity resumes.
     */
    private GameList gameRecord=null;

    private ListView gameList=null;
    GameRecordUserInfo userInfo=null;
    /**
     * Set only for page type 2; for page type 1 it stays null, and onCreate then falls back to a
     * header without user data.
     */
    private RankUser avatar=null;//点击的头像
    private NoNetworkTipView focusHelper = new NoNetworkTipView();
    GameRecordHandler delayHandler=null;
    /**
     * Cleared by initNetworkFailViews and set back to true by enableClick; while it is false,
     * download and uninstall clicks are ignored.
     */
    boolean clickEnabled=true;

    /**
     * 打开本类的Activity
     * @param activity the context
     * @param uid user userId
     */
    public static void startByUserId(Context activity,int uid){
        // Without network only a toast appears and no activity starts; otherwise page type 1 tells
        // onCreate to read "user_id".
        if (!NetWorkManager.getInstance().hasNetwork()){
            ToastUtils.showToast(activity, R.string.ko_network_not_available);
        }else {
            Intent intent=new Intent();
            intent.putExtra("KOExtenal_Game_TYPE", 1);
            intent.putExtra("user_id", uid);
            intent.setClass(activity, GameRecordActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 打开本类的Activity
     * @param activity the context
     * @param user user obj
     */
    public static void startByAvatar(Context activity,RankUser user){
        if (!NetWorkManager.getInstance().hasNetwork()){
            ToastUtils.showToast(activity, R.string.ko_network_not_available);
        }else {
            Intent intent=new Intent();
            // Page type 2 tells onCreate to read the RankUser back with getSerializableExtra and
            // to take the uid from its userId.
            intent.putExtra("KOExtenal_Game_TYPE", 2);
            intent.putExtra("user_avatar", user);
            intent.setClass(activity, GameRecordActivity.class);
            activity.startActivity(intent);
        }
    }

    private void bindRecords(GameList list) {
        this.gameRecord = list;
        hideShankLoading();
        // A null GameList, a null inner list and a zero-size list all count as empty; isOwner
        // picks between the "no record" text and the "no record for him" text, and the latter
        // omits the back action.
        if(list==null|| list.gameList==null||list.gameList.size()<=0){
            if (RoomManager.getInstance().isOwner()) {
                showNoDataTip(getString(R.string.ko_game_record_no_record_msg));
            } else {
                showNoDataTipWithoutBack(getString(R.string.ko_game_record_no_him_record_msg));
            }
        }else {
            GameRecordListAdapter adapter = new GameRecordListAdapter(this,list,this);
            gameList.setAdapter(adapter);
        }
    }

    static void downloadGame(GameRecordActivity activity, int gameId) {
        // While clicks are disabled the call does nothing at all; otherwise initNetworkFailViews
        // disables further clicks before the download starts.
        if (activity.clickEnabled) {
            activity.initNetworkFailViews();
            StatEvent event = new StatEvent();
            event.setEventId("onClick_Game_Record_Download_Game");
            // The analytics label is the game id as text, e.g. gameId 42 gives "42".
            event.setLabel(String.valueOf(gameId));
            StatAgent.onEvent(activity, event);
            DownLoadGameActivity.startDownload(activity, gameId, new GameRecordTimerListener(activity));
        }
    }

    static void showUninstallDialog(GameRecordActivity activity, View view, GameSummary item) {
        if (activity.clickEnabled) {
            activity.initNetworkFailViews();
            PromptDialog dialog = new PromptDialog(activity);
            dialog.setMessage(activity.getResources().getString(R.string.ko_tip_sure_uninstall, item.gameName));
            // The confirm slot carries the cancel text and only dismisses the dialog; the cancel
            // slot carries the uninstall text and the delete listener.
            dialog.addConfirmButton(R.string.ko_tip_show_dialog_cancel, new GameRecordDismissClickListener(activity, dialog));
            dialog.addCancelButton(activity.getResources().getString(R.string.ko_tip_uninstall),
                    new GameRecordDeleteListener(activity, item, view, dialog));
            dialog.show();
            dialog.initView();
        }
    }

    static void onRecordsLoaded(GameRecordActivity activity, GameList list) {
        activity.bindRecords(list);
    }

    static void showUserInfo(GameRecordActivity activity, MailItem item) {
        // Reads the MailItem fields that onCreate filled: subtitle holds the avatar URL, type the
        // user id, target the location, name the nickname and weight the active-days count.
        String avatarUrl = item.subtitle;
        // Concatenation turns the numeric id into text, e.g. 1005 becomes "1005".
        String userId = "" + item.type;
        String location = item.target;
        String nickname = item.name;
        String lastDays = activity.getString(R.string.ko_game_record_last_days, item.weight);
        activity.userInfo.setUserInfo(avatarUrl, userId, location, nickname, lastDays);
    }

    /**
     * Always returns true after enabling clicks again.
     */
    static boolean enableClick(GameRecordActivity activity) {
        activity.clickEnabled = true;
        return true;
    }

    /**
     * Does nothing until a list has been bound once; after that it rebuilds the view from the
     * cached list.
     */
    final void initNoDataView(){
        if(gameRecord!=null) {
            bindRecords(gameRecord);
        }
    }

    // Blocks clicks until the handler re-enables them after a delay
    final void initNetworkFailViews(){
        // Clicks are blocked at once, and one handler is created lazily and reused; every call
        // queues one more delayed message.
        clickEnabled=false;
        if(delayHandler==null){
            delayHandler=new GameRecordHandler(this);
        }
        delayHandler.sendEmptyMessageDelayed(delayHandler.msgDelete, delayHandler.delayMillis);
    }

    @Override
    public final void onNetworkChanged(boolean connected) {
        super.onNetworkChanged(connected);
        // A disconnect shows the no-network tip and a reconnect hides it.
        if(!connected) {
            focusHelper.show(this);
        }else {
            focusHelper.hide();
        }
    }

    @Override
    public final void initActionBar() {
        ActionBarView actionBar = (ActionBarView) findViewById(R.id.ko_actionbar);
        actionBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        TextView gameListName = (TextView) findViewById(R.id.game_record_list_name) ;
        // The owner sees the "my record" and "my game" texts; anyone else sees the "him" variants.
        if(RoomManager.getInstance().isOwner()){
            actionBar.setTitle(getString(R.string.ko_my_account_my_record));
            gameListName.setText(getString(R.string.ko_my_game));
        }else {
            actionBar.setTitle(getString(R.string.ko_my_account_him_record));
            gameListName.setText(getString(R.string.ko_him_game));
        }
        findViewById(R.id.ko_actionbar).setBackgroundColor(getResources().getColor(R.color.transparent));
        userInfo=(GameRecordUserInfo) findViewById(R.id.game_record_user_info);
        gameList=(ListView) findViewById(R.id.game_record_game_list);
        // Shows zero active days until showUserInfo supplies the real count.
        userInfo.setLastDays(getString(R.string.ko_game_record_last_days, 0));
        // The loading indicator stays until bindRecords calls hideShankLoading.
        showShankLoading(getString(R.string.ko_game_record_loading_msg));
        actionBar.setActionListener(new GameRecordBackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The room is captured before the singleton is cleared so that its listener can still be
        // removed; onDestroy then finds the instance null and skips its own cleanup.
        RoomManager room = RoomManager.getInstance();
        RoomManager.instance = null;
        if (room.roomInfo != null) {
            KoGameManager.getInstance().removeListener(room.roomInfo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_record);
        // Any type other than 1 or 2, including the default 0 when the extra is missing, shows a
        // failure toast and finishes before any RoomManager state is set.
        int pageType=getIntent().getIntExtra("KOExtenal_Game_TYPE", 0);
        int uid=0;
        if(pageType==1) {
            uid=getIntent().getIntExtra("user_id", 0);
        }else if(pageType==2){
            this.avatar=(RankUser) getIntent().getSerializableExtra("user_avatar");
            // Page type 2 needs the "user_avatar" extra to be present, because its userId is read
            // at once.
            uid=this.avatar.userId.getValue();
        } else {
            ToastUtils.showToast(this, getString(R.string.ko_game_record_tip_fail));
            this.finish();
            return;
        }
        // RoomManager is filled in before initActionBar runs, so the isOwner checks below run
        // after ownerUserId has been set.
        RoomManager mRoomManager = RoomManager.getInstance();
        mRoomManager.roomState = new GameRecordLoadListener(this, this);
        mRoomManager.ownerUserId = uid;
        mRoomManager.roomInfo = new GameManagerListener(mRoomManager, (byte) 0);
        KoGameManager.getInstance().addListener(mRoomManager.roomInfo);

        //actionBar
        initActionBar();

        //userInfo
        RoomManager manager = RoomManager.getInstance();
        RankUser user = this.avatar;
        MailItem t = null;
        boolean needEnterRoom=true;
        // Three cases follow: the owner's header comes from the cached login account, a visitor's
        // header comes from the passed RankUser, and a bare user id gives no MailItem, with
        // needEnterRoom set to false.
        if (manager.isOwner()) {
            t =new MailItem(manager);
            t.subtitle = UserInfoCache.loadLastAccount().getLoginUserHeardUrl();
            t.weight = UserInfoCache.loadLastAccount().getLoginUserActive();
            t.target = UserInfoCache.loadLastAccount().getLoginUserLocation();
            t.type = UserInfoCache.loadLastAccount().getLoginUserId();
            t.name = UserInfoCache.loadLastAccount().getLoginUserNickName();
        }else if(user!=null){
            t =new MailItem(manager);
            t.subtitle = user.avatar;
            t.weight = user.continuous.getValue();
            t.target = user.lastLoginLocation;
            t.type = user.userId.getValue();
            t.name = user.nickname;
        }else{
            needEnterRoom=false;
        }
        // Posting defers the room update until after onCreate returns, on the looper of the
        // creating thread.
        new Handler().post(new RoomUpdateTask(manager, needEnterRoom, t));
        //游戏详情
        RoomManager detailManager = RoomManager.getInstance();
        // The request is sent unencrypted with the app's channel and version data plus the login
        // user id and token; destID names the user whose records are loaded.
        String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/arena/mp/getBattleGains.do";
        PlainOpenServerRequest request = new PlainOpenServerRequest(url, (byte) 0);
        request.isParamRequireEncrypt = false;
        request.put("pid", 13);
        request.put("channel", AppUtils.getKOChannel(this));
        request.put("version", AppUtils.getVersionCode(this));
        request.put("versionName", AppUtils.getVersionName(this));
        request.put("userID", UserInfoCache.loadLastAccount().getLoginUserId());
        request.put("token", UserInfoCache.loadLastAccount().getLoginUserToken());
        request.put("destID", detailManager.ownerUserId);
        new StringBuilder("url = ").append(request.getFullUrl());
        ResultRequestWorker<GameList> worker = new ResultRequestWorker<>();
        worker.isResponseEncrypted = false;
        // The response is parsed into a GameList without decryption and handed to a DetailCallback
        // bound to the same RoomManager.
        worker.doPostRequest(this, request, GameList.class, new DetailCallback(detailManager, (byte) 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared RoomManager unless onBackPressed already did.
        RoomManager room = RoomManager.instance;
        if (room != null) {
            RoomManager.instance = null;
            if (room.roomInfo != null) {
                KoGameManager.getInstance().removeListener(room.roomInfo);
            }
        }
    }


    @Override
    public void onResume() {
        // When the base class reports an external game result, the rebind from the cached list is
        // skipped.
        if(!hasExternalGameResult){
            initNoDataView();
        }
        super.onResume();
    }

}
