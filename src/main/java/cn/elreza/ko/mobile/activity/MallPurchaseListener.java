/*
 * Trade callback that shows a purchase's progress on a MallActivity. Order creation shows loading
 * and a prompt dialog. Payment success shows a toast and re-requests the bag for the activity's
 * gameId. Errors hide loading and report according to the status code. The activity is held
 * weakly, and each callback does nothing once it has been collected.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.core.event.BagManager;
import cn.elreza.ko.core.event.TradeCallback;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.dialog.KOLoadingDialog;

import java.lang.ref.WeakReference;

/**
 * 购物实现类
 *
 */
final class MallPurchaseListener implements TradeCallback {

    private WeakReference<MallActivity> activityRef = null;

    public MallPurchaseListener(MallActivity mallActivity) {
        activityRef = new WeakReference<MallActivity>(mallActivity);
    }

    @Override
    public final void onOrderCreated() {
        /**等待交易时弹出 loading dialog**/
        final MallActivity mallActivity = activityRef.get();
        if (mallActivity != null) {
            mallActivity.showLoading();
            String prompt = mallActivity.getResources().getString(R.string.ko_tip_buy_wait_trade);
            // A finishing activity gets no dialog, because showing one on a finishing activity
            // risks a window error; showLoading above has already run either way.
            final boolean finishing = mallActivity.isFinishing();
            if (!finishing) {
                // The dialog is created once and then reused; it is shown only when not already
                // visible, and the prompt is set after show.
                if (mallActivity.loadingDialog == null) {
                    mallActivity.loadingDialog = KOLoadingDialog.create(mallActivity, false);
                }
                if (mallActivity.loadingDialog != null && !mallActivity.loadingDialog.isShowing()) {
                    mallActivity.loadingDialog.show();
                    mallActivity.loadingDialog.setPrompt(prompt);
                }
            }
        }
    }

    @Override
    public final void onPaid() {
        /**支付成功,增加交易成功的提示**/
        final MallActivity mallActivity = activityRef.get();
        if (mallActivity != null) {
            ToastUtils.showToast(mallActivity, R.string.ko_tip_buy_rade_sucess);
            mallActivity.hideLoading();
            //同步电商的背包信息
            BagManager.getInstance().requestMyBag(mallActivity.gameId);
        }
    }

    @Override
    public final void onError(int tradeStatus, String msg) {
        final MallActivity mallActivity = activityRef.get();
        if (mallActivity != null) {
            // Statuses 1 and 2 show a failure toast and hide loading; 3 also shows the fail dialog
            // with msg before its toast; 4 hides loading and shows only the dialog; any other
            // status changes nothing on screen.
            switch (tradeStatus) {
                case 1:
                    mallActivity.hideLoading();
                    ToastUtils.showToast(mallActivity, R.string.ko_tip_mall_bug_fail);
                    break;
                case 2:
                    ToastUtils.showToast(mallActivity, R.string.ko_tip_buy_rade_fail);
                    mallActivity.hideLoading();
                    break;
                case 3:
                    mallActivity.hideLoading();
                    mallActivity.showTradeFailDialog(msg);
                    ToastUtils.showToast(mallActivity, R.string.ko_tip_buy_rade_fail);
                    break;
                case 4:
                    mallActivity.hideLoading();
                    mallActivity.showTradeFailDialog(msg);
                    break;
                default:
                    break;
            }
        }
    }
}
