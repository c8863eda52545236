/*
 * Receives score-report broadcasts with the action com.calvilio.race.scorereport.action. The JSON
 * string extra under CalviLioRaceManager.KEY_USER_SCORE is read and its pRaceScore array rebuilt
 * into RaceScore objects. These are forwarded with status, type, item ID and vstype to the
 * manager's onReceiveReportScore. Any parse failure, in either try block, is reported as
 * ErrCode.ReportScoreParseErr through onKoRaceErrorSendCallBack with the exception message.
 */
package com.calvilio.race;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvilio.race.bean.RaceScore;

import org.android.util.common.LOG;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能 分数上报广播，可以通过这个广播来获取用户分数
 */

public class RaceOverReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The constant is compared first, so a broadcast with a null action is rejected without an
		// exception.
		if(!"com.calvilio.race.scorereport.action".equals(intent.getAction())){
			LOG.w("the action is not CalviLioRaceManager.ACTION_SCORE_REPORT_RECEIVER");
			return;
		}
		LOG.w("ScoreReportReceiver:onReceive");
		try {

            // The outer catch covers a missing extra or text that is not a JSON object.
            JSONObject cJson = new JSONObject(intent.getStringExtra(CalviLioRaceManager.KEY_USER_SCORE));
			// The inner catch covers missing keys or wrong types. Because getInt throws, a partly
			// built score array is never forwarded.
			try {
				JSONArray pRaceScore=cJson.getJSONArray("pRaceScore");
                RaceScore[] raceScores=new RaceScore[pRaceScore.length()];
				for (int i = 0; i < raceScores.length; i++) {
                    RaceScore raceScore=new RaceScore();
                    // Every element must contain all five int keys: type, Id, a, b and c.
                    raceScore.type =pRaceScore.getJSONObject(i).getInt("type");
					raceScore.Id =pRaceScore.getJSONObject(i).getInt("Id");
					raceScore.a =pRaceScore.getJSONObject(i).getInt("a");
					raceScore.b =pRaceScore.getJSONObject(i).getInt("b");
					raceScore.c =pRaceScore.getJSONObject(i).getInt("c");
					raceScores[i] = raceScore;
				}
                // pUcType is narrowed to a byte, so values outside -128 to 127 wrap: for example,
                // 200 becomes -56.
                CalviLioRaceManager.getInstance().onReceiveReportScore(cJson.getInt("pStatus"),(byte)cJson.getInt("pUcType"),cJson.getInt("pItemID"),cJson.getInt("pVstype"),raceScores);
			 } catch (Exception e) {
                e.printStackTrace();
                CalviLioRaceManager.getInstance().onKoRaceErrorSendCallBack(ErrCode.ReportScoreParseErr,e.getMessage());
            }
		} catch (Exception e) {
            e.printStackTrace();
			CalviLioRaceManager.getInstance().onKoRaceErrorSendCallBack(ErrCode.ReportScoreParseErr,e.getMessage());
		}
	}

}
