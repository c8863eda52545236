/*
 * Stand-in for the platform's account service (regit.do, login.do, getuserinfo.do under the user
 * SDK's base URL): guests are registered in memory with a new id and token, a login checks the
 * token and renews it, user info is the registered user's; an unknown id or token is refused with
 * the auth failure code 15. Binds (baidubind.do, fastubind.do, third_oauth_bind.do) tie the guest
 * to the third-party account the request names (for baidubind.do the vendor account its access
 * token stands for, as the vendor's sign-in service tells: vendorAccount) and answer with the
 * guest's id and a new token; a third-party account already tied to another user is refused with
 * code 32 and that user's id and token, an unknown one with code 1. User info of a user bound to a
 * vendor account carries as its message the login the app then makes as that account (the same
 * shape as that refusal's data: id, current token, vendor account id); a guest's is empty. The
 * user centre's queries (getlobbyuserinfo.do, getbattledetail.do at the server's root) answer for
 * the registered users among the asked ids; a guest has played no battles, so its figures are
 * empty.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public class Accounts {

    private final Map<String, JsonObject> users = new ConcurrentHashMap<String, JsonObject>();
    private final Map<String, JsonObject> bound = new ConcurrentHashMap<String, JsonObject>();
    /** The vendor account each user id is bound to (baidubind.do). */
    private final Map<String, String> vendorBound = new ConcurrentHashMap<String, String>();
    private final AtomicInteger nextId = new AtomicInteger(10001);
    /** The vendor account a vendor access token stands for (null: unknown); the token itself unless set. */
    public Function<String, String> vendorAccount = token -> token;

    public void registerOn(PlatformServer server, String prefix) {
        server.registerEncrypted(prefix + "/regit.do", params -> {
            String userId = String.valueOf(nextId.getAndIncrement());
            JsonObject user = new JsonObject();
            user.addProperty("userID", Integer.parseInt(userId));
            user.addProperty("token", UUID.randomUUID().toString());
            user.addProperty("type", 0);
            user.addProperty("nickName", "Guest" + userId);
            user.addProperty("active", 1);
            users.put(userId, user);
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", userId);
            entry.add("token", user.get("token"));
            return entry;
        });
        server.registerEncrypted(prefix + "/login.do", params -> {
            JsonObject user = user(params);
            user.addProperty("token", UUID.randomUUID().toString());
            JsonObject result = new JsonObject();
            result.add("token", user.get("token"));
            return result;
        });
        server.registerEncryptedReply(prefix + "/getuserinfo.do", params -> {
            JsonObject user = user(params);
            String vendorId = vendorBound.get(params.get("userid"));
            return new PlatformServer.Reply(vendorId == null ? "" : login(user, vendorId).toString(), user.deepCopy());
        });
        server.registerEncrypted("/getlobbyuserinfo.do", params -> askedUsers(params, false));
        server.registerEncrypted("/getbattledetail.do", params -> askedUsers(params, true));
        server.registerEncrypted(prefix + "/baidubind.do", params -> {
            String vendorId = vendorAccount.apply(params.get("baidutoken"));
            JsonObject result = bind(params.get("userid"), vendorId);
            vendorBound.put(params.get("userid"), vendorId);
            return result;
        });
        server.registerEncrypted(prefix + "/fastubind.do", params -> bind(params.get("userid"), params.get("wxid")));
        server.registerEncrypted(prefix + "/third_oauth_bind.do", params -> bind(params.get("userid"), params.get("openid")));
    }

    private JsonArray askedUsers(Map<String, String> params, boolean battles) throws IOException {
        user(params);
        JsonArray rows = new JsonArray();
        for (String id : params.get("userids").split(",")) {
            JsonObject user = users.get(id);
            if (user != null) {
                JsonObject row = new JsonObject();
                row.add("userID", user.get("userID"));
                if (battles) {
                    row.addProperty("gameID", Integer.parseInt(params.get("gameid")));
                } else {
                    row.add("userName", user.get("nickName"));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject bind(String userId, String thirdId) throws IOException {
        JsonObject user = users.get(userId);
        if (user == null) {
            throw new PlatformServer.Refusal(15, "unknown user", null);
        }
        if (thirdId == null) {
            throw new PlatformServer.Refusal(1, "unknown third-party account", null);
        }
        JsonObject owner = bound.putIfAbsent(thirdId, user);
        if (owner != null && owner != user) {
            throw new PlatformServer.Refusal(32, "already bound", login(owner, thirdId));
        }
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject result = new JsonObject();
        result.addProperty("userId", userId);
        result.add("token", user.get("token"));
        result.addProperty("openId", thirdId);
        return result;
    }

    /** The login of a user as a third-party account: its id, current token and that account's id. */
    private static JsonObject login(JsonObject user, String thirdId) {
        JsonObject login = new JsonObject();
        login.add("userid", user.get("userID"));
        login.add("token", user.get("token"));
        login.addProperty("openID", thirdId);
        return login;
    }

    private JsonObject user(Map<String, String> params) throws IOException {
        JsonObject user = users.get(params.get("userid"));
        if (user == null || !user.get("token").getAsString().equals(params.get("token"))) {
            throw new PlatformServer.Refusal(15, "unknown user or token", null);
        }
        return user;
    }
}
