/*
 * Shared string keys and integer codes for the payment module: intent actions, extra and bundle
 * keys, TV channel and package names, QR payment types and result codes. TianyiPayAcitivity writes
 * DATA_CHARGE_RESULT (a JSON string), DATA_RESULT_MSG and RESULT_CODE into its result intent, so
 * whoever reads that intent must use the same constants.
 */
package com.calvilio.pay.misc;

public class Const {
    public static final String ACTION_PAY = "com.calvilio.currency.pay";
    public static final String DATA_ORDER = "Order";
    public static final String DATA_PAY_CHANCEL = "PayChancel";
    public static final String DATA_CHARGE_RESULT = "ChargeResult";
    public static final String DATA_CHARGE_ORDER = "ChargeOrder";
    public static final String DATA_RESULT_Code = "ChargeOrderResultCode";
    public static final String DATA_RESULT_MSG = "ChargeOrderResult";
    public static final String DATA_BUILD_MODE = "BuildMode";
    public static final String DATA_CHANNEL = "Channel";
    public static final String DATA_VERSION_NAME = "VersionName";
    public static final String DATA_VERSION_CODE = "VersionCode";
    public static final String DATA_PID = "PID";
    public static final String ACTION_BROADCAST_PAY_RESULT = "com.calvilio.currency.pay.result";
    public static final String ARENA_CHANNEL_DOMY = "Domy";
    public static final String ARENA_CHANNEL_HIVEVIEW = "hiveview";
    public static final String ACTION_TV_PAY = "com.calvilio.pay.action.tvpay";
    public static final String PACKNAME_TV_ARENA = "cn.elreza.tv.arena";
    /**
     * System feature string for TV devices, in the form PackageManager.hasSystemFeature accepts.
     */
    public static final String FEATURE_NAME_TV = "android.hardware.type.television";

    public static final String ACTION_TV_QR_SHOW = "com.calvilio.pay.action.tvqr";
    /**
     * The QR_TYPE extra holds one of the QR_TYPE_* values 0 to 4; QR_TEXT and QR_ID are companion
     * extras.
     */
    public static final String QR_TYPE = "QRtype";
    public static final int QR_TYPE_WX = 0;
    public static final int QR_TYPE_ALI = 1;
    public static final int QR_TYPE_IPTV = 2;
	public static final int QR_TYPE_DOMY  = 3;
	public static final int QR_TYPE_MIDAS  = 4;
    public static final String QR_TEXT = "QRtext";
    public static final String QR_ID = "QRid";


    /**
     * The RESULT_CODE extra carries one of the three values below; TianyiPayAcitivity always
     * returns RESULT_OK and signals success (0) or failure (-1) only through this extra.
     */
    public static final String RESULT_CODE = "RESULT_CODE";
    public static final int RESULT_CODE_SUCCESS = 0;
    public static final int RESULT_CODE_SERVER_START = 1;
    public static final int RESULT_CODE_FAIL = -1;

    /**
     * Request code for startActivityForResult; the matching onActivityResult compares against 998.
     */
    public static final int REQUEST_QR = 998;

    public static final String NOT_SUPPORT_QR_TYPE = "不支持的扫码支付方式";
}
