/*
 * Receives the payment SDK's initialisation result. Code 0 marks the Baidu SDK as initialised in
 * PayConfig, and any other code shows a failure toast instead. Both paths then call
 * initNoDataView, so the activity's empty view is set up whatever the outcome.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.ToastUtils;

import com.baidu.gamesdk.IResponse;
import com.calvilio.pay.PayConfig;

/**
 * 支付SDK初始化回调，主要处理百度SDK的初始化结果
 */
final class PaySdkInitCallback implements IResponse {

    final GameDetailActivity activity;

    PaySdkInitCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(int resultCode, String resultDesc, Object extraData) {
        switch (resultCode) {
            case 0: {
                Logger logger = this.activity.logger;
                PayConfig.setBaiduSDKInited(true);
                this.activity.initNoDataView();
                break;
            }
            default: {
                Logger logger = this.activity.logger;
                ToastUtils.showToast(this.activity, "支付SDK初始化失败");
                this.activity.initNoDataView();
            }
            break;
        }
    }
}
