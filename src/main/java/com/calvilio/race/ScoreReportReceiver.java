/*
 * Receives score-report broadcasts, turns their JSON payload into a RaceScore array plus status
 * fields, and hands the result to CalviLioRaceManager. The payload arrives as a string extra under
 * CalviLioRaceManager.KEY_USER_SCORE. A parse failure is reported through the manager's error
 * callback with code 1 instead of a score.
 */
package com.calvilio.race;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvilio.race.bean.RaceScore;

import org.android.util.common.LOG;
import org.json.JSONArray;
import org.json.JSONObject;

public class ScoreReportReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are logged and dropped, and neither manager callback
        // fires.
        if(!"com.calvilio.race.scorereport.action".equals(intent.getAction())){
            LOG.w("the action is not CalviLioRaceManager.ACTION_SCORE_REPORT_RECEIVER");
            return;
        }
        LOG.w("ScoreReportReceiver:onReceive");
        JSONObject pReportScoreObject = null;
        try {
            // A missing or malformed extra fails here and lands in the outer catch.
            pReportScoreObject = new JSONObject(intent.getStringExtra(CalviLioRaceManager.KEY_USER_SCORE));
            try {
                // Each element must carry integer keys type, Id, a, b and c; one missing key
                // aborts the whole report, so no partial array is delivered.
                JSONArray pRaceScoreArray = pReportScoreObject.getJSONArray("pRaceScore");
                RaceScore[] pRaceScores = new RaceScore[pRaceScoreArray.length()];
                for(int i=0;i<pRaceScores.length;i++){
                    RaceScore pRaceScore = new RaceScore();
                    pRaceScore.type = pRaceScoreArray.getJSONObject(i).getInt("type");
                    pRaceScore.Id = pRaceScoreArray.getJSONObject(i).getInt("Id");
                    pRaceScore.a = pRaceScoreArray.getJSONObject(i).getInt("a");
                    pRaceScore.b = pRaceScoreArray.getJSONObject(i).getInt("b");
                    pRaceScore.c = pRaceScoreArray.getJSONObject(i).getInt("c");
                    pRaceScores[i] = pRaceScore;
                }
                int result = pReportScoreObject.getInt("pStatus");
                // Narrowed to byte, so values outside -128..127 wrap: 300 arrives as 44.
                byte pUcType = (byte) pReportScoreObject.getInt("pUcType");
                int pItemID = pReportScoreObject.getInt("pItemID");
                int pVstype = pReportScoreObject.getInt("pVstype");
                CalviLioRaceManager.getInstance().onReceiveReportScore(result, pUcType, pItemID, pVstype, pRaceScores);
            } catch (Exception e) {
                e.printStackTrace();
                CalviLioRaceManager.getInstance().onKoRaceErrorSendCallBack(1, e.getMessage());
            }
        }catch (Exception e){
            e.printStackTrace();
            CalviLioRaceManager.getInstance().onKoRaceErrorSendCallBack(1, e.getMessage());
        }
    }
}
