/*
 * Wraps RaceClientSdk for an Android app as one shared instance. Public methods forward sign-up,
 * login, acknowledgements and reports to RaceClientSdk. The ICalviLioRaceListener callbacks it
 * implements are re-posted onto the main thread and passed to every registered listener. Callers
 * are expected to call init or initWithoutSo first: that stores the Application used for
 * broadcasts, activity launches and HTTP requests, and registers the race-over receiver, and
 * uninit undoes both. Progress is kept as a static bit mask in mState, and score reports go out
 * both as an ACTION_SCORE_REPORT_RECEIVER broadcast and as an HTTP post.
 */
package com.calvilio.race;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.elreza.ko.net.KORequest;

import com.calvilio.net.HttpPoster;
import com.calvilio.net.ResponseHandler;
import com.calvilio.race.bean.RaceItemInfo;
import com.calvilio.race.bean.RaceReward;
import com.calvilio.race.bean.RaceScore;
import com.calvilio.race.bean.RaceUser;
import com.calvilio.user.sdk.bean.UserInfoEntry;

import java.util.Vector;

import org.android.util.common.LOG;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final public class CalviLioRaceManager implements ICalviLioRaceListener {

    /**
     * Each state is a distinct power of two, so several can be held in mState at once; for example
     * STATE_INITED|STATE_LOGINED is 3.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_INITED = 1;
    public static final int STATE_LOGINED = 2;
    public static final int STATE_ENTRYED_ROOM = 4;
    public static final int STATE_READIED = 8;
    public static final int STATE_GAME_STARTED = 16;
    public static final int STATE_GAME_WATCH = 32;
    public static final int STATE_LOGINSUCCESS = 64;
    private static final int VERSION_CODE = 1;
    private static final String VERSION_NAME = "CalviLioRaceManager v1.0.0";

    /**
     * Used both by sendRaceOverBroadCast and by the receiver registered in initWithoutSo, so a
     * broadcast with this action comes back as an onRaceOver dispatch to listeners.
     */
    public static final String ACTION_RACE = "com.race.raceover";
    /**
     * Broadcast action for score reports sent by notifyGameOver and reportScore, with the JSON
     * payload under KEY_USER_SCORE.
     */
    public static final String ACTION_SCORE_REPORT_RECEIVER = "com.calvilio.race.scorereport.action";
    public static final int VSTYPE_HVH = 1;
    public static final int VSTYPE_HVM = 2;
    public static final int VSTYPE_HVMS = 3;

    /**
     * Static, so the state bits are shared by every access path. init sets STATE_INITED, and
     * uninit clears it along with the login, room, ready and start bits but not STATE_GAME_WATCH.
     */
    public static int mState = STATE_NONE;
    /**
     * Set by init or initWithoutSo. notifyGameOver checks it for null, but reportScore, startRace
     * and the HTTP requests use it without a check, so they need one of those calls first.
     */
    private Application mApplication;

    public static final int ROOM_USER_STATE_NONE = 0; // 房间用户状态 ：准备中, 游戏
    public static final int ROOM_USER_STATE_READY = 1;
    public static final int ROOM_USER_STATE_PLAYING = 2;

    /**
     * Used both as the broadcast extra name and as the HTTP parameter name for the score JSON in
     * reportScore.
     */
    public static String KEY_USER_SCORE = "SORCE";

    public int myUserID = 0;

    public static final int getEngineVersionCode() {
        return VERSION_CODE;
    }

    public static final String getEngineVersionName() {
        return VERSION_NAME;
    }

    /**
     * Like every listener callback here, this posts to the main-thread handler, so listeners run
     * on the UI thread whatever thread the SDK calls from. The loop rereads the list size on each
     * pass and skips null entries.
     */
    @Override
    public final void OnKoRaceEndCallBack(final int iStatus, final int iRoundID,
            final RaceReward[] raceRewards) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < onLobbyListenerList.size(); i++) {
                    if (onLobbyListenerList.get(i) != null) {
                        onLobbyListenerList.get(i).OnKoRaceEndCallBack(iStatus, iRoundID, raceRewards);
                    }
                }
            }
        });
    }

    /**
     * Forwards round results unchanged; the same score array reference is handed to every
     * listener.
     */
    @Override
    public final void OnKoRaceResultCallBack(final int iStatus, final int iType,
            final int iUserNums, final RaceScore[] pRaceScore) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < onLobbyListenerList.size(); i++) {
                    if (onLobbyListenerList.get(i) != null) {
                        onLobbyListenerList.get(i).OnKoRaceResultCallBack(iStatus, iType, iUserNums,
                                pRaceScore);
                    }
                }
            }
        });
    }

    /**
     * Passes round progress and the counter time through unchanged on the main thread.
     */
    @Override
    public final void OnKoRaceUpdateCallBack(final int iRoundID, final int iCurrentNum,
            final int iCounterTime) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < onLobbyListenerList.size(); i++) {
                    if (onLobbyListenerList.get(i) != null) {
                        onLobbyListenerList.get(i).OnKoRaceUpdateCallBack(iRoundID, iCurrentNum,
                                iCounterTime);
                    }
                }
            }
        });
    }

    /**
     * Listeners that receive every forwarded callback; addListener keeps it free of nulls and
     * duplicates.
     */
    Vector<ICalviLioRaceListener> onLobbyListenerList = new Vector<ICalviLioRaceListener>();

    /**
     * Lets uninit unregister only a receiver that was registered, since unregisterReceiver throws
     * IllegalArgumentException for one that never was.
     */
    private boolean mReceiverRegistered = false;

    private void registRaceOver(Application application) {
        IntentFilter intentFilter = new IntentFilter(ACTION_RACE);
        application.registerReceiver(mBroadcastReceiver, intentFilter);
        mReceiverRegistered = true;
    }

    private void unregistRaceOver(Application application) {
        application.unregisterReceiver(mBroadcastReceiver);
        mReceiverRegistered = false;
    }

    /**
     * Bound to the main looper, so every posted dispatch runs on the UI thread in the order it was
     * posted.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Turns an ACTION_RACE broadcast into onRaceOver with status 0 and the extraInfo string, which
     * is null if the sender left that extra out.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String str = intent.getStringExtra("extraInfo");
            onRaceOver(0, str);
            LOG.d("onRaceOverReceive:" + intent);
        }
    };

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * gives a single instance even when several threads make that first call at once.
     */
    private static class SingletonHandler {
        static final CalviLioRaceManager instance = new CalviLioRaceManager();

        private SingletonHandler() {
        }
    }

    public static CalviLioRaceManager getInstance() {
        return SingletonHandler.instance;
    }

    CalviLioRaceManager() {
    }

    /**
     * Null is rejected with a NullPointerException. A listener already present (compared by
     * equals) is only logged, so each listener receives each callback once.
     */
    public final void addListener(ICalviLioRaceListener pListener) {
        if (pListener != null) {
            LOG.d("pListener:" + pListener);
            if (onLobbyListenerList.contains(pListener)) {
                LOG.w("pListener had be add");
            } else {
                onLobbyListenerList.add(pListener);
            }

        } else {
            throw new NullPointerException("onLobbyListener can not be null");
        }

    }

    // 主动查询
    public final void getRaceInfo(int race) {
        RaceClientSdk.KoGetRaceInfo(race);
    }

    public final int getRaceStatus() {
        return RaceClientSdk.KoGetRaceStatus();
    }

    /**
     * Delegates with the default config from CalviLioRaceConfigBuilder.
     */
    public final boolean init(Application application) {
        return init(application, CalviLioRaceConfigBuilder.getDefault());
    }

    public final boolean init(Application application, CalviLioRaceConfigBuilder builder) {
        LOG.d("init");
        mApplication = application;
        if (TextUtils.isEmpty(builder.getServerIP())) {

        }

        // Only a 0 result from KoRaceInit counts as success, which sets STATE_INITED and registers
        // the receiver. Any other result returns false and leaves mState unchanged with no
        // receiver registered.
        if (0 == RaceClientSdk.KoRaceInit(builder.getServerIP().getBytes(), builder.getPort())) {
            mState = mState | STATE_INITED;
            initWithoutSo(application);
            return true;
        } else {
            return false;
        }

    }

    /**
     * Stores the Application and registers the ACTION_RACE receiver without calling KoRaceInit, so
     * mState is left untouched.
     */
    public final void initWithoutSo(Application application) {
        mApplication = application;
        registRaceOver(application);
    }

    /**
     * True only when every bit of state is set. With mState 3 (INITED|LOGINED), isInThisState(1)
     * is true, but isInThisState(1|8) computes 3&9 = 1, which is not 9, so it is false. A state of
     * 0 is always true.
     */
    public final boolean isInThisState(int state) {
        return (mState & state) == state;
    }

    /**
     * Reads back the data extra written by startRace: it parses it as JSON, takes pRaceItemInfo
     * and builds a RaceItemInfo. Returns null when the extra is missing or empty and on any parse
     * failure, which is only logged.
     */
    public final RaceItemInfo isRaceIntent(Intent intent) {
        RaceItemInfo info = null;
        try {
            final String dataString = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(dataString)) {
                JSONObject raceItemJson = new JSONObject(dataString);
                String item = raceItemJson.getString("pRaceItemInfo");
                info = RaceItemInfo.fromJson(item);
            }
        } catch (Exception e) {
            LOG.d(e.getMessage());
        }
        return info;
    }

    public final void login(int pAppId, int pChannelId, int pPlatform, String pUserID) {
        // The id is sent as bytes in the platform default charset together with their byte count,
        // which can exceed the character count for non-ASCII ids.
        byte[] strBy = pUserID.getBytes();
        RaceClientSdk.KoRaceLoginToGt(pAppId, pChannelId, pPlatform, strBy, strBy.length);
    }

    public final void loginOut() {
        RaceClientSdk.KoRaceLogoutFromGt();
    }

    // Game Notify Over
    public final void notifyGameOver() {
        // Nothing is sent without a stored Application. The report carries zeroed status, type,
        // item and vstype fields and an empty score array, in the same shape reportScore builds.
        if (null != mApplication) {
            Intent scoreIntent = new Intent();
            scoreIntent.setAction(ACTION_SCORE_REPORT_RECEIVER);
            JSONObject userScore = new JSONObject();
            try {
                userScore.put("pStatus", 0);
                userScore.put("pUcType", 0);
                userScore.put("pItemID", 0);
                userScore.put("pVstype", 0);
                userScore.put("pRaceScore", new JSONArray());
            } catch (Exception e) {
                e.printStackTrace();
            }
            scoreIntent.putExtra(KEY_USER_SCORE, userScore.toString());
            mApplication.sendBroadcast(scoreIntent);
        }
    }

    /**
     * Connection status from the SDK, passed through unchanged on the main thread.
     */
    @Override
    public final void onKoRaceConnectGTCallBack(final int iStatus) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < onLobbyListenerList.size(); i++) {
                    if (onLobbyListenerList.get(i) != null) {
                        onLobbyListenerList.get(i).onKoRaceConnectGTCallBack(iStatus);
                    }
                }
            }
        });
    }

    @Override
    public final void onKoRaceErrorSendCallBack(final int iErrorCode, final String strErrorMsg) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < onLobbyListenerList.size(); i++) {
                    if (onLobbyListenerList.get(i) != null) {
                        onLobbyListenerList.get(i).onKoRaceErrorSendCallBack(iErrorCode, strErrorMsg);
                    }
                }
            }
        });
    }

    @Override
    public final void onKoRaceRecoverCallBack(final int iRaceID, final int iGameID, final int iItemID,
            final int iRaceSeqID, final int iRaceRoomID) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < onLobbyListenerList.size(); i++) {
                    if (onLobbyListenerList.get(i) != null) {
                        onLobbyListenerList.get(i).onKoRaceRecoverCallBack(iRaceID, iGameID,
                                iItemID, iRaceSeqID, iRaceRoomID);
                    }
                }
            }
        });
    }

    @Override
    public final void onKoRaceSignOutCallBack(final int iStatus, final int iRaceSeqID,
            final int iRoomID) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < onLobbyListenerList.size(); i++) {
                    if (onLobbyListenerList.get(i) != null) {
                        onLobbyListenerList.get(i).onKoRaceSignOutCallBack(iStatus, iRaceSeqID,
                                iRoomID);
                    }
                }
            }
        });
    }

    /**
     * Sign-up results, including room, index and server ids, are forwarded unchanged to each
     * listener on the main thread.
     */
    @Override
    public final void onKoRaceSignUpCallBack(final int iStatus, final String strMsg,
            final int iRaceStatus, final int iRaceSeqID, final int iRaceRoomID,
            final int iCounterTime, final int iRaceIndex, final int iRaceServerID) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < onLobbyListenerList.size(); i++) {
                    if (onLobbyListenerList.get(i) != null) {
                        onLobbyListenerList.get(i).onKoRaceSignUpCallBack(iStatus, strMsg,
                                iRaceStatus, iRaceSeqID, iRaceRoomID, iCounterTime, iRaceIndex,
                                iRaceServerID);
                    }
                }
            }
        });
    }

    @Override
    public final void onKoRaceStartCallBack(final int iStatus, final int iRoundID,
            final int iRaceRoomIndex, final int itemID, final int vsType, final int iUserNums,
            final RaceUser[] pRaceUser) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < onLobbyListenerList.size(); i++) {
                    if (onLobbyListenerList.get(i) != null) {
                        onLobbyListenerList.get(i).onKoRaceStartCallBack(iStatus, iRoundID,
                                iRaceRoomIndex, itemID, vsType, iUserNums,
                                pRaceUser);
                    }
                }
            }
        });
    }

    /**
     * Unlike the other callbacks, this one first reports to the SDK synchronously on the calling
     * thread, and only then posts the listener dispatch.
     */
    @Override
    public final void onReceiveReportScore(final int pStatus, final byte pUcType,
            final int pItemID, final int pVstype, final RaceScore[] pRaceScore) {
        LOG.d("onReceiveReportScore");
        // Flattens the scores into five ints per entry in the order Id, type, a, b, c. For two
        // scores the array has 10 slots, and the second score's b sits at 1*5+3 = 8. An empty
        // array gives a count of 0.
        int[] iObjs = new int[pRaceScore.length * 5];
        for (int i = 0; i < pRaceScore.length; i++) {
            iObjs[i * 5 + 0] = pRaceScore[i].Id;
            iObjs[i * 5 + 1] = pRaceScore[i].type;
            iObjs[i * 5 + 2] = pRaceScore[i].a;
            iObjs[i * 5 + 3] = pRaceScore[i].b;
            iObjs[i * 5 + 4] = pRaceScore[i].c;
        }
        RaceClientSdk.KoRaceResultReport(pStatus, pUcType, pItemID, pVstype,
                pRaceScore.length, iObjs);
        handler.post(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < onLobbyListenerList.size(); i++) {
                    if (onLobbyListenerList.get(i) != null) {
                        onLobbyListenerList.get(i).onReceiveReportScore(pStatus, pUcType,
                                pItemID, pVstype, pRaceScore);
                    }
                }
            }
        });
    }

    /**
     * Reached both from the SDK and from the ACTION_RACE receiver, which always passes status 0.
     */
    @Override
    public final void onRaceOver(final int status, final String pExtraInfo) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < onLobbyListenerList.size(); i++) {
                    if (onLobbyListenerList.get(i) != null) {
                        onLobbyListenerList.get(i).onRaceOver(status, pExtraInfo);
                    }
                }
            }
        });
    }

    /**
     * Null is ignored, and removing a listener that is not in the list leaves it unchanged.
     */
    public final void removeListener(ICalviLioRaceListener pListener) {
        if (pListener != null) {
            onLobbyListenerList.remove(pListener);
        }
        LOG.d("pListener:" + pListener);
        LOG.d("ICalviLioEngineListener is size:" + onLobbyListenerList.size());
    }

    public final void reportError(int errorCode, String data) {
        // The error text is converted with the platform default charset before it goes to the SDK.
        RaceClientSdk.KoRaceErrorReport(errorCode, data.getBytes());
    }

    /**
     * Sends the same JSON twice: as an ACTION_SCORE_REPORT_RECEIVER broadcast and as an HTTP post
     * to the score-report URL, with the server reply delivered to ponse.
     */
    public final void reportScore(Intent intent, RaceScore[] userScore,
            ResponseHandler<String> ponse) {
        Intent scoreIntent = new Intent();
        scoreIntent.setAction(ACTION_SCORE_REPORT_RECEIVER);
        JSONObject userScoreJson = new JSONObject();
        // The header fields are always zero. If a put throws, the object keeps the fields added so
        // far and is still broadcast and posted.
        try {
            userScoreJson.put("pStatus", 0);
            userScoreJson.put("pUcType", 0);
            userScoreJson.put("pItemID", 0);
            userScoreJson.put("pVstype", 0);
            JSONArray infoArray = new JSONArray();
            for (int i = 0; i < userScore.length; i++) {
                JSONObject user = new JSONObject();
                user.put("type", userScore[i].type);
                user.put("Id", userScore[i].Id);
                user.put("a", userScore[i].a);
                user.put("b", userScore[i].b);
                user.put("c", userScore[i].c);
                infoArray.put(user);
            }
            userScoreJson.put("pRaceScore", infoArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        scoreIntent.putExtra(KEY_USER_SCORE, userScoreJson.toString());
        LOG.d("reportScore:" + userScoreJson.toString());
        mApplication.sendBroadcast(scoreIntent);

        KORequest request = new KORequest(RaceUrl.getURL_REPORT_SORECE(), false);
        request.put(KEY_USER_SCORE, userScoreJson.toString());
        LOG.d("requestReportScore url:" + request.getFullUrl());
        HttpPoster<String> httpPoster = new HttpPoster<String>();
        // Response decryption and parameter encryption are both turned off for this request.
        httpPoster.isResponseEncrypted = false;
        request.isParamRequireEncrypt = false;
        httpPoster.doPostRequest(mApplication, request, String.class, ponse);
    }

    public final void requestRaceUserInfoList(int[] UcIds, ResponseHandler<UserInfoEntry[]> response) {
        // Joins the ids with commas and appends them to the list URL, so [12, 34, 56] adds
        // 12,34,56; an empty array adds nothing.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < UcIds.length; i++) {
            stringBuilder.append(UcIds[i]);
            if (i < UcIds.length - 1) {
                stringBuilder.append(",");
            }
        }
        String url = RaceUrl.getURL_GET_USERINFO_LIST() + stringBuilder.toString();
        KORequest request = new KORequest(url, false);
        LOG.d("requestReportScore url:" + request.getFullUrl());
        HttpPoster<UserInfoEntry[]> httpPoster = new HttpPoster<UserInfoEntry[]>();
        httpPoster.isResponseEncrypted = false;
        request.isParamRequireEncrypt = false;
        httpPoster.doGetRequest(mApplication, request, UserInfoEntry[].class, response);
    }

    public final void requestRaceuserInfo(int userId, String token, ResponseHandler<UserInfoEntry> response) {
        // Sends the token and userid as request parameters of a GET to the login user-info URL,
        // with encryption turned off as in reportScore.
        KORequest request = new KORequest(RaceUrl.getURL_GET_LOGIN_USERINFO(), false);
        request.put("token", token);
        request.put("userid", String.valueOf(userId));
        LOG.d("requestReportScore url:" + request.getFullUrl());
        HttpPoster<UserInfoEntry> httpPoster = new HttpPoster<UserInfoEntry>();
        httpPoster.isResponseEncrypted = false;
        request.isParamRequireEncrypt = false;
        httpPoster.doGetRequest(mApplication, request, UserInfoEntry.class, response);
    }

    public final void sendRaceOverBroadCast(Context context, String data) {
        // The receiver registered by initWithoutSo picks this up and dispatches onRaceOver. Null
        // or empty data is sent as an empty string, so the receiver gets "" rather than null.
        Intent overIntent = new Intent(ACTION_RACE);
        overIntent.putExtra("extraInfo", TextUtils.isEmpty(data) ? "" : data);
        context.sendBroadcast(overIntent);
    }

    public final int sendRaceRecoverAck(int bMatchVSoComplete) {
        // Returns the SDK's result as is.
        return RaceClientSdk.KoRaceRecoverAck(bMatchVSoComplete);
    }

    public final void signDown() {
        RaceClientSdk.KoRaceSignout();
    }

    public final void signUp(int itemId, int vstype, String ext) {
        // The ext string is sent as default-charset bytes together with their byte count.
        byte[] extByte = ext.getBytes();
        RaceClientSdk.KoRaceSignUp(itemId, vstype, extByte, extByte.length);
    }

    // Start Acknowledge
    public final void startAck(int raceId) {
        RaceClientSdk.KoRaceStartAck(raceId);
    }

    public final void startRace(Intent intent, RaceItemInfo pRaceItemInfo, int pArenaVersion,
            int pCpGameVersion, String pArenaChannel, String packageName) {
        if (intent == null) {
            throw new NullPointerException("intent is null ");
        }
        // Packs the item info, versions and channel into one JSON string under the data extra,
        // which isRaceIntent reads back on the receiving side.
        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("pRaceItemInfo", pRaceItemInfo.toJSON());
            dataObj.put("pArenaVersion", pArenaVersion);
            dataObj.put("pCpGameVersion", pCpGameVersion);
            dataObj.put("pArenaChannel", pArenaChannel);

            intent.putExtra("data", dataObj.toString());
            // The action comes from the target package: for packageName com.example.game it
            // becomes com.example.game.game_provider.
            intent.setAction(packageName + ".game_provider");
            // Needed because the activity is started from the Application context rather than from
            // an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            throw e;
        }
    }

    /**
     * Unregisters the receiver first. Then, only if KoRaceInit had succeeded, it shuts the SDK
     * down and clears the lifecycle bits, leaving STATE_GAME_WATCH as it was.
     */
    public final void uninit() {
        if (mReceiverRegistered) {
            unregistRaceOver(mApplication);
        }
        if (isInThisState(STATE_INITED)) {
            RaceClientSdk.KoRaceUninit();
            mState &= ~STATE_GAME_STARTED;
            mState &= ~STATE_ENTRYED_ROOM;
            mState &= ~STATE_READIED;
            mState &= ~STATE_LOGINED;
            mState &= ~STATE_LOGINSUCCESS;
            mState &= ~STATE_INITED;
        }
    }

}
