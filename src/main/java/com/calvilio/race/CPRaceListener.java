/*
 * Adapter that gives empty bodies for all eleven ICalviLioRaceListener callbacks, so a subclass
 * overrides only the events it cares about. CPUtil, for example, subclasses it anonymously and
 * overrides only onRaceOver. Since every body is empty, any event that is not overridden is
 * silently ignored.
 */
package com.calvilio.race;

import com.calvilio.race.bean.RaceReward;
import com.calvilio.race.bean.RaceScore;
import com.calvilio.race.bean.RaceUser;

/**
 * The class is declared abstract even though it has no abstract methods, so it can only be used
 * through a subclass, often an anonymous one.
 */
public abstract class CPRaceListener implements ICalviLioRaceListener{

	@Override
	public void onKoRaceConnectGTCallBack(int iStatus) {
		
	}

	@Override
	public void onKoRaceSignUpCallBack(int iStatus, String ip, int port, int iItemID, int iRaceSeqID, int iRoomID,
			int iRaceServerID,int vsType) {
	}

	@Override
	public void onKoRaceSignOutCallBack(int iStatus, int iRaceSeqID, int iRoomID) {
	}

	@Override
	public void OnKoRaceEndCallBack(int iStatus, int iRoundID,RaceReward[] userReward) {
	}

	@Override
	public void onKoRaceErrorSendCallBack(int iErrorCode, String strErrorMsg) {
	}

	@Override
	public void OnKoRaceUpdateCallBack(int iRoundID, int iCurrentNum, int iCounterTime) {

	}

	@Override
	public void onKoRaceStartCallBack(int iStatus, int iRoundID, int iUserID, int iType, int iRoomIndex, int iUserNum, RaceUser[] users) {

	}

	@Override
	public void OnKoRaceResultCallBack(int iStatus, int result, int iUserNum, RaceScore[] usersResult) {

	}

	@Override
	public void onKoRaceRecoverCallBack(int iRaceID, int iItemID, int iRaceSeqID, int iRoomID, int result) {

	}

    @Override
    public void onReceiveReportScore(int status, byte ucType, int itemId, int vsType, RaceScore[] pRaceScore) {

    }

    @Override
    public void onRaceOver(int errorCode, String errorMsg) {

    }
}
