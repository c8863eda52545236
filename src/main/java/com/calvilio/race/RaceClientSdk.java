/*
 * Bridge between the KORaceLibrary native calls and the Java race manager. The outbound static
 * methods pass their arguments straight to KORaceLibrary and return its int result unchanged. The
 * inbound callbacks log, check counts where they validate, unpack flat int arrays into bean
 * arrays, and forward to the CalviLioRaceManager singleton. The arrays use 3 ints per user, 5 per
 * score and 4 per reward. Parameter errors take the same path as native errors, through
 * KoRaceErrorSendCallBack with ErrCode.ParmsIllErr. NativeNoticeGameOver builds scores and reports
 * them through the manager's reportScore.
 */
package com.calvilio.race;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.Response;

import com.calvilio.net.ResponseHandler;
import com.calvilio.race.bean.RaceReward;
import com.calvilio.race.bean.RaceScore;
import com.calvilio.race.bean.RaceUser;

public class RaceClientSdk {
    /**
     * Shared by every callback below, each of which logs at error level even for normal events.
     */
    static Logger LOG = Logger.getLogger(RaceClientSdk.class);

    /*功能：初始化MVC-SDK本地库接口
    参数：iConfig-[in] 配置信息
    iConfigSize-[in] 配置信息的字节数*/
    public static int
    KoRaceInit(byte[] iConfig, int iConfigSize) {
        // Nothing is checked here: for example, iConfigSize is not compared with the array length.
        return KORaceLibrary.KoRaceInit(iConfig, iConfigSize);
    }

    /*功能：反初始化MVC-SDK本地库接口
    参数：无*/
    public static int
    KoRaceUninit() {
        return KORaceLibrary.KoRaceUninit();
    }

    /*功能：获取比赛信息接口
    参数：iItemID[in] 比赛的道具ID*/
    public static int
    KoGetRaceInfo(int iItemID) {
        return KORaceLibrary.KoGetRaceInfo(iItemID);
    }

    public static int
    KoGetRaceStatus() {
        return KORaceLibrary.KoGetRaceStatus();
    }

    /*功能：向 SDK GW 发送比赛启动请求接口
    参数：iUserID-[in] 用户的User_ID
    sHashCode-[in] 用户的Token值
    iHashCodeLen-[in] Token的长度
    */
    public static int
    KoRaceSignUp(int iUserID, int itemID, byte[] sHashCode, int iHashCodeLen) {
        // The token length is passed separately from the byte array, and the two are not checked
        // against each other here.
        return KORaceLibrary.KoRaceSignUp(iUserID, itemID, sHashCode, iHashCodeLen);
    }

    /*功能：向 SDK GW 发送比赛退出请求接口
    参数：无*/
    public static int
    KoRaceSignout() {
        return KORaceLibrary.KoRaceSignout();
    }

    /*功能：向 SDK GW 发送恢复比赛请求接口*/
    public static int
    KoRaceRecoverAck(int iItemID) {
        return KORaceLibrary.KoRaceRecoverAck(iItemID);
    }

    /*功能：向 SDK GW 发送比赛结果请求接口*/
    public static int
    KoRaceResultReport(int iUserID, byte cType, int iRaceID, int iVsType, int iLenPerPlayer, int iScores[]) {
        // The score array and the per-player length are forwarded untouched. Any interpretation of
        // iLenPerPlayer happens in the library.
        return KORaceLibrary.KoRaceResultReport(iUserID, cType, iRaceID, iVsType, iLenPerPlayer, iScores);
    }

    /*功能：向 SDK GW 发送开赛确认请求接口*/
    public static int
    KoRaceStartAck(int iRaceID) {
        return KORaceLibrary.KoRaceStartAck(iRaceID);
    }

    /*功能：向 SDK GW 发送登陆请求接口
    参数：iUserID-[in] 用户的User_ID
    iGameID-[in] 用户的GAME_ID
    iGameVersion-[in] GAME的版本号
    sToken-[in] 用户的TOKEN值
    iTokenLen-[in] TOKEN字符串的长度*/
    public static int
    KoRaceLoginToGt(int iUserID, int iGameID, int iGameVersion, byte[] sToken, int iTokenLen) {
        return KORaceLibrary.KoRaceLoginToGt(iUserID, iGameID, iGameVersion, sToken, iTokenLen);
    }

    /*功能：向 SDK GW 发送注销请求接口
    参数：无*/
    public static int
    KoRaceLogoutFromGt() {
        return KORaceLibrary.KoRaceLogoutFromGt();
    }

    /*功能：向 SDK 发送游戏错误信息接口
    参数：iErrorCode-[in] 错误码
    sErrorInfo-[in] 错误信息*/
    public static int
    KoRaceErrorReport(int iErrorCode, byte[] sErrorInfo) {
        return KORaceLibrary.KoRaceErrorReport(iErrorCode, sErrorInfo);
    }

    public static int
            JNIRaceOver(
                    int iItemId
            ) {
        // CPUtil calls this on the GL thread with 0 when a race ends.
        return KORaceLibrary.JNIRaceOver(iItemId);
    }

    public static int
            JNISetupGuide() {
        return KORaceLibrary.JNISetupGuide();
    }

    public static int
            JNISetupRace(int[] iUserIDs, int iRaceID, int iRaceServerID, int itemID, int vsType) {
        // CPUtil builds iUserIDs from the race intent's users in their original order.
        return KORaceLibrary.JNISetupRace(iUserIDs, iRaceID, iRaceServerID, itemID, vsType);
    }

    /*功能：错误回调接口
    参数：iErrorCode-[in] 错误码
    strErrorMsg-[in] 错误信息*/
    public static void KoRaceErrorSendCallBack(int iErrorCode, String strErrorMsg) {
        LOG.e("JNICallback", "iErrorCode=" + iErrorCode + ";strErrorMsg=" + strErrorMsg);
        // The validation failures below also call this method, so listeners receive ParmsIllErr
        // through the same path as native errors.
        CalviLioRaceManager.getInstance().onKoRaceErrorSendCallBack(iErrorCode,strErrorMsg);
    }

    public static void KoRaceSignOutCallBack(int iStatus, int iRaceSeqID, int iRoomID) {
        LOG.e("JNICallback", "iStatus=" + iStatus + ";iRaceSeqID=" + iRaceSeqID + "iRoomID=" + iRoomID);
        CalviLioRaceManager.getInstance().onKoRaceSignOutCallBack(iStatus, iRaceSeqID, iRoomID);
    }

    /*功能：Gamingtime启动回调接口
    参数：iStatus-[in] 比赛状态*/
    public static void KoRaceConnectGTCallBack(int iStatus) {
        LOG.e("JNICallback", "iStatus=" + iStatus);
        CalviLioRaceManager.getInstance().onKoRaceConnectGTCallBack(iStatus);
    }

    //KoRaceSignup的Callback
    public static void KoRaceSignUpCallBack(int iStatus, String ip, int port, int iItemID, int iRaceSeqID, int iRoomID,
                                     int iRaceServerID, int vsType) {
        LOG.e("JNICallback", "iStatus=" + iStatus + ";iRaceSeqID=" + iItemID + "iRoomID=" + iRaceSeqID);
        CalviLioRaceManager.getInstance().onKoRaceSignUpCallBack(iStatus, ip, port, iItemID, iRaceSeqID, iRoomID, iRaceServerID,vsType);
    }

    public static void KoRaceStartCallBack(int iStatus, int iRoundID, int iUserID, int iType, int iRoomIndex, int iUserNum,
                                    int Users[], int iUsersLen) {
        LOG.e("KoRaceStartCallBack", "KoRaceStartCallBack");
        // The user count must lie between 0 and 32767 (Short.MAX_VALUE).
        if (iUserNum < 0 || iUserNum > Short.MAX_VALUE) {
            KoRaceErrorSendCallBack(ErrCode.ParmsIllErr, "iUserNums<0||iUserNums>Short.MAX_VALUE");
            return;
        }
        // The check uses integer division, so for iUserNum 2 any iUsersLen from 6 to 8 passes. The
        // loop then reads only the first 6 entries.
        if (iUsersLen < 0 || iUsersLen > Short.MAX_VALUE || iUsersLen / 3 != iUserNum) {
            KoRaceErrorSendCallBack(ErrCode.ParmsIllErr, "Len<0||Len>Short.MAX_VALUE||Len/3!=iUserNums");
            return;
        }
        // A count of 0 yields an empty array, which is still forwarded.
        RaceUser[] users = new RaceUser[iUserNum];
        for (int i = 0; i < iUserNum; i++) {
            users[i] = new RaceUser();
            // User i occupies Users[3i] to Users[3i+2] as id, type and roomIndex. For example,
            // user 1 is read from indexes 3, 4 and 5.
            users[i].id = Users[i * 3 + 0];
            users[i].type = Users[i * 3 + 1];
            users[i].roomIndex = Users[i * 3 + 2];
        }
        CalviLioRaceManager.getInstance().onKoRaceStartCallBack(iStatus, iRoundID, iUserID, iType, iRoomIndex, iUserNum, users);
    }

    public static void KoRaceRecoverCallBack(int iRaceID, int iItemID, int iRaceSeqID, int iRoomID, int result) {
        LOG.e("OnKoRaceRecoverCallBack", "OnKoRaceRecoverCallBack");
        LOG.e("JNICallback", "iRaceID=" + iRaceID + ";iItemID=" + iRaceSeqID + "iRaceSeqID=" + iRoomID + "iRaceRoomID=" + result);
        CalviLioRaceManager.getInstance().onKoRaceRecoverCallBack(iRaceID, iItemID, iRaceSeqID, iRoomID, result);
    }

    public static void OnKoRaceUpdateCallBack(int iRoundID, int iCurrentNum, int iCounterTime) {
        LOG.e("JNICallback", "iRoundID=" + iRoundID + ";iCurrentNum=" + iCurrentNum + "iCounterTime=" + iCounterTime);
        CalviLioRaceManager.getInstance().OnKoRaceUpdateCallBack(iRoundID, iCurrentNum, iCounterTime);
    }

    public static void OnKoRaceResultCallBack(int iStatus, int iRoundID, int iUserNums, int iArray[], int iArrayLen) {
        LOG.e("OnKoRaceResultCallBack", "OnKoRaceResultCallBack");
        // Elements 0 and 1 are logged only when the array exists and holds at least two values.
        LOG.e("JNICallback", "Len=" + iArrayLen + (iArray != null && iArray.length >= 2
                ? ";iArray[0]=" + iArray[0] + "iArray[1]=" + iArray[1] : ""));
        if (iUserNums < 0 || iUserNums > Short.MAX_VALUE) {
            KoRaceErrorSendCallBack(ErrCode.ParmsIllErr, "iUserNums<0||iUserNums>Short.MAX_VALUE");
            return;
        }
        // Five ints per user, checked by integer division: 3 users accept any iArrayLen from 15 to
        // 19.
        if (iArrayLen < 0 || iArrayLen > Short.MAX_VALUE || iArrayLen / 5 != iUserNums) {
            KoRaceErrorSendCallBack(ErrCode.ParmsIllErr, "Len<0||Len>Short.MAX_VALUE||Len/5!=iUserNums");
            return;
        }
        RaceScore[] usersResult = new RaceScore[iUserNums];
        for (int i = 0; i < iUserNums; i++) {
            usersResult[i] = new RaceScore();
            // Score i occupies iArray[5i] to iArray[5i+4] as Id, type, a, b and c. For example,
            // score 2 is read from indexes 10 to 14.
            usersResult[i].Id = iArray[i * 5 + 0];
            usersResult[i].type = iArray[i * 5 + 1];
            usersResult[i].a = iArray[i * 5 + 2];
            usersResult[i].b = iArray[i * 5 + 3];
            usersResult[i].c = iArray[i * 5 + 4];
        }
        CalviLioRaceManager.getInstance().OnKoRaceResultCallBack(iStatus, iRoundID, iUserNums, usersResult);

    }

    //OnKoRaceEnd的Callback
    public static void OnKoRaceEndCallBack(int iStatus, int iRoundID, int iNum, int iArray[], int iArrayLen) {
        LOG.e("OnKoRaceEndCallBack", "OnKoRaceEndCallBack");
        LOG.e("JNICallback", "iStatus=" + iStatus + ";iRoundID" + iRoundID + "iUserNum:" + iNum + "len:" + iArrayLen);
        // Four ints per reward, read as userID, rank, productID and productNum. For example,
        // reward 2 is read from iArray[8] to iArray[11]. No count check is made before the array
        // is allocated.
        RaceReward[] reward = new RaceReward[iNum];
        for (int i = 0; i < iNum; i++) {
            reward[i] = new RaceReward();
            reward[i].userID = iArray[i * 4 + 0];
            reward[i].rank = iArray[i * 4 + 1];
            reward[i].productID = iArray[i * 4 + 2];
            reward[i].productNum = iArray[i * 4 + 3];
        }
        CalviLioRaceManager.getInstance().OnKoRaceEndCallBack(iStatus, iRoundID, reward);
    }

    /**
     * iUids supplies one ID per user, and iResults holds iPerEleLen consecutive ints per user.
     */
    public static void NativeNoticeGameOver(int iUids[], int iUserNums, int iPerEleLen, int iResults[], int iResultLen) {
        RaceScore[] Array = new RaceScore[iUserNums];
        for (int i = 0; i < iUserNums; i++) {
            Array[i] = new RaceScore();
            Array[i].Id = iUids[i];
            // 按每个用户的分数个数依次填充 c、b、a
            switch (iPerEleLen) {
                // Each case falls through on purpose: 3 fills c, b and a; 2 fills b and a; 1 fills
                // only a. Any other length leaves all three at their default. For example, with
                // iPerEleLen 3, user 1 gets c=iResults[5], b=iResults[4] and a=iResults[3].
                case 3:
                    Array[i].c = iResults[i * iPerEleLen + 2];
                case 2:
                    Array[i].b = iResults[i * iPerEleLen + 1];
                case 1:
                    Array[i].a = iResults[i * iPerEleLen + 0];
                    ;
                default:
                    break;
            }
        }
        // Success is ignored, and failure and error fall back to the base ResponseHandler
        // behavior, so nothing here reports the outcome to listeners.
        CalviLioRaceManager.getInstance().reportScore(null, Array, new ResponseHandler<String>() {
            @Override
            public void onResponseSucceed(Response<String> response) {

            }

            @Override
            public void onResponseFailure(Response<String> response) {
                super.onResponseFailure(response);
            }

            @Override
            public void onRequestError(int errorCode, String errorMessage) {
                super.onRequestError(errorCode, errorMessage);
            }
        });

    }

}
