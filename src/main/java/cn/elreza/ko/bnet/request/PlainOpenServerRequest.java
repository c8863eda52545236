package cn.elreza.ko.bnet.request;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.ServerConfigsManager;

/**
 * Request to the configured open server that, unlike AuthenticatedRequest, adds no login
 * parameters and sends its parameters unencrypted and not as JSON.
 */
public class PlainOpenServerRequest extends KORequest {
    private static final Logger logger = Logger.getLogger(PlainOpenServerRequest.class);

    public PlainOpenServerRequest(String relativeUrl)
    {
        super(ServerConfigsManager.getServerConfigs().openServer, 80, "wc3", relativeUrl);
        this.host = ServerConfigsManager.getServerConfigs().openServer;
        this.buildRequestParams2Json = false;
        this.isParamRequireEncrypt = false;
    }

    public PlainOpenServerRequest(String relativeUrl, byte unusedExtraParam0) {
        // The byte argument is ignored; it only gives this constructor a signature different from
        // the one-argument form, which targets the configured open server.
        super(relativeUrl,false);
        this.buildRequestParams2Json = false;
        this.isParamRequireEncrypt = false;
    }

}
