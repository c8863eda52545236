/*
 * Builds the gift-list screen and moves it through loading, list, empty and error states. onCreate
 * inflates a layout for the current orientation. initViews finds the views and starts loadGifts,
 * and onEvent then copies the resulting GiftsData into package-private fields that GiftsAdapter
 * and the click listeners in this package read. In parallel the view binds a service in the helper
 * package: Open sends an action through that binding, and Install downloads the helper APK and
 * reports progress through downloadHandler. onResume disables platform dialogs, and onDestroy
 * turns them back on unless loginPending is set.
 */
package com.bridetra.platform.view.gifts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.k;
import com.bridetra.game.helper.ex.uservice.IUserService;
import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.constant.EventType;
import com.bridetra.platform.constant.ViewType;
import com.bridetra.platform.dialog.LoadingDialog;
import com.bridetra.platform.manager.ErrorCodeManager;
import com.bridetra.platform.network.NetworkUtil;
import com.bridetra.platform.request.RequestError;
import com.bridetra.platform.ui.entity.GiftItem;
import com.bridetra.platform.ui.entity.GiftsData;
import com.bridetra.platform.ui.util.ClickGuard;
import com.bridetra.platform.ui.util.DKDialogUtil;
import com.bridetra.platform.ui.util.DialogUtilBase;
import com.bridetra.platform.util.AppUtil;
import com.bridetra.platform.util.DataCache;
import com.bridetra.platform.util.Logger;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.BaseView;

import java.util.ArrayList;

public class GiftsView extends BaseView {

	/**
	 * Current binding to the helper service; replaced on each bindUserService and set to null in
	 * onDestroy after unbinding.
	 */
	private UserServiceConnection serviceConnection;
	private ImageView backImage;
	private View accountView;// 在加载账号或礼包数据时遮挡账号面板
	/**
	 * Set by UserServiceConnection on connect and cleared on disconnect; while it is null,
	 * requestGiftOpen sends nothing.
	 */
	IUserService userService;
	private View.OnClickListener backListener = new BackClickListener(
			GiftsView.this);
	private View.OnClickListener tipsCloseListener = new TipsCloseClickListener(
			GiftsView.this);
	private ImageView tipsImageView;
	private TextView tipsTextView;
	private ImageView tipsCloseButton;
	/**
	 * Shared by the whole tips panel and every row's Install button.
	 */
	View.OnClickListener installListener = new InstallClickListener(
			this);
	View.OnClickListener openListener = new OpenClickListener(this);
	private ImageView emptyImageView;
	private TextView emptyTextView;
	private ImageView closeButton;
	private LinearLayout headLayout;
	private TextView titleView;
	private LinearLayout listHeaderView;
	/**
	 * Install-the-helper panel; DownloadHandler also checks its visibility to decide whether to
	 * restore the tip at 100%.
	 */
	RelativeLayout tipsLayout;
	private RelativeLayout emptyLayout;
	private RelativeLayout giftsLayout;
	private ListView giftsList;
	private View.OnClickListener closeListener = new CloseClickListener(this);
	private LoadingDialog loader;
	FrameLayout networkErrorLayout;
	ProgressBar progressBar;

	RelativeLayout tipsContainer;
	String apkPath;
	/**
	 * Latest download percentage from 0 to 100, written by DownloadHandler; InstallClickListener
	 * starts a new download only at 0 or 100.
	 */
	int progress;
	/**
	 * Built with no Looper argument, so it is tied to the thread that constructs this view, and
	 * progress messages are handled there.
	 */
	Handler downloadHandler = new DownloadHandler(this);
	private String gameId;
	private int actionCode;
	private String requestParams;
	BaseAdapter giftsAdapter = new GiftsAdapter(this);
	String helperVersion;
	String downloadUrl;
	private String tipsText;
	String installButtonText;

	/**
	 * Null until the first successful load; GiftsAdapter indexes into it directly.
	 */
	ArrayList<GiftItem> gifts;

	LinearLayout progressLayout;

	public GiftsView(Context context) {
		super(context);
	}

	/**
	 * Hides the tips and progress panels and shows the error panel; a null message keeps the
	 * layout's default error text. A new RetryClickListener is attached on every call.
	 */
	private void showError(String message) {
		Button retryButton = (Button) networkErrorLayout.findViewById(ResourceUtil
				.getId(context, "dk_btn_customer_retry"));
		TextView errorTextView = (TextView) networkErrorLayout
				.findViewById(ResourceUtil.getId(context, "dk_tv_network_error"));
		if (message != null) {
			errorTextView.setText(message);
		}
		tipsLayout.setVisibility(View.GONE);
		progressLayout.setVisibility(View.GONE);
		networkErrorLayout.setVisibility(View.VISIBLE);
		retryButton.setOnClickListener(new RetryClickListener(this));
	}

	/**
	 * Looks up this app's own icon; returns null when the package lookup throws.
	 */
	public Drawable getAppIcon() {
		Drawable appIcon = null;
		try {
			PackageManager packSer = context.getPackageManager();
			ApplicationInfo appIf = packSer.getApplicationInfo(context.getPackageName(),
					0);
			appIcon = appIf.loadIcon(packSer);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return appIcon;
	}

	/**
	 * Resolves the resource id by name through ResourceUtil on every call.
	 */
	final Drawable loadDrawable(String drawableName) {
		return context.getResources().getDrawable(ResourceUtil.getDrawableId(context, drawableName));
	}

	/**
	 * Unbinds any earlier connection first, so repeated calls from refresh leave at most one
	 * binding. The explicit package makes the intent target the helper app, not any app that
	 * answers the action.
	 */
	private void bindUserService() {
		Intent intent = new Intent();
		intent.setPackage("com.bridetra.game.helper");
		intent.setAction("com.bridetra.game.helper.ex.uservice.IDKUserService");
		if (serviceConnection != null) {
			context.unbindService(serviceConnection);
		}
		serviceConnection = new UserServiceConnection(this);
		context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Called from onCreate after rootView is set, and every lookup below depends on that layout.
	 */
	private void initViews() {
		headLayout = (LinearLayout) findView(ResourceUtil.getId(context, "dk_head"));
		titleView = (TextView) headLayout.findViewById(ResourceUtil.getId(context, "dk_tv_title"));
		titleView.setText(DataCache.getAppName(context));
		closeButton = (ImageView) headLayout.findViewById(ResourceUtil
				.getId(context, "dk_payment_iv_close"));
		closeButton.setOnClickListener(closeListener);
		backImage = (ImageView) headLayout.findViewById(ResourceUtil
				.getId(context, "dk_iv_payment_back"));

		giftsLayout = (RelativeLayout) findView(ResourceUtil.getId(context, "dk_gifts_layout"));
		giftsList = (ListView) findView(ResourceUtil.getId(context, "dk_gifts_list"));
		// A transparent cache colour hint stops the list from painting a solid background while it
		// scrolls.
		giftsList.setCacheColorHint(0x00000000);
		listHeaderView = (LinearLayout) LayoutInflater.from(context).inflate(
				ResourceUtil.getLayoutId(context, "dk_gifts_lv_header"), null);
		// Added here, before onEvent calls setAdapter, because older ListView versions require
		// headers to be added before an adapter is set.
		giftsList.addHeaderView(listHeaderView);

		emptyLayout = (RelativeLayout) findView(ResourceUtil.getId(context, "dk_gifts_not_exist"));
		emptyImageView = (ImageView) findView(ResourceUtil.getId(context, "dk_gifts_not_exist_iv"));
		emptyTextView = (TextView) findView(ResourceUtil.getId(context, "dk_gifts_not_exist_tv"));

		tipsLayout = (RelativeLayout) findView(ResourceUtil.getId(context, "dk_gifts_tips"));
		tipsImageView = (ImageView) findView(ResourceUtil.getId(context, "dk_gifts_tips_iv"));
		tipsTextView = (TextView) findView(ResourceUtil.getId(context, "dk_gifts_tips_text"));
		tipsCloseButton = (ImageView) findView(ResourceUtil.getId(context, "dk_gifts_tips_close"));
		progressBar = (ProgressBar) findView(ResourceUtil.getId(context, "dk_gifts_progress"));
		tipsContainer = (RelativeLayout) findView(ResourceUtil.getId(context, "dk_gifts_tips_layout"));
		tipsContainer.setVisibility(View.VISIBLE);
		// Matches the 0–100 percentages that DownloadHandler receives.
		progressBar.setMax(100);
		progressBar.setVisibility(View.GONE);

		progressLayout = (LinearLayout) findView(ResourceUtil.getId(context, "dk_layout_progress_account"));// 进度条父布局
		accountView = findView(ResourceUtil.getId(context, "dk_account_user_shodow"));
		networkErrorLayout = (FrameLayout) findView(ResourceUtil.getId(context, "dk_layout_net_work_error"));

		// bindListeners relies on the tips and back views found above, so it has to run after
		// those lookups.
		bindListeners();
		loadGifts();
	}

	/**
	 * 第一次打开游戏礼包时loading 刷新行为会出现progressLayout
	 */
	final void loadGifts() {
		accountView.setVisibility(View.GONE);// 在加载账号或礼包数据时遮挡账号面板

		progressLayout.setVisibility(View.VISIBLE);//在网络请求时显示progressLayout
		// progressLayout stays visible until onEvent hides it on success or showError hides it on
		// failure.
		DKPlatform.getInstance().getActivityHolder().getActivity().loadData(viewType,
				EventType.ET_LoadGiftsData, null, getCallback());
	}

	/**
	 * Passes the app id with a VisitorUpdateCallback, which broadcasts ACTION_VISITOR_UPDATE and
	 * finishes the activity when the result code is 0.
	 */
	final void handleGuestLogin() {
		k.a().c(DKPlatform.getInstance().getAppId(),
				new VisitorUpdateCallback(this));
	}


	/**
	 * Set by OpenClickListener before account binding starts, so onDestroy leaves platform dialogs
	 * disabled.
	 */
	boolean loginPending = false;



	/**
	 * Sends action code 8 with parameters built by ErrorCodeManager from gameId and the app's name
	 * and key, so gameId must already be set by a successful load.
	 */
	final void requestGiftOpen() {
		if (!ClickGuard.isFast()) {// 防止重复点击
			actionCode = 8;
			requestParams = ErrorCodeManager.getInstance().buildParams(gameId,
					DataCache.getAppName(context), DataCache.getAppKey(context));
			try {
				// If the service is not bound yet, the tap is dropped. A RemoteException from a
				// dead binder is only printed, and the returned code is only logged.
				if (null != userService) {
					int code = userService.sendAction(actionCode, requestParams);
					Logger.getLogger(GiftsView.this.getClass().getName()).error(
									"code:" + code);
				}

			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Broadcasts ACTION_GIFT_REFRESH each time gift data arrives in onEvent.
	 */
	private void sendRefreshBroadcast() {
		Intent in = new Intent("com.bridetra.ACTION_GIFT_REFRESH");
		context.sendBroadcast(in);
	}

	/**
	 * A tap anywhere on the tips panel starts the install, while its close icon has its own
	 * listener and only hides the panel.
	 */
	@Override
	protected void bindListeners() {
		tipsCloseButton.setOnClickListener(tipsCloseListener);
		tipsLayout.setOnClickListener(installListener);
		backImage.setOnClickListener(backListener);

	}

	/**
	 * Inflation must come before initViews, and the service is bound only after the views exist.
	 * Orientation is fixed here, and rows in GiftsAdapter pick their layout the same way.
	 */
	@Override
	public void onCreate(Object buildParams) {
		loader = new LoadingDialog(context);
		if (DKPlatform.getInstance().isLandscape()) {
			rootView = (ViewGroup) View.inflate(context,
					ResourceUtil.getLayoutId(context, "dk_gifts_landscape"), null);
		} else {
			rootView = (ViewGroup) View.inflate(context,
					ResourceUtil.getLayoutId(context, "dk_gifts_portrait"), null);
		}
		initViews();
		bindUserService();
	}

	@Override
	protected void setViewType() {
		viewType = ViewType.VT_DeskToolsGiftsView;
	}

	/**
	 * Hides the install tip and rebinds rows so their buttons reflect the current helper state. It
	 * rebinds the service only while no connection has delivered it.
	 */
	public void refresh() {
		tipsLayout.setVisibility(View.GONE);// 关闭安装提示
		giftsAdapter.notifyDataSetChanged();
		if (null == userService) {
			bindUserService();
		}
	}

	/**
	 * Unbinds before clearing the reference so the connection is not leaked. Dialogs are
	 * re-enabled only when no account binding was started from OpenClickListener.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (serviceConnection != null) {
			context.unbindService(serviceConnection);
			serviceConnection = null;
		}
		if (!loginPending) {
			DialogUtilBase.getInstance().setDialogEnabled(true);
		}

	}

	/**
	 * Disables platform dialogs while this screen is in front, and rebinds rows so that coming
	 * back after installing the helper turns Install into Open.
	 */
	@Override
	public void onResume() {
		super.onResume();
		DialogUtilBase.getInstance().setDialogEnabled(false);
		giftsAdapter.notifyDataSetChanged();
	}

	/**
	 * Keeps the soft keyboard hidden when the screen starts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		DKPlatform.getInstance().getActivityHolder().getActivity().getWindow()
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	/**
	 * On success it copies every GiftsData field before touching views, because the adapter and
	 * listeners read them. Failures go to showError with default, timeout or server-error text,
	 * except a session failure, which hands off to DKDialogUtil.
	 */
	@Override
	public void onEvent(EventType et, Object data) {
		if (et == EventType.ET_LoginSucess) {
			sendRefreshBroadcast();
			// data is cast without a check, so this event must carry GiftsData.
			GiftsData giftsData = (GiftsData) data;
			gifts = giftsData.getGifts();
			downloadUrl = giftsData.getDownloadUrl();
			tipsText = giftsData.getTipsText();
			installButtonText = giftsData.getInstallButtonText();
			gameId = giftsData.getGameId();
			helperVersion = giftsData.getHelperVersion();

			tipsTextView.setText(tipsText);
			// A null or empty list shows the empty panel and never attaches the adapter, which
			// keeps getCount off a null list.
			if (null == gifts || gifts.size() == 0) {
				giftsList.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				giftsList.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				giftsList.setAdapter(giftsAdapter);

			}

			// The tip panel appears only when the helper at helperVersion is missing.
			if (AppUtil.isHelperInstalled(context, "com.bridetra.game.helper",
					helperVersion)) {// 若助手已安装则不显示
				tipsLayout.setVisibility(View.GONE);
			} else {// 否则显示
				tipsLayout.setVisibility(View.VISIBLE);
			}

			progressLayout.setVisibility(View.GONE);//加载完成时隐藏progressLayout
			accountView.setVisibility(View.VISIBLE);// 显示账号面板
		} else if (et == EventType.ET_LoadFailedByNetwork) {
			if (!NetworkUtil.isNetworkAvailable()) {
				showError(null);
			} else {
				showError(null);
			}
		} else if (et == EventType.ET_LoadFailedByNeedLogin) {
			DKDialogUtil.getInstance().setActivity(
					DKPlatform.getInstance().getActivityHolder().getActivity());
			DKDialogUtil.getInstance().exitOnSessionFailure();
		} else if (et == EventType.ET_LoadFailedByTimeOut) {
			// Formatting with "" fills the string's placeholder with nothing.
			showError(String.format(context.getString(ResourceUtil.getStringId(context,
					"dk_tip_payment_network_time_out")), ""));
		} else if (et == EventType.ET_LoadFailedByOther) {
			RequestError error = (RequestError) data;
			String toastString = context.getString(ResourceUtil.getStringId(context,
					"dk_user_request_error"));
			// The server's error text fills the placeholder in the generic request-error string.
			toastString = String.format(toastString, error.getErrorString());
			showError(toastString);
		}
	}
}
