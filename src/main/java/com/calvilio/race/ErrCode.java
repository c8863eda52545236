/*
 * Error codes passed to onKoRaceErrorSendCallBack: 1 for score-report parse failures, 2 for
 * invalid callback parameters.
 */
package com.calvilio.race;

public class ErrCode {
	//ERROR信息的ID设定
	public static final int ReportScoreParseErr = 1;
	public static final int ParmsIllErr = 2;
}
