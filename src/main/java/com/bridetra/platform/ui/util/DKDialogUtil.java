/*
 * Singleton that builds and shows the SDK's dialogs: a generic two-button notice used by the
 * install prompts, a scrolling error-notice list, an exit dialog with an optional hot-games entry,
 * a paged hot-games exit carousel, and login ad dialogs in text or H5 form. createNoticeDialog,
 * the install dialogs and the statistics calls inside several click handlers read the shared
 * activity field, so setActivity has to run before they are used. The dialog field and the handler
 * let the H5 page's script bridge close the ad later. pageItems and pageIndex are scratch state
 * rebuilt on every showHotGames call, and layouts are picked by isLandscape().
 */
package com.bridetra.platform.ui.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.DKProCallbackListener;
import com.bridetra.platform.DkExitListener;
import com.bridetra.platform.adapter.HotGameGridAdapter;
import com.bridetra.platform.adapter.NoticeListAdapter;
import com.bridetra.platform.adapter.PageAdapter;
import com.bridetra.platform.bean.HotGameItem;
import com.bridetra.platform.bean.NoticeItem;
import com.bridetra.platform.manager.ErrorCodeManager;
import com.bridetra.platform.floatview.DKFloatWindow.LoginAdCallbackListener;
import com.bridetra.platform.network.NetworkUtil;
import com.bridetra.platform.statistics.Statistics;
import com.bridetra.platform.ui.DKContainerActivity;
import com.bridetra.platform.util.AppUtil;
import com.bridetra.platform.util.ConfigReader;
import com.bridetra.platform.util.Constants;
import com.bridetra.platform.util.ImageLoader2;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;
import com.bridetra.platform.view.user.UserView;
import com.bridetra.platform.view.user.UserViewTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 几种提示框工具类
 */
public class DKDialogUtil extends DialogUtilBase {
	/**
	 * Read by createNoticeDialog, both install dialogs, the statistics events and closeApp. It
	 * stays null until setActivity is called, and only closeApp checks for null.
	 */
	Activity activity;
	/**
	 * Holds only the most recent H5 login ad dialog, so LoginAdJsBridge can dismiss it; each
	 * showH5Notice call replaces it.
	 */
	Dialog dialog;
	/**
	 * Collects the games of the hot-games page being filled, and is replaced with a new list once
	 * that page is built.
	 */
	List<HotGameItem> pageItems;
	/**
	 * Page number passed to each HotGameGridAdapter. showHotGames resets it to 0 and increments it
	 * once per grid page.
	 */
	int pageIndex;
	/**
	 * Built when the singleton is constructed, so it posts to the looper of the thread that first
	 * calls getInstance. The JS bridge uses it to move the dismiss off the WebView's script
	 * thread.
	 */
	private Handler handler = new Handler();
	//实例化单例对象
	private static volatile DKDialogUtil instance = null;
	private DKDialogUtil(){
	}
	/**
	 * Double-checked locking on a volatile field: the lock is taken only while no instance exists,
	 * and the second check stops two racing threads from each creating one.
	 */
	public static DKDialogUtil getInstance(){
		if(instance == null){
			synchronized (DKDialogUtil.class){
				if(instance == null){
					instance = new DKDialogUtil();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Uses the activity field for both the style and the layout, so setActivity must run first.
	 * Outside touches don't close the dialog, and its buttons are labelled and wired by the
	 * callers.
	 */
	public Dialog createNoticeDialog(String message){

		Dialog noticeDialog = new Dialog(activity,ResourceUtil.getStyleId(activity,"dk_dialog_style_new"));
		noticeDialog.setCanceledOnTouchOutside(false);
		
		if(!isLandscape()){
			noticeDialog.setContentView(ResourceUtil.getLayoutId(activity,"dk_payment_layout_dialog_new_portrait"));
		}else if(isLandscape()){
			noticeDialog.setContentView(ResourceUtil.getLayoutId(activity,"dk_payment_layout_dialog_new_landscape"));
		}
		
		TextView message_tv = (TextView) noticeDialog.findViewById(ResourceUtil.getId(activity,"dk_tv_dialog_tip_info_new"));
		message_tv.setText(message);
		return noticeDialog;
	}
	public void setActivity(Activity mactivity){
		activity = mactivity;
	}

	/**
	 * Lists the notices and keeps a hint line showing the title of the first notice below the
	 * visible ones. The layout depends on orientation, and only the close icon dismisses the
	 * dialog.
	 */
	public void showErrorNotices(Activity activity,final List<NoticeItem> items,double scale){
		final Dialog dialog = new Dialog(activity,ResourceUtil.getStyleId(activity,"dk_dialog_style_notice"));
		dialog.setCanceledOnTouchOutside(false);
		if(!isLandscape()){
			dialog.setContentView(ResourceUtil.getLayoutId(activity, "dk_dialog_errornotice_port"));
		}else{
			dialog.setContentView(ResourceUtil.getLayoutId(activity, "dk_dialog_errornotice"));
		}
		final TextView nexttitle = (TextView) dialog.findViewById(ResourceUtil.getId(activity,"bd_tv_nexttitle"));
		ImageView close = (ImageView) dialog.findViewById(ResourceUtil.getId(activity, "bd_iv_notice_close"));
		final ListView noticeList_lv = (ListView) dialog.findViewById(ResourceUtil.getId(activity, "bd_lv_notice"));
		NoticeListAdapter lv_adapter = new NoticeListAdapter(activity, items);
		noticeList_lv.setAdapter(lv_adapter);
		
		// Before any scrolling, item 0 is the one on screen, so the hint starts at item 1. With
		// three notices it shows the second notice's title, and with one notice it is hidden.
		if(items.size()>1){
			nexttitle.setVisibility(View.VISIBLE);
			NoticeItem item = items.get(1);
			nexttitle.setText("下一条："+item.getTitle());
		}else{
			nexttitle.setVisibility(View.GONE);
		}
		noticeList_lv.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				// nextPosition is the index just past the visible rows. With firstVisibleItem 2
				// and visibleItemCount 3 it is 5: the hint is hidden for 5 notices and shows
				// notice 5 for 8. The tag records firstVisibleItem for the click handler.
				int nextPosition = firstVisibleItem+visibleItemCount;
				if(nextPosition>=items.size()){
					nexttitle.setVisibility(View.GONE);
				}else{
					nexttitle.setVisibility(View.VISIBLE);
					if(nextPosition<=items.size()){
						NoticeItem item = items.get(nextPosition);
						nexttitle.setText("下一条："+item.getTitle());
						nexttitle.setTag(Integer.valueOf(firstVisibleItem));
					}
				}
			}
		});
		close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		nexttitle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Jumps to one past the recorded first visible row, so a tag of 2 selects row 3.
				noticeList_lv.setSelection(((Integer)nexttitle.getTag())+1);
			}
		});
		dialog.show();
	}
	/**
	 * Multiplies by the screen density and adds 0.5 before the int cast, which rounds to the
	 * nearest pixel. At density 1.5, 2dp gives 3.5 and then 3; at density 2.75 it gives 6.0 and
	 * then 6.
	 */
	public static int dpToPx(Context ctx,float dp){
		float scale = ctx.getResources().getDisplayMetrics().density;
		return (int) (dp*scale+0.5f);
	} 
	/**
	 * 退出游戏时的默认框
	 * @param ctx
	 * @param ll
	 * @param hotGameStatus 是否显示热玩游戏入口
	 */
	public void showExitDialog(final Context ctx,final DkExitListener ll,boolean hotGameStatus){
		final Dialog dialog = new Dialog(ctx,ResourceUtil.getStyleId(ctx,"dk_dialog_style_new"));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(ResourceUtil.getLayoutId(ctx, "dk_dialog_back_default"));
		TextView cancle = (TextView) dialog.findViewById(ResourceUtil.getId(ctx,"bd_tv_cancel"));
		TextView exit = (TextView) dialog.findViewById(ResourceUtil.getId(ctx,"bd_tv_exit"));
		RelativeLayout hot = (RelativeLayout) dialog.findViewById(ResourceUtil.getId(ctx,"bd_rl_hot"));
		ImageView back_close = (ImageView) dialog.findViewById(ResourceUtil.getId(ctx,"bd_iv_back_close"));
		
		// A true hotGameStatus replaces the cancel text with the close icon and the hot-games
		// entry. A false one shows only cancel and exit.
		if(hotGameStatus){
			back_close.setVisibility(View.VISIBLE);
			hot.setVisibility(View.VISIBLE);
            cancle.setVisibility(View.GONE);
		}else{
			back_close.setVisibility(View.GONE);
			hot.setVisibility(View.GONE);
            cancle.setVisibility(View.VISIBLE);
		}
		back_close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
			}
		});

		// The dialog closes first. Statistics and the launch only happen when hotGameUrl is
		// non-null, and the URL extra is added only when it is non-empty, so an empty string opens
		// the panel with no URL. The event is logged against the activity field, not ctx.
		hot.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				/*增加统计*/
				if(null != Constants.hotGameUrl ){
					Statistics.getInstance().recordAction("66");
					Statistics.getInstance().onEvent(activity, "bd_exit_hot");				
					/*打开热玩游戏面板*/
					Intent intent = new Intent(ctx,DKContainerActivity.class);	
					intent.putExtra("function_code", 10001);
					if(!TextUtils.isEmpty(Constants.hotGameUrl)){
						intent.putExtra("dk_operate_url", Constants.hotGameUrl);
					}
					DKPlatform.getInstance().getActivityLauncher().startActivity(ctx, intent, null);
				}				
			}
		});
		
		cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();				
			}
		});
		// Dismisses before calling exitGame, so the listener never runs with this dialog still on
		// screen.
		exit.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				ll.exitGame();				
			}
		});
		dialog.show();				
	}
	
	
	/**
	 * Builds a ViewPager with one dot per page. Type 2 groups the games three to a grid page; any
	 * other type gives each game its own image page. The first dot is lit red for type 1 and with
	 * the plain selected drawable otherwise. The exit button dismisses the dialog and calls
	 * exitGame.
	 */
	public void showHotGames(final Context context,List<HotGameItem> groups,final int type,final DkExitListener ll){
		final Dialog dialog = new Dialog(context,ResourceUtil.getStyleId(context,"dk_dialog_style_new"));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(ResourceUtil.getLayoutId(context, "dk_dialog_back"));
		TextView hot = (TextView) dialog.findViewById(ResourceUtil.getId(context,"bd_tv_hot"));
		TextView exit = (TextView) dialog.findViewById(ResourceUtil.getId(context,"bd_tv_exit"));
		ImageView back_close = (ImageView) dialog.findViewById(ResourceUtil.getId(context,"bd_iv_back_close"));
		
		// Each call starts numbering pages from 0, because the field keeps its value from the
		// previous call.
		pageIndex = 0;
		
		back_close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
			}
		});
		hot.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				/*增加统计*/
				if(null != Constants.hotGameUrl ){
					Statistics.getInstance().recordAction("66");
					Statistics.getInstance().onEvent(activity, "bd_exit_hot");
					
					/*打开热玩游戏面板*/
					Intent intent = new Intent(context,DKContainerActivity.class);	
					intent.putExtra("function_code", 10001);
					if(!TextUtils.isEmpty(Constants.hotGameUrl)){
						intent.putExtra("dk_operate_url", Constants.hotGameUrl);
					}
					DKPlatform.getInstance().getActivityLauncher().startActivity(context, intent, null);
				}
			}
		});
		exit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				ll.exitGame();
			}
		});
		List<View> listViews = new ArrayList<View>();

		//指示器
		final List<ImageView> dots = new ArrayList<ImageView>();
		LinearLayout imgs_dot_ll = (LinearLayout) dialog.findViewById(ResourceUtil.getId(context, "bd_ll_dots"));
		//显示图片信息

		pageItems = new ArrayList<HotGameItem>();
		// i is 1-based so that i % 3 == 0 marks every third game, and i - 1 is that game's list
		// index.
		for(int i=1;i<groups.size()+1;i++){ //i:记录list位置，从1开始
			if(type == 2){
				// The third game completes a group. The first two were added by the else branch,
				// so the page holds exactly three games here.
				if(i%3 == 0){
					//按显示的列数要求分成组,并加入到page列表中
					pageItems.add(groups.get(i-1));
					GridView hotgame_grid = new GridView(context);
					hotgame_grid.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
					hotgame_grid.setNumColumns(3);
					HotGameGridAdapter adapter = new HotGameGridAdapter(pageItems,context,pageIndex,dialog);
					hotgame_grid.setAdapter(adapter);
					pageIndex ++;
					// Captures this page's list before pageItems is replaced below. A tap at index
					// 0 to 2 therefore opens the matching game on this page, not on a later one.
					final List<HotGameItem> items1 = pageItems;
					//GridView添加点击事件
					hotgame_grid.setOnItemClickListener(new OnItemClickListener(){
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
							String operateUrl = Constants.hotGameDetailUrlTemplate+items1.get(index).getGameId();
							Statistics.getInstance().recordAction("67");
							Statistics.getInstance().onEvent(activity,"bd_exit_hot_gift");
							Intent mIntent = new Intent(context,DKContainerActivity.class);
							mIntent.putExtra("function_code", 10002);
							mIntent.putExtra("dk_operate_url", operateUrl);
							DKPlatform.getInstance().getActivityLauncher().startActivity(context, mIntent, null);
						}
					});
					ImageView dotImage = new ImageView(context);
					LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					params.leftMargin = dpToPx(context,2);
					params.rightMargin = dpToPx(context,2);
					dotImage.setLayoutParams(params);
					dotImage.setBackgroundResource(ResourceUtil.getDrawableId(context,"dk_back_dot_normal"));
					// The grid and its dot are added together, so listViews and dots stay aligned
					// index for index with the pager's pages.
					if(pageItems.size() == 3){
						dots.add(dotImage);
						listViews.add(hotgame_grid);
						imgs_dot_ll.addView(dotImage);
					}
					// Starts a fresh list so the next page doesn't share games with the one just
					// built.
					pageItems = new ArrayList<HotGameItem>();
				}else{
					pageItems.add(groups.get(i-1));
					// The last item closes any partial group. With 7 items, pages form at i=3 and
					// i=6; item 7 forms a third page holding one game.
					if(i==groups.size()){
						if(pageItems.isEmpty()){
							//前面已添加的page不处理，避免出现重复
							continue;
						}else{
							//最后一组直接进行page映射
							GridView hotgame_grid = new GridView(context);
							hotgame_grid.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
							hotgame_grid.setNumColumns(3);
							HotGameGridAdapter adapter = new HotGameGridAdapter(pageItems,context,pageIndex,dialog);
							hotgame_grid.setAdapter(adapter);
							pageIndex ++;
							
							ImageView dotImage = new ImageView(context);
							LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
							params.leftMargin = dpToPx(context,2);
							params.rightMargin = dpToPx(context,2);
							dotImage.setLayoutParams(params);
							dotImage.setBackgroundResource(ResourceUtil.getDrawableId(context,"dk_back_dot_normal"));
							
							if(pageItems.size() > 0){
								dots.add(dotImage);
								listViews.add(hotgame_grid);
								imgs_dot_ll.addView(dotImage);
							}
						}
					}
				}
			}else{
				// For types other than 2, every game becomes its own image page with its own dot.
				ImageView imageView = new ImageView(context);
				LayoutParams lp = new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				lp.topMargin = dpToPx(context,5);
				lp.bottomMargin = dpToPx(context,2);
				imageView.setLayoutParams(lp);
				// These params replace the ones set just above, so the image fills the page and
				// the margins don't apply.
				imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				final List<HotGameItem> items = groups;
				// Captures the 1-based position, so a click opens the game at index position - 1.
				final int position = i;
				imageView.setOnClickListener(new OnClickListener() {																		
					@Override
					public void onClick(View v) {
						String operateUrl = Constants.hotGameDetailUrlTemplate+items.get(position-1).getGameId();
						Statistics.getInstance().recordAction("67");
						Statistics.getInstance().onEvent(activity,"bd_exit_hot_gift");
						Intent mIntent = new Intent(context,DKContainerActivity.class);
						mIntent.putExtra("function_code", 10002);
						mIntent.putExtra("dk_operate_url", operateUrl);
						DKPlatform.getInstance().getActivityLauncher().startActivity(context, mIntent, null);
					}
				});
				
				new ImageLoader2().load(groups.get(i-1).getImageUrl(), imageView);
				listViews.add(imageView);
				
				ImageView dotImage = new ImageView(context);
				LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				params.leftMargin = dpToPx(context,2);
				params.rightMargin = dpToPx(context,2);
				dotImage.setLayoutParams(params);
				dotImage.setBackgroundResource(ResourceUtil.getDrawableId(context,"dk_back_dot_normal"));
				dots.add(dotImage);
				imgs_dot_ll.addView(dotImage);
			}
		}

		//把第一个指示点点亮
		if(type==1){
			// groups must hold at least one game, since the first dot is read here without a
			// check.
			dots.get(0).setBackgroundResource(ResourceUtil.getDrawableId(context,"dk_back_dot_selected_red"));
		}else{
			dots.get(0).setBackgroundResource(ResourceUtil.getDrawableId(context,"dk_back_dot_selected"));
		}

		//滑动图片
		ViewPager viewpager = (ViewPager) dialog.findViewById(ResourceUtil.getId(context, "bd_dialog_back_viewpager"));
		PageAdapter adapter = new PageAdapter(listViews,context);		
		viewpager.setAdapter(adapter);		
		// Repaints every dot on each page change. It lights only the one whose index matches the
		// page, which works because pages and dots were added in the same order.
		viewpager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int index) {
				for(int i=0;i<dots.size();i++){
					if(i==index){
						if(type==1){
							dots.get(i).setBackgroundResource(ResourceUtil.getDrawableId(context,"dk_back_dot_selected_red"));
						}else{
							dots.get(i).setBackgroundResource(ResourceUtil.getDrawableId(context,"dk_back_dot_selected"));
						}
					}else{
						dots.get(i).setBackgroundResource(ResourceUtil.getDrawableId(context,"dk_back_dot_normal"));
					}
				}				
			}			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {			
			}			
			@Override
			public void onPageScrollStateChanged(int arg0) {			
			}
		});		
		dialog.show();		
	}
	
	/**
	 * 登录广告弹窗，按配置的类型显示图文公告或H5公告
	 * @param context 上下文
	 * @param listener 无广告或广告关闭后的回调
	 */
	public void showLoginAd(Context context,LoginAdCallbackListener listener){

		// A null context returns without calling the listener.
		if(context==null) return;
		String ad_type = ConfigReader.getInstance(context).getString("dk_actionanno_actiontype");
        // An empty or missing ad type calls back immediately, and records no statistics.
        if(TextUtils.isEmpty(ad_type)){
        	 if(listener!=null){
				 listener.callBack();
			}
		}else{
			// "1" shows the text notice and "2" the H5 notice, both of which call back once they
			// are dismissed. Any other value calls back at once.
			if(ad_type.equals("1")){
				showTextNotice(context,listener);
			}else if(ad_type.equals("2")){
				showH5Notice(context,listener);
			}else{
				 if(listener!=null){
					 listener.callBack();
				}
			}
			// Recorded for every non-empty ad type, including values that show no dialog.
			Statistics.getInstance().recordAction("73");
			Statistics.getInstance().onEvent(context, "cp_login_ad_show");
		}
	}
	private void showTextNotice(final Context context,final LoginAdCallbackListener listener){
		final Dialog dialog = new Dialog(context,ResourceUtil.getStyleId(context,"dk_dialog_style_actionnotice"));
		// Back presses can't close it, so the close area (or a dismiss from elsewhere) is what
		// triggers the dismiss listener and the callback.
		dialog.setCancelable(false);
		dialog.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface arg0) {
				if(listener!=null){
					listener.callBack();
				}
			}
		});
		if(!isLandscape()){
			dialog.setContentView(ResourceUtil.getLayoutId(context,"dk_dialog_actionnotice_port"));
		}else{
			dialog.setContentView(ResourceUtil.getLayoutId(context,"dk_dialog_actionnotice_land"));
		}
		TextView title = (TextView) dialog.findViewById(ResourceUtil.getId(context,"bd_actionnotice_toptitle"));
		TextView time = (TextView) dialog.findViewById(ResourceUtil.getId(context, "bd_actionnotice_actiontime"));
		WebView webView = (WebView) dialog.findViewById(ResourceUtil.getId(context, "bd_actionnotice_actioncontent"));
		LinearLayout close = (LinearLayout) dialog.findViewById(ResourceUtil.getId(context,"bd_ll_actionnotice_close"));
		Button link = (Button) dialog.findViewById(ResourceUtil.getId(context, "bd_bt_actionnotice_link"));
		
		String strTitle = ConfigReader.getInstance(context).getString("dk_actionanno_title");
		String content = ConfigReader.getInstance(context).getString("dk_actionanno_content");
		String strTime  = ConfigReader.getInstance(context).getString("dk_actionanno_time");
		final String downUrl = ConfigReader.getInstance(context).getString("dk_actionanno_link");
		
		title.setText(strTitle);
		// Each '#' in the configured time becomes '-' before it is appended to the localized time
		// label.
		String time1 = strTime.replace("#", "-");
		String timeStr = context.getResources().getString(ResourceUtil.getStringId(context, "dk_actionnotice_time"));
		time.setText(timeStr+time1);
		// Backslashes are stripped from the configured HTML before the WebView renders it.
		content = content.replace("\\", "");
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		// The colour is fully transparent, so the dialog background shows through the content.
		webView.setBackgroundColor(Color.parseColor("#00000000"));
		webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
		
		// The link button is shown and wired only for a non-empty URL beginning with "http", which
		// also covers "https"; otherwise the layout's own visibility stays.
		if(!TextUtils.isEmpty(downUrl)&&downUrl.startsWith("http")){
			link.setVisibility(View.VISIBLE);
			link.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Statistics.getInstance().recordAction("72");
					Statistics.getInstance().onEvent(context,"cp_login_ad_click");
					Uri uri = Uri.parse(downUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW,uri);
					context.startActivity(intent);
				}
			});
		}

		close.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {		
				dialog.dismiss();
				}
		});
		dialog.show();	
	}

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	private void showH5Notice(Context context,final LoginAdCallbackListener listener){
		// Stored in the field rather than a local so LoginAdJsBridge can dismiss it. A later call
		// replaces the reference.
		dialog = new Dialog(context, ResourceUtil.getStyleId(context,"dk_dialog_style_actionnotice"));
		if(!isLandscape()){
			dialog.setContentView(ResourceUtil.getLayoutId(context,"dk_dialog_actionnotice_h5_port"));
		}else{
			dialog.setContentView(ResourceUtil.getLayoutId(context,"dk_dialog_actionnotice_h5_land"));
		}
		WebView contentView = (WebView) dialog.findViewById(ResourceUtil.getId(context, "wv_actionnotice_content"));
		String actionNoticeUrl = ConfigReader.getInstance(context).getString("dk_actionanno_actionnoticeurl");
		// Only outside touches are blocked; the dialog stays cancelable, and cancelling still runs
		// the dismiss listener and the callback.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface arg0) {
				if(listener!=null){
					listener.callBack();
				}
			}
		});
		WebSettings settings = contentView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDefaultTextEncodingName("UTF-8");
		settings.setAppCacheEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		contentView.setBackgroundColor(Color.parseColor("#00000000"));
		contentView.setHorizontalScrollBarEnabled(false);
		contentView.setVerticalScrollBarEnabled(false);
		contentView.setWebChromeClient(new WebChromeClient());
		contentView.setWebViewClient(new WebViewClient());
		DKDialogUtil.LoginAdJsBridge bridge = new DKDialogUtil.LoginAdJsBridge(context);
		// Page scripts reach the bridge under this name and can call invokeClose to close the
		// dialog.
		contentView.addJavascriptInterface(bridge, "BaiDuMobileGameJsBridge");
		// With no URL configured the dialog is never shown, and the listener is called directly
		// instead, so it still runs exactly once.
		if(!TextUtils.isEmpty(actionNoticeUrl)){
			contentView.loadUrl(actionNoticeUrl);
			dialog.show();
		}else{
			if(listener!=null){
				listener.callBack();
			}
		}
	}	
	
	/**
	 * An inner class, so it reaches the enclosing instance's handler and dialog field.
	 */
	class LoginAdJsBridge {
		Context context;
		 LoginAdJsBridge(Context context){
			this.context = context;
		}
		// 由页面脚本调用，稍后关闭H5公告框
		public @JavascriptInterface
		void invokeClose(String str) {
			// Interface calls arrive off the UI thread, so the dismiss is posted through the
			// handler with a 200 ms delay. dialog is read when the task runs, so it closes
			// whatever H5 dialog the field holds at that moment.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(dialog!=null){
						dialog.dismiss();
					}
				}
			}, 200);
		}
	}

	/**
	 * Reports error code 1004 to the session-failure callback before closing the activity and
	 * sending the close broadcast.
	 */
	public void exitOnSessionFailure(){
		DKProCallbackListener.onSessionFailed(ErrorCodeManager.getInstance().getErrorResult(1004, null, null, null));
		closeApp();
	}

	/**
	 * Finishes the stored activity if there is one. The broadcast is always sent through the
	 * platform context, so receivers of "com.bridetra.close" can close themselves.
	 */
	public void closeApp() {
		if (activity != null) {
			activity.finish();
		}
		Intent intent = new Intent();
		intent.setAction("com.bridetra.close");
		DKPlatform.getInstance().getContext().sendBroadcast(intent);
	}
	/**
	 * Shows the notice with the install label on the confirm button, which only closes the dialog.
	 * The other button hides the user view's status view, builds a UserViewTask with mode 1 and
	 * then dismisses.
	 */
	public void showInstallConfirm(String message, final UserView userView){
		final Dialog dialog = createNoticeDialog(message);
		String confirm_button = activity.getResources().getString(ResourceUtil.getStringId(activity, "dk_dialog_install_left"));
		String cancel_button = activity.getResources().getString(ResourceUtil.getStringId(activity, "dk_dialog_method_right"));
		// Not cancelable, so only the two buttons can close this dialog.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		Button btn_confirm = (Button) dialog.findViewById(ResourceUtil.getId(activity, "dk_btn_dialog_back_new"));
		Button btn_cance = (Button) dialog.findViewById(ResourceUtil.getId(activity, "dk_btn_dialog_cancel_new"));
		btn_confirm.setText(confirm_button);
		btn_cance.setText(cancel_button);

		btn_confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btn_cance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The status view is hidden before the task is constructed; the task object itself
				// is not kept.
				userView.statusView.setVisibility(View.GONE);
				new UserViewTask(userView, activity, 1);
				dialog.dismiss();
			}
		});
		dialog.show();
	}


	/**
	 * Same dialog as showInstallConfirm, but the second button runs the install-or-download flow
	 * for target and url. Both buttons dismiss the dialog.
	 */
	public void showInstallRetry(String message, final String url, final String target){
		final Dialog dialog = createNoticeDialog(message);
		String confirm_button = activity.getResources().getString(ResourceUtil.getStringId(activity, "dk_dialog_install_left"));
		String cancel_button = activity.getResources().getString(ResourceUtil.getStringId(activity, "dk_dialog_install_right"));
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		Button btn_confirm = (Button) dialog.findViewById(ResourceUtil.getId(activity, "dk_btn_dialog_back_new"));
		Button btn_cance = (Button) dialog.findViewById(ResourceUtil.getId(activity, "dk_btn_dialog_cancel_new"));
		btn_confirm.setText(confirm_button);
		btn_cance.setText(cancel_button);

		btn_confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btn_cance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// An existing APK for target is installed without a network check. Otherwise, when
				// offline, only a toast is shown.
				if (AppUtil.isApkExists(AppUtil.getApkFile(), activity, target)) {
					AppUtil.installApk(activity, AppUtil.getApkFile());
				} else if (!NetworkUtil.isNetworkAvailable()) {
						ToastUtil.showToast(activity, activity.getResources().getString(ResourceUtil.getStringId(activity, "dk_tip_payment_network_error")));
				} else {
					// A live download thread only gets the downloading flag; url is applied only
					// when a new download is started.
					if (AppUtil.getDownloadThread().isAlive()) {
						AppUtil.setDownloading(true);
						ToastUtil.showToast(activity, activity.getResources().getString(ResourceUtil.getStringId(activity, "dk_toast_down_text")));
					} else {
						ToastUtil.showToast(activity, activity.getResources().getString(ResourceUtil.getStringId(activity, "dk_toast_down_text")));
						AppUtil.setDownloadUrl(url);
						AppUtil.setDownloading(true);
						AppUtil.startDownload();
					}
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}

}
