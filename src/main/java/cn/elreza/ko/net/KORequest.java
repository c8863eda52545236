package cn.elreza.ko.net;

import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.EncryptUtils;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * One request to a server: its URL and its parameters. The URL is either given whole
 * (KORequest(url, false)) or built as host[:port]/prefix/relativeUrl. Parameters added with put go
 * into the POST form (or the query string of a GET); those added with putAsGET always go into the
 * URL's query string.
 */
public class KORequest implements Cloneable {
    private static final Logger LOG = Logger.getLogger(KORequest.class);
    /**
     * Name of the one form field that carries all parameters as JSON when buildRequestParams2Json
     * is set.
     */
    public static final String JSON_PARAMS_FIELD = "data";
    /**
     * Appended to the User-Agent header of every request. Set by config.
     */
    public static String userAgent = "";
    private static boolean configured = false;
    private static int sPid;
    private static int sVersionCode;
    private static String sVersionName;
    private static String sChannel;

    /**
     * Encrypts the parameter values before sending.
     */
    public boolean isParamRequireEncrypt = true;
    /**
     * Sends all form parameters as one JSON object in the field JSON_PARAMS_FIELD.
     */
    public boolean buildRequestParams2Json = false;
    public String host;
    /**
     * 80 or below 1 leaves the port out of the URL.
     */
    public int port = -1;
    public String prefix;
    public String mRelativeUrl;
    /**
     * A negative value keeps Volley's default.
     */
    public int retryCount = -1;
    public int retryTimeoutMs = -1;
    private String mFullUrl;
    private Map<String, String> mParams = new LinkedHashMap<String, String>();
    private Map<String, String> mGetParams = new LinkedHashMap<String, String>();

    /**
     * @param url           a whole URL, or with isRelativeUrl a path under the api host
     * @param isRelativeUrl true to put the api host and prefix in front of url
     */
    public KORequest(String url, boolean isRelativeUrl) {
        if (isRelativeUrl) {
            this.host = ServerConfigsManager.getServerConfigs().apiHost;
            this.prefix = ServerConfigsManager.ServerConfig.apiUrlPrefix;
            this.mRelativeUrl = url;
        } else {
            this.mFullUrl = url;
        }
        initBuiltInParams();
    }

    public KORequest(String host, String prefix, String relativeUrl) {
        this(host, -1, prefix, relativeUrl);
    }

    public KORequest(String host, int port, String prefix, String relativeUrl) {
        this.host = host;
        this.port = port;
        this.prefix = prefix;
        this.mRelativeUrl = relativeUrl;
        initBuiltInParams();
    }

    /**
     * Sets the values every request carries (pid, version, versionName, channel) and the
     * User-Agent suffix.
     */
    public static void config(int pid, int versionCode, String versionName, String channel) {
        sPid = pid;
        sVersionCode = versionCode;
        sVersionName = versionName;
        sChannel = channel;
        userAgent = "KO/" + pid + "/" + versionCode + "/" + versionName + "/" + channel;
        configured = true;
    }

    /**
     * Adds the parameters every request carries; subclasses add theirs after calling super.
     * Called from the constructors. Nothing is added before config has run.
     */
    public void initBuiltInParams() {
        if (configured) {
            put("pid", sPid);
            put("version", sVersionCode);
            put("versionName", sVersionName);
            put("channel", sChannel);
        }
    }

    public void put(String key, String value) {
        mParams.put(key, value == null ? "" : value);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    /**
     * The values go as one JSON array text, e.g. ["a","b"].
     */
    public void putArray(String key, String[] values) {
        put(key, new Gson().toJson(values));
    }

    public void putAsGET(String key, String value) {
        mGetParams.put(key, value == null ? "" : value);
    }

    public void putAsGET(String key, int value) {
        putAsGET(key, String.valueOf(value));
    }

    /**
     * The form parameters, with values encrypted (EncryptUtils) when isParamRequireEncrypt is set.
     * A value that can't be encrypted (no DES key: the app key was refused) is left out, so
     * nothing is sent plain.
     */
    public Map<String, String> getParams() {
        if (!isParamRequireEncrypt) {
            return mParams;
        }
        Map<String, String> encrypted = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            try {
                encrypted.put(entry.getKey(), EncryptUtils.encrypt(entry.getValue()));
            } catch (Exception e) {
                LOG.e("Failed to encrypt parameter " + entry.getKey(), e);
            }
        }
        return encrypted;
    }

    /**
     * Replaces the form parameters by one field JSON_PARAMS_FIELD holding them as a JSON object.
     */
    public void generateJson4Params() {
        String json = new Gson().toJson(mParams);
        mParams = new LinkedHashMap<String, String>();
        mParams.put(JSON_PARAMS_FIELD, json);
    }

    /**
     * The URL with the putAsGET parameters in its query string.
     */
    public String getFullUrl() {
        String url = mFullUrl;
        if (url == null) {
            StringBuilder builder = new StringBuilder();
            String h = host == null ? "" : host;
            if (!h.startsWith("http://") && !h.startsWith("https://")) {
                builder.append("http://");
            }
            builder.append(h);
            if (port > 0 && port != 80) {
                builder.append(':').append(port);
            }
            if (!TextUtils.isEmpty(prefix)) {
                builder.append('/').append(prefix);
            }
            builder.append('/').append(mRelativeUrl);
            url = builder.toString();
        }
        return getUrlWithGETQueryString(url, mGetParams);
    }

    /**
     * Appends params, URL-encoded, to the query string of url.
     */
    public static String getUrlWithGETQueryString(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            char last = builder.charAt(builder.length() - 1);
            if (builder.indexOf("?") < 0) {
                builder.append('?');
            } else if (last != '?' && last != '&') {
                builder.append('&');
            }
            try {
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (Exception e) {
                builder.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return builder.toString();
    }

    /**
     * The URL and the form parameters in key order: the cache key of this request.
     */
    public String toPlainString() {
        return getFullUrl() + " " + new TreeMap<String, String>(mParams);
    }

    /**
     * A copy with its own parameter maps.
     */
    @Override
    public KORequest clone() {
        try {
            KORequest copy = (KORequest) super.clone();
            copy.mParams = new LinkedHashMap<String, String>(mParams);
            copy.mGetParams = new LinkedHashMap<String, String>(mGetParams);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "KORequest{" + getFullUrl() + ", params: " + mParams + "}";
    }
}
