/*
 * Authenticated request aimed at the open server from ServerConfigsManager on port 80.
 */
package cn.elreza.ko.bnet.request;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ServerConfigsManager;

public class OpenServerRequest extends AuthenticatedRequest {
    private static final Logger logger = Logger.getLogger(OpenServerRequest.class);

    private OpenServerRequest(String relativeUrl)
    {
        super(relativeUrl);
        // These assignments run after the parent constructor, so they override the host, port and
        // prefix it set.
        this.host = ServerConfigsManager.getServerConfigs().openServer;
        this.port = 80;
        this.prefix = "wc3";
        this.mRelativeUrl = relativeUrl;
    }

   public OpenServerRequest(String apiPrefixOpen, String relativeUrl)
    {
        this(relativeUrl);
        this.prefix = apiPrefixOpen;
    }

   public OpenServerRequest(String openServer, String apiPrefixOpen, String relativeUrl) {
       // This form passes host and prefix straight to the parent and sets no port here.
       super(openServer,apiPrefixOpen, relativeUrl);
   }
}
