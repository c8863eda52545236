/*
 * Shows the message center: a paged list of messages, a detail screen for one message, and an
 * in-app web view opened from the detail screen. Without start data, onCreate requests the first
 * page and MessageListCallback fills the list. Given a MessageItem, it opens straight into that
 * message's detail (singleMessage mode) and finishes the activity on back. The helper classes in
 * this package share state through this class's package-private fields (messages, selectedIndex,
 * unreadCount, buttonType, the layout views) and call back into showDetail, markRead,
 * loadMessages, handleAction and getWelfare. onCreate must run before any of these calls, because
 * it inflates the layout and binds the views.
 */
package com.bridetra.platform.view.gifts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.UserManager2;
import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.game.helper.ex.uservice.IUserService;
import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.dialog.LoadingDialog;
import com.bridetra.platform.manager.ErrorCodeManager;
import com.bridetra.platform.net.HttpRequester;
import com.bridetra.platform.network.NetworkUtil;
import com.bridetra.platform.constant.EventType;
import com.bridetra.platform.constant.ViewType;
import com.bridetra.platform.ui.entity.MessageItem;
import com.bridetra.platform.ui.util.DKDialogUtil;
import com.bridetra.platform.ui.util.DialogUtilBase;
import com.bridetra.platform.util.AppUtil;
import com.bridetra.platform.util.ConfigReader;
import com.bridetra.platform.util.Constants;
import com.bridetra.platform.util.DataCache;
import com.bridetra.platform.util.ImageLoader2;
import com.bridetra.platform.util.Logger;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;
import com.bridetra.platform.view.BaseView;

import java.util.ArrayList;

public class MessageView extends BaseView {
    /**
     * handleAction fills operationType and operationParam just before sendAction; their values
     * matter only within that call.
     */
    private int operationType;
    private String operationParam = "";
    LinearLayout progressLayout;
    View shadowView;
    /**
     * Set from each list response; lets the adapter show hint icons for unread items.
     */
    boolean hasHint;
    /**
     * Size of the loaded list, which is also the footer's adapter position; the scroll listener
     * compares lastVisibleIndex with it.
     */
    int totalCount;
    int lastVisibleIndex;
    RelativeLayout footerView;
    FrameLayout networkErrorLayout;
    WebView webView;
    /**
     * True while the web view created by openWebView is on screen; both back handlers check it
     * before the detail state.
     */
    private boolean webShowing;
    Button contentButton;
    Button doneButton;
    /**
     * Type of the message in the detail screen, set by updateButtons and read by
     * MessageButtonListener to choose the action.
     */
    int buttonType;
    private LinearLayout headLayout;
    private TextView titleView;
    private ImageView closeView;
    RelativeLayout emptyLayout;
    private LinearLayout contentLayout;
    private TextView contentView;
    private TextView sourceView;
    private TextView contentTitle;
    private TextView dateView;
    private ImageView backView;
    /**
     * True while the detail layout replaces the list; while it is set, MessageListCallback keeps
     * the list hidden.
     */
    boolean showingDetail;
    private LinearLayout imageContainer;
    boolean webAction;
    ListView listView;
    private LinearLayout detailLayout;
    private RelativeLayout webContainer;
    /**
     * Built with this view as owner; it reads the messages field directly rather than a copy.
     */
    BaseAdapter adapter = new MessageAdapter(this);
    /**
     * Position of the last tapped list row; WelfareCallback updates the cached item at this index.
     */
    int selectedIndex;
    /**
     * True when onCreate received a MessageItem. Back then finishes the activity instead of
     * returning to a list, and onDestroy sends no unread-count broadcast.
     */
    boolean singleMessage;
    /**
     * Starts at "0" for the first page and is replaced by the cursor from each successful
     * response.
     */
    String pageCursor = "0";
    ArrayList<MessageItem> messages = new ArrayList<MessageItem>();
    private String currentMessageId;
    private boolean firstLoad = true;
    private LoadingDialog helper;
    /**
     * Stays true until the first non-empty page attaches the adapter to the list.
     */
    boolean adapterNotSet = true;
    /**
     * Number of status-"1" items. It is recomputed on each page, decremented when an unread row is
     * tapped, and broadcast on destroy.
     */
    int unreadCount;
    String appUrl;
    String appVersion;
    /**
     * Set when handleAction starts account binding; while it is true, onDestroy neither suspends
     * dialogs nor broadcasts the unread count.
     */
    private boolean pendingLogin = false;
    /**
     * Blocks a second welfare claim until WelfareCallback reports an error or showDetail opens a
     * message.
     */
    boolean welfareRequesting = false;
    private UserServiceConnection serviceConnection;
    IUserService userService;

    /**
     * Handles the header back arrow, checking in this order. Inside the web view it goes back in
     * web history; with no history left it finishes the activity in singleMessage mode, or tears
     * down the web view and shows the detail again. In the plain detail it returns to the list, or
     * finishes in singleMessage mode. From the list it finishes the activity.
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (showingDetail) {
                if (webShowing) {
                    if (singleMessage) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            DKPlatform.getInstance().getActivityHolder().getActivity().finish();
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            // The WebView is stopped, then removed from its container, then
                            // destroyed, in that order; openWebView creates a fresh one next time.
                            webShowing = false;
                            detailLayout.setVisibility(View.VISIBLE);
                            progressLayout.setVisibility(View.GONE);
                            webView.setVisibility(View.GONE);
                            webAction = false;
                            webView.stopLoading();
                            webContainer.removeView(webView);
                            webView.destroy();
                        }

                    }
                } else {
                    if (singleMessage) {
                        DKPlatform.getInstance().getActivityHolder().getActivity().finish();
                    } else {
                        detailLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        titleView.setText(getStringRes("dk_message_title"));
                        if (imageContainer.getVisibility() == View.VISIBLE) {
                            // Removes the images showDetail added, so the next detail does not
                            // stack them on top.
                            imageContainer.removeAllViews();
                        }
                        showingDetail = false;
                    }
                }
            } else {
                DKPlatform.getInstance().getActivityHolder().getActivity().finish();
            }
        }
    };

    /**
     * Acts only on what == 1, which hides the progress panel and the list footer.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                progressLayout.setVisibility(View.GONE);
                footerView.setVisibility(View.GONE);
            }
        }
    };

    public MessageView(Context context) {
        super(context);
    }


    @Override
    protected void setViewType() {
        this.viewType = ViewType.VT_DeskToolsMessageView;
    }


    @Override
    public void onEvent(EventType eventType, Object data) {

    }


    /**
     * The layout must be inflated and initViews must run before loadMessages or showDetail touch
     * any view. With start data, the app download URL and version come from ConfigReader, because
     * no list response will supply them.
     */
    @Override
    public void onCreate(Object data) {
        helper = new LoadingDialog(context);
        if (DKPlatform.getInstance().isLandscape()) {
            rootView = (ViewGroup) View.inflate(context, ResourceUtil.getLayoutId(context, "dk_message_landscape"), null);
        } else {
            rootView = (ViewGroup) View.inflate(context, ResourceUtil.getLayoutId(context, "dk_message_portrait"), null);
        }
        initViews();
        if (data == null) {
            loadMessages();
        } else {
            String aapUrl = ConfigReader.getInstance(context).getString("dkAppUrl");
            String appVersion = ConfigReader.getInstance(context).getString("dkAppVersion");
            this.appUrl = aapUrl;
            this.appVersion = appVersion;
            MessageItem message = (MessageItem) data;
            singleMessage = true;
            showDetail(message);
            markRead(message.getId());
        }
        // The helper app's service is bound in both modes, so handleAction has a connection to
        // send actions through.
        bindUserService();
    }

    /**
     * Binds the current guest user as a visitor; on code 0, VisitorCallback broadcasts an update
     * and closes the activity.
     */
    private void promptLogin() {
        UserManager2.getInstance().bindVisitor(DKPlatform.getInstance().getUserId(), new VisitorCallback(this));
    }


    @Override
    protected void bindListeners() {
    }


    /**
     * Mirrors backListener with one difference: in singleMessage mode every case finishes the
     * activity, even when the web view still has history.
     */
    public void onBackPressed() {
        if (showingDetail && !webShowing && !singleMessage) {
            detailLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            titleView.setText(getStringRes("dk_message_title"));
            if (imageContainer.getVisibility() == View.VISIBLE) {
                imageContainer.removeAllViews();
            }
            showingDetail = false;
        } else if (webShowing && !singleMessage) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                webShowing = false;
                detailLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                webAction = false;
                webView.stopLoading();
                webContainer.removeView(webView);
                webView.destroy();
            }
        } else {
            DKPlatform.getInstance().getActivityHolder().getActivity().finish();
        }
    }


    /**
     * When no account binding is pending, dialogs are suspended and, in list mode, the unread
     * count is broadcast with action com.bridetra.ACTION_MESSAGE_REFRESH under the key
     * unreadCount. Any service connection that is held is unbound and cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!pendingLogin) {
            DialogUtilBase.getInstance().setSuspended(true);
            if (!singleMessage) {
                broadcastUnreadCount(unreadCount);
            }
        }
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
            serviceConnection = null;
        }
    }


    /**
     * Clears the suspended flag that onDestroy sets.
     */
    @Override
    public void onPause() {
        super.onPause();
        DialogUtilBase.getInstance().setSuspended(false);
    }


    /**
     * Keeps the soft keyboard hidden each time the view resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        DKPlatform.getInstance().getActivityHolder().getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Looks up the views in the inflated rootView, searching for header views inside dk_head and
     * for detail text views inside the content layout. The footer is added here, before
     * MessageListCallback sets the adapter, which older Android versions require for footers.
     */
    private void initViews() {
        headLayout = (LinearLayout) findView(ResourceUtil.getId(context, "dk_head"));
        titleView = (TextView) headLayout.findViewById(ResourceUtil.getId(context, "dk_tv_title"));
        titleView.setText(getStringRes("dk_message_title"));
        closeView = (ImageView) headLayout.findViewById(ResourceUtil.getId(context, "dk_payment_iv_close"));
        backView = (ImageView) headLayout.findViewById(ResourceUtil.getId(context, "dk_iv_payment_back"));
        contentButton = (Button) findView(ResourceUtil.getId(context, "dk_message_content_bt_canclick"));
        doneButton = (Button) findView(ResourceUtil.getId(context, "dk_message_content_bt_noclick"));
        this.webContainer = (RelativeLayout) findView(ResourceUtil.getId(context, "dk_message_layout"));
        listView = (ListView) findView(ResourceUtil.getId(context, "dk_message_list"));
        footerView = (RelativeLayout) LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dk_message_refresh_footer"), null);
        listView.addFooterView(footerView);
        emptyLayout = (RelativeLayout) findView(ResourceUtil.getId(context, "dk_message_not_exist"));
        detailLayout = (LinearLayout) findView(ResourceUtil.getId(context, "dk_message_detail"));
        // itemClickListener and closeListener are declared further down, but they already hold
        // their listeners here because Java runs field initialisers before the constructor body.
        listView.setOnItemClickListener(itemClickListener);
        closeView.setOnClickListener(closeListener);
        backView.setOnClickListener(backListener);
        progressLayout = (LinearLayout) findView(ResourceUtil.getId(context, "dk_layout_progress_account"));
        shadowView = (View) findView(ResourceUtil.getId(context, "dk_account_user_shodow"));
        networkErrorLayout = (FrameLayout) findView(ResourceUtil.getId(context, "dk_layout_net_work_error"));
        contentLayout = (LinearLayout) findView(ResourceUtil.getId(context, "dk_message_content_layout"));
        contentView = (TextView) contentLayout.findViewById(ResourceUtil.getId(context, "dk_message_content"));
        sourceView = (TextView) contentLayout.findViewById(ResourceUtil.getId(context, "dk_messge_source"));
        contentTitle = (TextView) contentLayout.findViewById(ResourceUtil.getId(context, "dk_message_content_title"));
        dateView = (TextView) contentLayout.findViewById(ResourceUtil.getId(context, "dk_messge_date"));
        imageContainer = (LinearLayout) contentLayout.findViewById(ResourceUtil.getId(context, "dk_message_iv"));
    }

    private View.OnClickListener closeListener = new CloseClickListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

    /**
     * Fills the detail screen from one message and swaps it in for the list. The source line is
     * hidden when the source is null or empty; otherwise it is formatted into the
     * dk_message_content_source string. A non-empty image URL adds a new ImageView loaded by
     * ImageLoader2, which is why the back handlers clear imageContainer. The method also resets
     * welfareRequesting so the new message can be claimed.
     */
    void showDetail(MessageItem message) {
        backView.setVisibility(View.VISIBLE);
        titleView.setText(getStringRes("dk_message_content_title"));
        contentTitle.setText(message.getTitle());
        dateView.setText(message.getDate());
        contentView.setText(Html.fromHtml(message.getContent()));
        if (message.getSource() == null || "".equals(message.getSource())) {
            sourceView.setVisibility(View.GONE);
        } else {
            String source = context.getString(ResourceUtil.getStringId(context, "dk_message_content_source"), message.getSource());
            sourceView.setText(source);
            sourceView.setVisibility(View.VISIBLE);
        }

        if (message.getImageUrl() == null || "".equals(message.getImageUrl())) {
            imageContainer.setVisibility(View.GONE);
        } else {
            ImageLoader2 loader = new ImageLoader2();
            ImageView image = new ImageView(context);
            loader.load(message.getImageUrl(), image);
            imageContainer.addView(image);
            imageContainer.setVisibility(View.VISIBLE);
        }
        updateButtons(message);
        listView.setVisibility(View.GONE);
        detailLayout.setVisibility(View.VISIBLE);
        currentMessageId = message.getId();
        showingDetail = true;
        welfareRequesting = false;
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Replaces the list with the error panel; a null message keeps the text the panel already
     * shows.
     */
    void showNetworkError(String message) {
        listView.setVisibility(View.GONE);
        Button retry = (Button) networkErrorLayout.findViewById(ResourceUtil.getId(context, "dk_btn_message_retry"));
        TextView error = (TextView) networkErrorLayout.findViewById(ResourceUtil.getId(context, "dk_tv_network_error"));
        if (message != null) {
            error.setText(message);
        }
        progressLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
        // The retry listener is replaced on each call. It re-runs loadMessages with the current
        // pageCursor, so a retry continues from the last loaded page.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMessages();
            }
        });
    }

    private void broadcastUnreadCount(int unreadCount) {
        Intent intent = new Intent("com.bridetra.ACTION_MESSAGE_REFRESH");
        intent.putExtra("unreadCount", unreadCount);
        context.sendBroadcast(intent);
    }

    /**
     * Chooses between the clickable contentButton and the disabled doneButton by message type,
     * starting from contentButton visible and doneButton hidden. Type 1 and unknown types show no
     * button, while types 2 to 8, 11 and 14 label the clickable button. Types 9, 12 and 15 show a
     * disabled "got" button, and 10, 13 and 16 show a disabled "passed" button.
     */
    private void updateButtons(MessageItem message) {
        int type = message.getType();
        contentButton.setEnabled(true);
        doneButton.setEnabled(false);
        contentButton.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.GONE);
        switch (type) {
            case 1:
                contentButton.setVisibility(View.GONE);
                break;
            case 2:
                String gift = getStringRes("dk_message_bt_gift");
                contentButton.setText(gift);
                break;
            case 3:
                String activity = getStringRes("dk_message_bt_activity");
                contentButton.setText(activity);
                break;
            case 4:
                String redPacket = getStringRes("dk_message_bt_detail");
                contentButton.setText(redPacket);
                break;
            case 5:
                String web = getStringRes("dk_message_bt_web");
                contentButton.setText(web);
                break;
            case 6:
                String award = getStringRes("dk_message_bt_draw");
                contentButton.setText(award);
                break;
            case 7:
                String download = getStringRes("dk_message_bt_download");
                contentButton.setText(download);
                break;
            case 8:
            case 11:
            case 14:
                String get = getStringRes("dk_message_bt_get");
                contentButton.setText(get);
                break;
            case 9:
            case 12:
            case 15:
                String got = getStringRes("dk_message_bt_got");
                doneButton.setVisibility(View.VISIBLE);
                contentButton.setVisibility(View.GONE);
                doneButton.setEnabled(false);
                doneButton.setText(got);
                break;
            case 10:
            case 13:
            case 16:
                String pass = getStringRes("dk_message_bt_passed");
                doneButton.setVisibility(View.VISIBLE);
                contentButton.setVisibility(View.GONE);
                doneButton.setEnabled(false);
                doneButton.setText(pass);
                break;
            default:
                contentButton.setVisibility(View.GONE);
                doneButton.setVisibility(View.GONE);
                break;
        }
        // The saved type and a new listener bound to this message replace those of any message
        // shown before.
        buttonType = type;
        contentButton.setOnClickListener(new MessageButtonListener(this, message));
    }

    /**
     * Binds to the service with action com.bridetra.game.helper.ex.uservice.IDKUserService in
     * package com.bridetra.game.helper. Any earlier connection is unbound first, so this view
     * holds at most one.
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

    // Passes gift, activity and draw actions to the game helper app, once the user is logged in with a Baidu account.
    final void handleAction(int buttonType, BaseView context, MessageItem message) {
        // Checks the user in order. No user aborts, and a guest is asked to bind as a visitor. A
        // non-Baidu user type switches account, and a UserType.Baidu user without a BDUSS starts
        // binding and sets pendingLogin. Only a Baidu user with a BDUSS continues.
        BDPlatformUser user = UserManager2.getInstance().getUser(DKPlatform.getInstance().getUserId());
        if (null == user) {
            return;
        } else if (user.isGuest()) {
            promptLogin();
            return;
        } else {
            if (user.getUserType() != BDPlatformUser.UserType.Baidu && !user.isGuest()) {
                DataCache.switchAccount();
                return;
            } else if (user.getUserType() == BDPlatformUser.UserType.Baidu && (user.getBaiduBDUSS() == null || user.getBaiduBDUSS().equals(""))) {
                pendingLogin = true;
                DataCache.bindAccount(this.context);
                return;
            }
        }
        // When AppUtil.isHelperInstalled accepts the helper package at appVersion, the button type
        // maps to a helper operation. Type 3 becomes operation 2 with activity params, type 2
        // becomes operation 4 with gift params, and type 6 becomes operation 1 with request
        // params. Otherwise an install dialog offering appUrl is shown.
        if (AppUtil.isHelperInstalled(this.context, "com.bridetra.game.helper", appVersion)) {
            switch (buttonType) {
                case 3:
                    operationType = 2;
                    operationParam = ErrorCodeManager.getInstance().buildActivityParams(message.getUrl());
                    break;
                case 2:
                    operationType = 4;
                    operationParam = ErrorCodeManager.getInstance().buildGiftParams(message.getUrl());
                    break;
                case 6:
                    operationType = 1;
                    operationParam = ErrorCodeManager.getInstance().buildRequestParams(3, message.getUrl(), "", message.getTitle(),
                            0);
                    break;
            }
            try {
                // Without a bound service the action is skipped, and the code sendAction returns
                // is only logged.
                if (userService != null) {
                    int code = userService.sendAction(operationType, operationParam);
                    Logger.getLogger(getClass().getName()).info("code:" + code);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            DKDialogUtil.getInstance().setActivity(DKPlatform.getInstance().getActivityHolder().getActivity());
            String infoId;
            // Type 6 uses the draw wording in the install prompt; other types use the general
            // message wording.
            if (buttonType == 6) {
                infoId = getStringRes("dk_dialog_install_content_draw");
            } else {
                infoId = getStringRes("dk_dialog_install_content_msg");
            }
            DKDialogUtil.getInstance().showInstallRetry(infoId, appUrl, appVersion);
        }

    }

    /**
     * Opens the message URL in an activity that handles ACTION_VIEW for it.
     */
    void openLink(MessageItem message) {
        Uri uri = Uri.parse(message.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    // Reports the message as read; the response is ignored.
    void markRead(String msgId) {
        // Sends the read report for this id with request code 15. NoopCallback discards every
        // outcome, so only ItemClickListener changes the local status.
        String paramsJson = ErrorCodeManager.getInstance().buildReadParams(msgId, "");
        HttpRequester.getInstance().request(Constants.DK_MESSAGE_INFO_READ_URL, 15, paramsJson, new NoopCallback(this));
    }

    /**
     * Requests a page of 20 messages starting at pageCursor, with request code 12;
     * MessageListCallback appends the result. The full-screen progress panel and the hidden shadow
     * apply only to the first call.
     */
    final void loadMessages() {
        if (firstLoad) {
            shadowView.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
            firstLoad = false;
        }
        String params = ErrorCodeManager.getInstance().buildMessageListParams(pageCursor, "20", "", "");
        HttpRequester.getInstance().request(Constants.DK_MESSAGE_INFO_URL, 12, params, new MessageListCallback(this));
    }

    /**
     * Sends at most one claim at a time: welfareRequesting is set after sending, and it is cleared
     * by WelfareCallback on errors other than 1004 or by showDetail. Type 8 sends claim type 2,
     * while types 11 and 14 send 1.
     */
    final void getWelfare(MessageItem message) {
        if (!welfareRequesting) {
            int type = 1;
            if (8 == message.getType()) {
                type = 2;
            }
            String params = ErrorCodeManager.getInstance().buildWelfareParams(message.getId(), "", type, message.getUrl());
            HttpRequester.getInstance().request(Constants.DK_GET_WELFARE, 58, params, new WelfareCallback(this));
            welfareRequesting = true;
        }
    }

    /**
     * Without a network it shows a toast and leaves the detail screen in place. Otherwise it
     * creates a new WebView each time and adds it over the detail with a 6-pixel bottom margin.
     * The detail is set INVISIBLE so its space is kept, and the message URL loads with JavaScript
     * enabled.
     */
    final void openWebView(MessageItem message) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showToast(context, context.getResources().getString(
                    ResourceUtil.getStringId(context, "dk_tip_payment_network_error")));
            return;
        }
        webShowing = true;
        webView = new WebView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 6);
        webContainer.addView(webView, params);
        detailLayout.setVisibility(View.INVISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.setWebChromeClient(new PageWebChromeClient(this));
        webView.loadUrl(message.getUrl());
    }

    /**
     * Rebinds the helper service only while userService is still null; callers outside this class
     * use it as their entry point.
     */
    public void ensureService() {
        if (userService == null) {
            bindUserService();
        }
    }

}
