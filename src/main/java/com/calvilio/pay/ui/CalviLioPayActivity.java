/*
 * Runs a checkout screen for a ChargeOrder carried in the launching Intent. onCreate checks the
 * build mode and the order, may forward to a TV pay action, then builds the UI and adjusts the pay
 * types for the install channel. onResume fetches the user's diamond balance once; its answer
 * drives updateConfirmOrderUI and updatePayType, which choose between paying from that balance and
 * an outside pay type. The submit button posts the order and either completes it here or hands it
 * to PayProxy. Every outcome goes through mPayCallback to exitOnPaySuccess or exitOnPayFailed,
 * which set the activity result, broadcast a result code and finish.
 */
package com.calvilio.pay.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.util.AppBasicUtils;

import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeOrder;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.PayConfig;
import com.calvilio.pay.PayProxy;
import com.calvilio.pay.R;
import com.calvilio.pay.misc.AppInfo;
import com.calvilio.pay.misc.ChargePoint;
import com.calvilio.pay.ui.widget.PayTypeItem;
import com.calvilio.pay.util.AnimationUtils;
import com.calvilio.pay.util.IntentUtil;
import com.calvilio.pay.util.CalviLio_API;

import java.text.NumberFormat;

import org.android.util.common.Config;

public class CalviLioPayActivity extends Activity
{
	public static final String	CHANNEL_BAIDU_ASSISTANT			= "BaiduAssistant";
	private static final String	CHANNEL_189STORE				= "189store";

	private static final String	CHANNEL_PLUGIN_189STORE			= "Plugin_189store";

	private static final String	CHANNEL_BAIDU_PLUGIN			= "BaiduPlugin";

	public static final String	CHANNEL_QQ_PIM_SECURE			= "QQPimSecure";

	static final Logger	LOG								= Logger.getLogger(CalviLioPayActivity.class);

	private Button			mButtonSubmitOrder;
	ResultCallback<ChargeResult>	mPayCallback;
	WeixinPayResultHandler	mWeixinPayResultHandler;
	/**
	 * The user's diamond balance in cents, divided by 100 for display; it stays 0 until the
	 * balance query succeeds.
	 */
	int				mMyDiamondCent;
	/**
	 * True while the pay-type chooser panel is open, so the back key closes the panel instead of
	 * cancelling the payment.
	 */
	boolean mIsChoosePayType;
	private MVsLoadingDialog	mVsLoadingDialog;// 加载框
	Handler					mHandler;
	PayTypeItem				mPayTypeAlipay;
	PayTypeItem				mPayTypeTianyi;
	PayTypeItem				mPayTypeWeixin;
	PayTypeItem				mPayTypeBaiduNetGame;
	private TextView mTextSubject;
	private TextView mTextPrice;
	private TextView mTextDiamondHint;
	private TextView mTextAmount;
	private TextView mTextAmountHind;
	private TextView					mTextPayType;
	private TextView					mTextPayTypeAction;
	Order mOrder;
	ChargeOrder					chargeOrder;
	/**
	 * Posted 800 ms after onCreate, so the loading dialog only appears if the balance query has
	 * not answered by then; both query callbacks remove it.
	 */
	Runnable					loadingRunnable					= new Runnable()
	{
		@Override
		public void run()
		{
			showVsLoading();
		}
	};
	private RelativeLayout				mBTNLayoutPayType;
	LinearLayout				mLayoutChoosePayType;
	LinearLayout				mLayoutSubmitOrder;
	/**
	 * Lets onResume start the balance query only once; it is set to false on an early finish so
	 * that query never runs with a missing order.
	 */
	private boolean isFirstIn = true;
	private FrameLayout			mContentContainerView; //content同级别容器组件
	boolean						isHadWeiXinPay					= false;	// 是否存在微信支付情况
	/**
	 * Tracks whether the activity is in the foreground, so the delayed cancel check in onResume
	 * does nothing after a later onPause.
	 */
	boolean						isResume						= false;
	/**
	 * Guards the submit button so repeated taps cannot post a second order while one is in flight;
	 * both submit callbacks reset it.
	 */
	boolean isPaying = false;

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// For pay type 12 the back key is taken here, before onBackPressed: the down event is
		// swallowed and only the up event reports a cancel, so one press cancels once.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && chargeOrder != null && chargeOrder.payType == 12)
		{
			if (event.getAction() != KeyEvent.ACTION_UP)
				return true;
			mPayCallback.onFail(-1, getString(R.string.calvilio_pay_cancel));
			finish();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("onActivityResult");
		if (data == null) data = new Intent(); // a channel page closed without a result: unpaid
		// A missing RESULT_CODE extra defaults to -1, so a page that returns no data counts as a
		// failure.
		int resultInt = data.getIntExtra("RESULT_CODE", -1); // 错误码
		isHadWeiXinPay = false;
		// Clearing the flag and all pending callbacks stops the 3-second cancel check from
		// onResume, because an actual result has now arrived.
		mHandler.removeCallbacksAndMessages(null); //清除所有延迟回调
		if (resultInt == 0)
		{
			if (mPayCallback != null)
			{
				String string = data.getStringExtra("ChargeResult");
				// 解析支付结果Json
				ChargeResult chargeResult = ChargeResult.fromJson(string);
				mPayCallback.onSuccess(string, chargeResult);
			}
		}
		else
		{
			if (mPayCallback != null)
			{
				mPayCallback.onFail(resultInt, data.getStringExtra("ChargeOrderResult"));
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		if (mIsChoosePayType)
		{
			mIsChoosePayType = false;
			AnimationUtils.downOut(mLayoutChoosePayType, 300, null);
		}
		else
		{
			// The activity is not finished here; the callback's onFail goes to exitOnPayFailed,
			// which shows the failure and finishes.
			mPayCallback.onFail(-1, getString(R.string.calvilio_pay_cancel));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Set up before super.onCreate so later network calls in this activity find the manager
		// ready.
		NetWorkManager.getInstance().init(this);
		super.onCreate(savedInstanceState);
		mContentContainerView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
		mContentContainerView.setBackgroundResource(android.R.color.transparent);
		mMyDiamondCent = 0;
		mIsChoosePayType = false;
		// Sent before any check, so listeners get RESULT_CODE 1 even when the checks below end the
		// activity at once.
		sendServerStartBroadcast();
		// Short-circuits: on a build-mode mismatch the order is never parsed; each check calls
		// exitOnPayFailed itself before returning false.
		if (!checkBuildMode(getIntent()) || !isChargeOrderValid())
		{
			isFirstIn = false;
			finish();
			return;
		}
		// Needs chargeOrder, which isChargeOrderValid has just filled in.
		configAppInfo(getIntent(), chargeOrder.gameID);
		if (tryStartTVPayActivity(getIntent()))
		{
			Intent intent = new Intent("com.calvilio.pay.action.tvpay");
			// All extras are forwarded, so the TV activity receives the same order and build mode.
			intent.putExtras(getIntent());
			startActivity(intent);
			finish();
			return;
		}
		initUI();
		// Must follow initUI, since it changes the visibility of the pay-type items, and precede
		// the first updatePayType, which reads the adjusted payType.
		checkChannelRule();
		initPayCallback(chargeOrder.payType);
		mHandler = new Handler();
		mHandler.postDelayed(loadingRunnable, 800);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (mHandler != null)
			mHandler.removeCallbacksAndMessages(null);
		hideVsLoading();
		releaseResultHandler();
		mPayCallback = null;
		mOrder = null;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		isResume = false;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (isFirstIn)
		{
			isFirstIn = false;
			// 获取元宝数
			CalviLio_API.getMyDiamondCent(CalviLioPayActivity.this, chargeOrder.userID, chargeOrder.token, new ResultCallback<Integer>()
			{
				@Override
				public void onSuccess(String from, Integer cons)
				{
					// A fast reply cancels the pending loadingRunnable so the dialog never flashes
					// on screen.
					mHandler.removeCallbacks(loadingRunnable);
					hideVsLoading();
					mMyDiamondCent = cons;
					updateConfirmOrderUI();// 支付方式账户余额需要此返回值，更新UI显示
				}

				@Override
				public void onFail(int errorCode, String msg)
				{
					mHandler.removeCallbacks(loadingRunnable);
					hideVsLoading();
					if (mPayCallback != null)
					{
						mPayCallback.onFail(errorCode, msg);
					}
				}
			});
		}
		isResume = true;
		// After a pay-type 8 order is handed off, coming back here starts a 3-second wait; if no
		// result has cleared isHadWeiXinPay by then and the screen is still resumed, the payment
		// counts as cancelled.
		if (isHadWeiXinPay && mHandler != null)
		{
			mHandler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					if (isHadWeiXinPay && isResume)
					{
						if (mPayCallback != null)
						{
							mPayCallback.onFail(-1, getString(R.string.calvilio_pay_cancel));
						}
						isHadWeiXinPay = false;
						CalviLioPayActivity.this.finish();
					}
				}
			}, 3000);
		}
	}

	/**
	 * Sets item visibility from PayConfig, then lets the channel override payType, then applies
	 * the amount rule, and the order matters. For a 189store channel with an unsupported amount,
	 * payType becomes 12, then falls back to 1, and the pay-type 12 item is hidden.
	 */
	private void checkChannelRule()
	{
		if (PayConfig.shouldShowPayType(chargeOrder, 12)) // 天翼阅读
		{
			mPayTypeTianyi.setVisibility(View.VISIBLE);
		}
		else
		{
			mPayTypeTianyi.setVisibility(View.GONE);
		}
		if (PayConfig.shouldShowPayType(chargeOrder, 1)) // 支付宝
		{
			mPayTypeAlipay.setVisibility(View.VISIBLE);
		}
		else
		{
			mPayTypeAlipay.setVisibility(View.GONE);
		}
		if (PayConfig.shouldShowPayType(chargeOrder, 8))
		{
			mPayTypeWeixin.setVisibility(View.VISIBLE);
		}
		else
		{
			mPayTypeWeixin.setVisibility(View.GONE);
		}
		if (PayConfig.shouldShowPayType(chargeOrder, 5))
		{
			mPayTypeBaiduNetGame.setVisibility(View.VISIBLE);
		}
		else
		{
			mPayTypeBaiduNetGame.setVisibility (View.GONE);
		}
		//百度助手
		String channel = AppBasicUtils.getKOChannel(this);
		if (CHANNEL_BAIDU_PLUGIN.equalsIgnoreCase(channel))
		{
			chargeOrder.payType = 4;
			mPayTypeWeixin.setVisibility(View.GONE);
		}else if (CHANNEL_BAIDU_ASSISTANT.equals(channel))
		{
			chargeOrder.payType = 5;
			mPayTypeWeixin.setVisibility(View.GONE);
		}
		else if (CHANNEL_189STORE.equalsIgnoreCase(channel) || CHANNEL_PLUGIN_189STORE.equalsIgnoreCase(channel))
		{
			chargeOrder.payType = 12;
		}else if (chargeOrder.payType == 4){ //除了百度助手，其他渠道都没有百度助手付费类型。
			chargeOrder.payType = 1;
		}
		if ( ! ChargePoint.isAmountSupported(chargeOrder.amount) )
		{
			if (chargeOrder.payType == 7 || chargeOrder.payType == 12)
			{
				chargeOrder.payType = 1;
			}

			mPayTypeTianyi.setVisibility(View.GONE);
		}
		// Type 7 is shown with the same item as 12, so any 7 that is left is turned into 12 here.
		if (chargeOrder.payType == 7)
		{
			chargeOrder.payType = 12;
		}
		if (AppBasicUtils.IS_APP_AS_PLUGIN) {
			mPayTypeWeixin.setVisibility(View.GONE);
		}
	}

	private void configAppInfo(Intent intent, int gameId)
	{
		// Each extra falls back to this app's own value when missing; PID falls back to the
		// order's gameID.
		AppInfo.pid = intent.getIntExtra("PID", gameId);
		AppInfo.versionCode = intent.getIntExtra("VersionCode", AppBasicUtils.getVersionCode(this));
		String versionName = intent.getStringExtra("VersionName");
		String channel = intent.getStringExtra("Channel");
		AppInfo.versionName = versionName == null ? AppBasicUtils.getVersionName(this) : versionName;
		AppInfo.channel = channel == null ? AppBasicUtils.getKOChannel(this) : channel;
	}

	/**
	 * 支付失败，提示并退出
	 */
	final void exitOnPayFailed(String msg)
	{
		Toast.makeText(getApplicationContext(), getString(R.string.calvilio_pay_fail,msg == null ? "" : msg), Toast.LENGTH_LONG).show();
		// The message goes into the launching Intent, which is returned as the activity result; a
		// null msg becomes an empty string in all three places.
		setResult(Activity.RESULT_CANCELED, getIntent().putExtra("ChargeOrderResult", msg == null ? "" : msg));
		Intent intent = new Intent();
		intent.setAction("com.calvilio.currency.pay.result");
		intent.putExtra("RESULT_CODE", -1);
		intent.putExtra("ChargeOrderResult", msg == null ? "" : msg);
		sendBroadcast(intent);
		finish();
	}

	/**
	 * 
	 * @param chargeResult 支付结果，为null时说明支付完成后出现异常
	 */
	final void exitOnPaySuccess(ChargeResult chargeResult)
	{
		if (chargeResult != null)
		{
			Toast.makeText(getApplicationContext(), getString(R.string.calvilio_pay_success), Toast.LENGTH_LONG).show();
			setResult(Activity.RESULT_OK, getIntent().putExtra("ChargeOrderResult", chargeResult.toJson()));
			Intent intent = new Intent();
			intent.setAction("com.calvilio.currency.pay.result");
			intent.putExtra("RESULT_CODE", 0);
			intent.putExtra("ChargeOrderResult", chargeResult.toJson());
			sendBroadcast(intent);
			finish();
		}
		else
		{
			// A null result after a finished payment counts as a failure, and the message includes
			// the order ID when an order was created.
			exitOnPayFailed(String.format(getString(R.string.calvilio_pay_fail_exception_in_finish),(null == mOrder ? "未知" : mOrder.orderID)));
		}
	}

	/**
	 * Rounds to at most two fraction digits and uses the default locale's grouping, so 1999 cents
	 * (19.99f) gives "19.99" and 1000 cents gives "10".
	 */
	final String formatFloat(float amount)
	{
		NumberFormat instance = NumberFormat.getInstance();
		instance.setMaximumFractionDigits(2);
		String amountSubed = instance.format(amount);
		return amountSubed;
	}

	/**
	 * 获取当前模式，并返回当前模式的名字
	 */
	private String getBuildModeString(String mode)
	{
		String name = ("");
		String buildMode = mode;
		if (buildMode.startsWith("0"))
		{
			name = getString(R.string.calvilio_pay_env_offical);
		}
		else
		{
			//测试模式直接生成
			name = (getString(R.string.calvilio_pay_env_test) + buildMode.substring(buildMode.length() - 1, buildMode.length()));
		}
		return name;
	}

	private Drawable getDrawableWithBounds(int res, int size)
	{
		return getDrawableWithBounds(res, size, size);
	}

	@SuppressLint("NewApi")
	private Drawable getDrawableWithBounds(int res, int width, int height)
	{
		Drawable drawable;
		if (Build.VERSION.SDK_INT >= 21)
		{
			drawable = getResources().getDrawable(res, getTheme());
		}
		else
		{
			drawable = getResources().getDrawable(res);
		}
		// Bounds are needed because setCompoundDrawables, unlike the WithIntrinsicBounds variant,
		// draws using the drawable's own bounds.
		drawable.setBounds(0, 0, width, height);
		return drawable;
	}

	/**
	 * Safe to call repeatedly; nulling the field lets showVsLoading call it first without
	 * dismissing the same dialog twice.
	 */
	final void hideVsLoading()
	{
		if (mVsLoadingDialog != null)
		{
			mVsLoadingDialog.dismiss();
			mVsLoadingDialog = null;
		}
	}

	private void initPayCallback(final int payType)
	{
		mPayCallback = new ResultCallback<ChargeResult>()
		{
			@Override
			public void onSuccess(String from, ChargeResult cons)
			{
				exitOnPaySuccess(cons);
			}

			@Override
			public void onFail(int errorCode, String msg)
			{
				exitOnPayFailed(msg);
			}
		};
	}

	private void initUI()
	{
		setContentView(R.layout.calvilio_pay_activity);
		mLayoutChoosePayType = findViewById(R.id.calvilio_pay_lyt_choose_pay_type);
		mBTNLayoutPayType = findViewById(R.id.calvilio_pay_lyt_pay_type);
		mLayoutSubmitOrder = findViewById(R.id.calvilio_pay_lyt_submit_order);
		mPayTypeAlipay = findViewById(R.id.calvilio_pay_type_alipay);
		mPayTypeTianyi = findViewById(R.id.calvilio_pay_type_tianyi);
		mPayTypeWeixin = findViewById(R.id.calvilio_pay_type_weixin);
		mPayTypeBaiduNetGame = findViewById(R.id.calvilio_pay_type_baidu_net_game);
		mTextDiamondHint = findViewById(R.id.calvilio_pay_tv_use_diamond_hint);

		mTextPayType = findViewById(R.id.calvilio_pay_tv_pay_type);
		mTextPayTypeAction = findViewById(R.id.calvilio_pay_tv_pay_type_action);
		mTextPrice = findViewById(R.id.calvilio_pay_tv_price);
		mTextAmount = findViewById(R.id.calvilio_pay_tv_amount);
		mTextSubject = findViewById(R.id.calvilio_pay_tv_subject);
		mTextAmountHind = findViewById(R.id.calvilio_pay_tv_amount_hint);
		mButtonSubmitOrder = findViewById(R.id.calvilio_pay_btn_submit_order);
		mBTNLayoutPayType.setOnClickListener(new ChoosePayTypeClickListener(this));
		PayTypeClickListener payTypeClickListener = new PayTypeClickListener(CalviLioPayActivity.this);
		mPayTypeAlipay.setOnClickListener(payTypeClickListener);
		mPayTypeTianyi.setOnClickListener(payTypeClickListener);
		mPayTypeWeixin.setOnClickListener(payTypeClickListener);
		mPayTypeBaiduNetGame.setOnClickListener(payTypeClickListener);

		mButtonSubmitOrder.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Submitting shows the loading dialog and slides the confirm panel away right
				// away; both callbacks clear isPaying and the pending loadingRunnable.
				if (!isPaying)
				{
					isPaying = true;
					showVsLoading();
					AnimationUtils.downOut(mLayoutSubmitOrder, 300, null);
					CalviLio_API.submitOrder(CalviLioPayActivity.this, chargeOrder, new ResultCallback<Order>()
							{
						@Override
						public void onSuccess(String from, Order order)
						{
							isPaying = false;
							mHandler.removeCallbacks(loadingRunnable);
							hideVsLoading();
							mOrder = order;
							// Result 1001 completes the order in place: confirming the dialog
							// builds a ChargeResult from the order and reports success without any
							// pay proxy.
							if (order.result == 1001)
							{
								AlertDialog.Builder builder = new AlertDialog.Builder(CalviLioPayActivity.this, AlertDialog.THEME_HOLO_DARK);
								builder.setTitle(CalviLioPayActivity.this.getString(R.string.calvilio_pay_success));
								builder.setMessage(CalviLioPayActivity.this.getString(R.string.calvilio_pay_success_with_ko_diamond, formatFloat(order.amount / 100f)));
								builder.setPositiveButton(CalviLioPayActivity.this.getString(R.string.calvilio_pay_sure), new DialogInterface.OnClickListener()
								{
									@Override
									public void onClick(DialogInterface dialog, int which)
									{
										ChargeResult chargeResult = new ChargeResult();
										chargeResult.userID = order.userID;
										chargeResult.gameID = order.gameID;
										chargeResult.orderID = order.orderID;
										chargeResult.payType = order.payType;
										chargeResult.amount = order.amount;
										mPayCallback.onSuccess(chargeResult.toJson(), chargeResult);
									}
								}).show();
							}
							else
							{
								// A pay-type 8 order registers a result handler with
								// WXPayEntryActivity before the hand-off and sets the flag that
								// onResume watches.
								if (order.payType == 8)
								{
									mWeixinPayResultHandler = new WeixinPayResultHandler(getApplicationContext(), mPayCallback);
									WXPayEntryActivity.setPayResultHandler(mWeixinPayResultHandler);
									isHadWeiXinPay = true;
								}
								// The proxy is chosen by chargeOrder.payType, the type picked on
								// this screen, while the pay-type 8 check above reads
								// order.payType.
								new PayProxy(chargeOrder.payType).onOrderCreate(CalviLioPayActivity.this, order, mPayCallback);
							}
						}

						@Override
						public void onFail(int errorCode, String msg)
						{
							isPaying = false;
							mHandler.removeCallbacks(loadingRunnable);
							hideVsLoading();
							mPayCallback.onFail(errorCode, msg);
						}
							});
				}
			}
		});
	}

	/**
	 * Parses chargeOrder from the Intent into the field as a side effect; checks run in order:
	 * missing order, pay type outside 0-12, then the order's own content check.
	 */
	private boolean isChargeOrderValid()
	{
		boolean chargeOrderValid = true;
		chargeOrder = IntentUtil.getCharOrderFromIntent(getIntent());
		String msg = null;
		if (chargeOrder == null)
		{
			msg = getString(R.string.calvilio_pay_order_empty);
			chargeOrderValid = false;
		}
		else if (!isSupportedType(chargeOrder.payType))
		{
			msg = getString(R.string.calvilio_pay_type_not_support, chargeOrder.payType);
			chargeOrderValid = false;
		}
		else
		{
			msg = checkChargeOrderValid(chargeOrder);
			if (TextUtils.isEmpty(msg))
			{
				chargeOrderValid = true;
			}
			else
			{
				chargeOrderValid = false;
			}
		}
		if (!chargeOrderValid)
		{
			exitOnPayFailed(msg);
		}
		return chargeOrderValid;
	}

	public static boolean isSupportedType(int type)
	{
		return type >= 0 && type <= 12;
	}

	/**
	 * Clears the static references in WXPayEntryActivity only if this activity registered a
	 * handler, so one it did not register is left alone.
	 */
	private void releaseResultHandler()
	{
		if (mWeixinPayResultHandler != null)
		{
			WXPayEntryActivity.setPayResultHandler(null);
			WXPayEntryActivity.setOrder(null);
			mWeixinPayResultHandler = null;
		}
	}

	/**
	 * 发送服务启动广播
	 */
	private void sendServerStartBroadcast()
	{
		Intent intent = new Intent();
		intent.setAction("com.calvilio.currency.pay.result");
		intent.putExtra("RESULT_CODE", 1);
		sendBroadcast(intent);
	}

	/**
	 * 检查当前编译模式是否与充值模式一致
	 */
	private boolean checkBuildMode(Intent intent)
	{
		// A missing BuildMode extra counts as "0-0"; the check compares it case-insensitively with
		// this build's mode, and a null build mode always fails.
		String buildModePayAction = intent.getStringExtra("BuildMode");
		if (null == buildModePayAction)
			buildModePayAction = "0-0";
		String mode = Config.getBuildMode();
		boolean hasBit = mode != null && mode.equalsIgnoreCase(buildModePayAction);

		if (!hasBit)
		{
			exitOnPayFailed(String.format(getString(R.string.calvilio_pay_env_not_match), mode == null ? "" : getBuildModeString(mode), getBuildModeString(buildModePayAction)));
		}
		return hasBit;
	}

	/**
	 * 检查订单的合法性
	 * 
	 * @param order
	 * @return 返回null说明合法，返回不为null，说明订单不全，不合法
	 */
	public String checkChargeOrderValid(ChargeOrder order)
	{
		String checkBasic = null;
		if (!order.isValid())
		{
			checkBasic = this.getString(R.string.calvilio_pay_order_content_invalid);
			LOG.ee("用户ID(%d) Token(%s) 游戏ID(%d) 支付类型(%d) 金额(%d) 主题(%s) 描述(%s) is null?", order.userID, order.token,
					order.gameID, order.payType, order.amount, order.subject, order.desciption);
		}
		return checkBasic;
	}

	/**
	 * 判断是否启动TV付费界面
	 */
	private boolean tryStartTVPayActivity(Intent intent)
	{
		// Counts as TV when the manifest requests the television feature, when this app has one
		// particular package name, or when the order's pay type is 3 or 9; lookup errors only
		// leave the manifest test false.
		boolean isTV = false;
		try
		{
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(getApplication().getPackageName(), PackageManager.GET_CONFIGURATIONS);
			FeatureInfo[] reqFeatures = info.reqFeatures;
			if (reqFeatures != null)
			{
				for (FeatureInfo featureInfo : reqFeatures)
				{
					if ("android.hardware.type.television".equalsIgnoreCase(featureInfo.name))
					{
						isTV = true;
						break;
					}
				}
			}
		}
		catch (PackageManager.NameNotFoundException e1)
		{
			e1.printStackTrace();
		}
		catch (Exception e2)
		{
			e2.printStackTrace();
		}
		if (!isTV)
		{
			if ("cn.elreza.tv.arena".equalsIgnoreCase(getApplication().getPackageName()))
			{
				isTV = true;
			}
			else
			{
				ChargeOrder order = IntentUtil.getCharOrderFromIntent(intent);
				isTV = (order.payType == 3 || order.payType == 9);
			}
		}
		return isTV;
	}

	final void setPayTypeChecked()
	{
		// Clears every item first so exactly one stays checked; 7 and 12 share one item, and any
		// other type leaves none checked.
		mPayTypeAlipay.setChecked(false);
		mPayTypeTianyi.setChecked(false);
		mPayTypeWeixin.setChecked(false);
		mPayTypeBaiduNetGame.setChecked(false);
		switch (chargeOrder.payType)
		{
			case 1:
				mPayTypeAlipay.setChecked(true);
				return;
			case 8:
				mPayTypeWeixin.setChecked(true);
				return;
			case 7:
		   case 12:
				mPayTypeTianyi.setChecked(true);
				return;
			case 5:
				mPayTypeBaiduNetGame.setChecked(true);
				return;
			default:
				return;
		}
	}

	/**
	 * 显示加载框
	 */
	final void showVsLoading()
	{
		hideVsLoading();
		mVsLoadingDialog = MVsLoadingDialog.create(this, true);
		mVsLoadingDialog.show();
	}

	final void updateConfirmOrderUI()
	{
		mTextSubject.setText(chargeOrder.subject);//设置标题
		final int priceStrRes;
		if (chargeOrder.needSpend)
		{
			priceStrRes = R.string.calvilio_pay_price_diamond;
		}
		else
		{
			priceStrRes = R.string.calvilio_pay_price_yuan;
		}
		mTextPrice.setText(String.format(getString(priceStrRes), formatFloat(chargeOrder.amount / 100f)));//设置价格
		// needSpend means the price is charged in diamonds. With amount 1000 and balance 300 on
		// pay type 1, the hint shows 3 and 7 remains to pay; with balance 0, or on pay type 7 or
		// 12, the full 10 is shown; with a balance of 1000 or more it is paid from diamonds.
		if (chargeOrder.needSpend)
		{
			if (chargeOrder.amount > mMyDiamondCent)
			{
				//其他组合支付处理
				if (mMyDiamondCent > 0 && chargeOrder.payType != 7 && chargeOrder.payType != 12)
				{
					mTextDiamondHint.setText(String.format(getString(R.string.calvilio_pay_use_diamond_hint), formatFloat(mMyDiamondCent / 100f)));
					mTextDiamondHint.setVisibility(View.VISIBLE);
					mTextAmount.setText(String.format(getString(R.string.calvilio_pay_amount_yuan), formatFloat((chargeOrder.amount - mMyDiamondCent) / 100f)));
					mTextAmountHind.setText(R.string.calvilio_pay_amount_hint_need_charge);
				}
				else
				{
					//元宝不足，未勾选元宝支付，当使用其他支付方式时，显示需要支付的真实价格
					mTextDiamondHint.setText("");
					mTextDiamondHint.setVisibility(View.INVISIBLE);
					mTextAmount.setText(String.format(getString(R.string.calvilio_pay_amount_yuan), formatFloat(chargeOrder.amount / 100f)));
					mTextAmountHind.setText(R.string.calvilio_pay_amount_hint_charge);
				}
			}
			else
			{
				mTextDiamondHint.setText("");
				mTextDiamondHint.setVisibility(View.INVISIBLE);
				mTextAmountHind.setText(R.string.calvilio_pay_amount_hint_use_diamond);
				mTextAmount.setText(String.format(getString(R.string.calvilio_pay_amount_diamond), formatFloat(chargeOrder.amount / 100f)));
			}
		}
		else
		{
			mTextAmount.setText(String.format(getString(R.string.calvilio_pay_amount_yuan), formatFloat(chargeOrder.amount / 100f)));
			mTextAmountHind.setText(R.string.calvilio_pay_amount_hint_charge);
			mTextDiamondHint.setText("");
			mTextDiamondHint.setVisibility(View.INVISIBLE);
		}
		updatePayType();
		// Called only after the balance query succeeds, so the confirm panel slides in only once
		// the balance is known.
		AnimationUtils.downIn(mLayoutSubmitOrder, 300, null);
	}

	final void updatePayType()
	{
		//如果元宝充足，而且需要元宝支付，则使用元宝支付
		if (chargeOrder.amount <= mMyDiamondCent && chargeOrder.needSpend)
		{
			mBTNLayoutPayType.setClickable(false);
			mTextPayTypeAction.setVisibility(View.VISIBLE);
			mTextPayTypeAction.setText(String.format(getString(R.string.calvilio_pay_amount_diamond), formatFloat(mMyDiamondCent / 100f)));
			mTextPayTypeAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mTextPayType.setText(R.string.calvilio_pay_my_diamond);
			mTextPayType.setCompoundDrawables(null, null, null, null);
		}
		else
		{
			//否则使用用户自己选择的支付方式
			mBTNLayoutPayType.setClickable(true);
			mTextPayTypeAction.setText("");
			mTextPayTypeAction.setCompoundDrawables(null, null, getDrawableWithBounds(R.drawable.calvilio_pay_icon_arrows, getResources().getDimensionPixelSize(
					R.dimen.ko_dimen_24px), getResources().getDimensionPixelSize(R.dimen.ko_dimen_45px)), null);
			int size = getResources().getDimensionPixelSize(R.dimen.ko_dimen_75px);
			switch (chargeOrder.payType)
			{
				case 8:
					mTextPayType.setText(R.string.calvilio_pay_type_weixin);
					mTextPayType.setCompoundDrawables(getDrawableWithBounds(R.drawable.calvilio_pay_type_ico_weixin, size), null, null, null);
					break;
				case 1:
					mTextPayType.setText(R.string.calvilio_pay_type_alipay);
					mTextPayType.setCompoundDrawables(getDrawableWithBounds(R.drawable.calvilio_pay_type_ico_alipay, size), null, null, null);
					break;
				case 7:
				case 12:
					mTextPayType.setText(R.string.calvilio_pay_type_tianyi);
					mTextPayType.setCompoundDrawables(getDrawableWithBounds(R.drawable.calvilio_pay_type_ico_tianyi, size), null, null, null);
					break;
				// Types 4, 5 and 6 lock the choice by disabling the chooser and hiding its arrow;
				// types with no case here leave the label unchanged.
				case 5:
				case 6:
					mTextPayType.setText(R.string.calvilio_pay_type_baidu);
					mTextPayType.setCompoundDrawables(getDrawableWithBounds(R.drawable.calvilio_pay_type_ico_baiduassit, size), null, null, null);
					mBTNLayoutPayType.setClickable(false);
					mTextPayTypeAction.setVisibility(View.INVISIBLE);
					break;
				case 4:
					//某些渠道需要默认选择百度助手
					mTextPayType.setText(R.string.calvilio_pay_type_baidu_assist);
					mTextPayType.setCompoundDrawables(getDrawableWithBounds(R.drawable.calvilio_pay_type_ico_baiduassit, size), null, null, null);
					mBTNLayoutPayType.setClickable(false);
					mTextPayTypeAction.setVisibility(View.INVISIBLE);
					break;
			}
		}
	}
}
