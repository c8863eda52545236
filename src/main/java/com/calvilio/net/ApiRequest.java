package com.calvilio.net;

import android.text.TextUtils;

import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.ServerConfigsManager;

/**
 * A request to one of the SDK's server APIs.
 */
public class ApiRequest extends KORequest {
    /**
     * An API on the platform host: its path is the API path segments with the given indices (see
     * com.calvilio.a.a.b), then relativeUrl.
     */
    public ApiRequest(int serverIndex, int apiIndex, String relativeUrl) {
        super(ServerConfigsManager.getServerConfigs().snsKoboxServer, joinSegments(com.calvilio.a.a.b(serverIndex),
                com.calvilio.a.a.b(apiIndex)), relativeUrl);
    }

    /**
     * The API method under baseUrl, e.g. "http://host/wc3/" (or "http://host/wc3") and "login.do"
     * give "http://host/wc3/login.do".
     */
    public ApiRequest(String baseUrl, String method) {
        super(baseUrl.endsWith("/") ? baseUrl + method : baseUrl + "/" + method, false);
    }

    private static String joinSegments(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        return TextUtils.isEmpty(second) ? first : first + "/" + second;
    }

    /**
     * The URL with every parameter in its query string, as a GET would send it.
     */
    public String getUrlWithQueryString() {
        return getUrlWithGETQueryString(getFullUrl(), getParams());
    }
}
