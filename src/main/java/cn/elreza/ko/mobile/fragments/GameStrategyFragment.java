/*
 * Shows a game's strategy page in a WebView. The public url field wins over the "web_url"
 * argument, which is used only when the field is empty. That fallback matters when the system
 * recreates the fragment: fields are reset, but arguments are kept.
 */
package cn.elreza.ko.mobile.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.elreza.ko.KoBaseFragment;
import cn.elreza.ko.mobile.arenalibrary.R;

/**
 * 游戏详情的攻略页: 在网页中打开攻略地址。
 */
public class GameStrategyFragment extends KoBaseFragment {

    /**
     * 攻略地址,详情加载完成后由详情页设置;为空时取参数 "web_url"
     */
    public String url;

    public static GameStrategyFragment newInstance(String url) {
        GameStrategyFragment fragment = new GameStrategyFragment();
        Bundle arguments = new Bundle();
        arguments.putString("web_url", url);
        fragment.setArguments(arguments);
        // The url is stored in both the field and the argument. The host can later overwrite the
        // field, and onCreateView reads the field first.
        fragment.url = url;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_strategy_fragment, container, false);
        WebView webView = (WebView) view.findViewById(R.id.cust_webview);
        // A plain WebViewClient makes the WebView load clicked links itself instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        String webUrl = TextUtils.isEmpty(url) && getArguments() != null ? getArguments().getString("web_url") : url;
        // If neither the field nor the argument has a url, the WebView stays blank.
        if (!TextUtils.isEmpty(webUrl)) {
            webView.loadUrl(webUrl);
        }
        return view;
    }
}
