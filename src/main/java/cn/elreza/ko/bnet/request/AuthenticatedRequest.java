/*
 * Base request that sends its parameters as unencrypted JSON and attaches the current login token
 * and user id to each request.
 */
package cn.elreza.ko.bnet.request;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.net.KORequest;

public class AuthenticatedRequest extends KORequest {
    public AuthenticatedRequest(String relativeUrl) {
        super(relativeUrl, true);
        this.buildRequestParams2Json = true;
        this.isParamRequireEncrypt = false;
    }

    public AuthenticatedRequest(String host, String apiPrefixOpen, String relativeUrl) {
        super(host,apiPrefixOpen, relativeUrl);
        this.buildRequestParams2Json = true;
        this.isParamRequireEncrypt = false;
    }

    public void initBuiltInParams()
    {
        super.initBuiltInParams();
        // Both values come from the shared UserInfoCache and are added as query parameters after
        // the parent's own built-in parameters.
        putAsGET("token", UserInfoCache.loadLastAccount().getLoginUserToken());
        putAsGET("userID", UserInfoCache.loadLastAccount().getLoginUserId());
    }
}
