/*
 * Contract for race events. RaceClientSdk unpacks native results into RaceUser, RaceScore and
 * RaceReward arrays and hands them to CalviLioRaceManager methods of the same names.
 * RaceOverReceiver delivers onReceiveReportScore the same way. CPRaceListener gives empty
 * defaults, and CPUtil registers one through addListener.
 */
package com.calvilio.race;

import com.calvilio.race.bean.RaceReward;
import com.calvilio.race.bean.RaceScore;
import com.calvilio.race.bean.RaceUser;

public interface ICalviLioRaceListener {

	 void onKoRaceErrorSendCallBack(int iErrorCode, String strErrorMsg);

	 void onRaceOver(int iErrorCode, String strErrorMsg);

	 void OnKoRaceUpdateCallBack(int iRoundID, int iCurrentNum, int iCounterTime);

	 /**
	  * When RaceClientSdk produces usersResult, its length equals iUserNum.
	  */
	 void OnKoRaceResultCallBack(int iStatus, int result, int iUserNum, RaceScore[] usersResult);

	 /**
	  * Each reward carries userID, rank, productID and productNum.
	  */
	 void OnKoRaceEndCallBack(int iStatus, int iRoundID, RaceReward[] reward);

	 void onKoRaceRecoverCallBack(int iRaceID, int iItemID, int iRaceSeqID, int iRoomID, int result);

	 void onKoRaceSignOutCallBack(int iStatus, int iRaceSeqID, int iRoomID);

	 void onReceiveReportScore(int iStatus, byte type, int itemID, int vstype, RaceScore[] pRaceScore);

	 void onKoRaceConnectGTCallBack(int iStatus);

	 void onKoRaceSignUpCallBack(int iStatus, String ip, int port, int iItemID, int iRaceSeqID, int iRoomID,
								 int iRaceServerID,int vsType);



	 /**
	  * Each RaceUser built by RaceClientSdk carries id, type and roomIndex.
	  */
	 void onKoRaceStartCallBack(int iStatus, int iRoundID, int iUserID, int iType, int iRoomIndex, int iUserNum, RaceUser[] users);

}
