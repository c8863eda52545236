/*
 * Holds a shared application context and sends the recommend-list request. requestRecommendList is
 * static but reads the appContext stored by getInstance. The context it sends with is therefore
 * whatever the last getInstance call with a non-null context stored. It notifies onStart
 * synchronously, and RecommendCallback reports the rest.
 */
package cn.elreza.ko.mobile.battle;

import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.model.HomeSection;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.tv.app.ActivityState;
import cn.elreza.ko.util.AppUtils;

/**
 * 竞技首页数据逻辑器
 */
public class RecommendManager {

    static final Logger logger = Logger.getLogger(RecommendManager.class);
    private static RecommendManager instance = null;
    private static Context appContext = null;

    /**
     * 获取竞技实例
     *
     * @param context 用来获取应用程序上下文环境
     * @return 竞技实例
     */
    public static RecommendManager getInstance(Context context) {
        // Every call with a non-null context overwrites the shared context; a null context keeps
        // the previous one.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        // Double-checked creation: the lock is taken only while no instance exists.
        if (instance == null) {
            synchronized (RecommendManager.class) {
                if (instance == null) {
                    instance = new RecommendManager();
                }
            }
        }
        return instance;
    }

    /**
     * reset instance
     */
    public static void resetInstance() {
        instance = null;
    }

    private RecommendManager() {
    }

    public static void requestRecommendList(RecommendListener listener) {
        // onStart fires before the request is built, so a listener sees it even if the URL lookup
        // throws.
        listener.onStart();// notify caller that we are going to start
        // configure worker
        KORequestWorker<HomeSection[]> worker = new KORequestWorker<HomeSection[]>(2);
        worker.isResponseEncrypted = false;
        // configure request
        String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/getRecommendList.do";
        KORequest request = new KORequest(url, false);// request server url
        request.put("pid", ActivityState.getInstance().getPid());
        request.put("version", AppUtils.getVersionCode(appContext));// request param: version
        request.put("versionName", AppUtils.getVersionName(appContext));// request param: versionName
        request.put("channel", AppUtils.getKOChannel(appContext));// request param: channel id
        request.isParamRequireEncrypt = false;
        // An empty HomeSection array supplies the HomeSection[] class token for response parsing.
        HomeSection[] test = new HomeSection[]{};
        // start request
        worker.doPostRequest(appContext, request, (Class<HomeSection[]>) test.getClass(), new RecommendCallback(listener));
    }
}
