/*
 * Stand-in for the vendor's sign-in service, which can't be reached from this build: its passport
 * login (the sign-in page of com.baidu.sapi2's web view: account and password give the passport
 * cookie, bduss) and the account SDK's API (com.baidu.accountsdk: one binary protocol, the action
 * in the request header). Accounts are kept in memory (addAccount); a session is opened with a new
 * key and secret, a login ties a passport's bduss to the session and answers with the account's
 * uid and a new access token; keep-alive and tag upload are noted in calls, for the session's
 * account. An unknown session key is answered with the protocol's "session invalid" (2), a
 * keep-alive or user info of a session without login with "access token invalid" (18); other
 * actions get an empty answer.
 *
 * The protocol as the SDK writes and reads it (ApiRequest): a request is a 64-byte header (session
 * key 0-31, version 32-33, encode type 34, action 35-36, checksum offset 37, checksum 38-41, app id
 * 42-45) and the JSON payload; a reply is Base64 text of a 32-byte header (encode type 0, error
 * code 3-6, checksum offset 7, checksum 8-11) and the JSON payload, the checksum being four
 * characters of the payload's Base64 text from the offset. Payloads here are plain (encode type 0).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class VendorAccounts {

    /** The account SDK's actions (request header bytes 35-36). */
    public static final short SESSION = 1, LOGIN = 2, USER_INFO = 3, KEEP_ALIVE = 4, TAG_UPLOAD = 40;

    private final Map<String, String> passwords = new ConcurrentHashMap<String, String>();
    private final Map<String, String> uids = new ConcurrentHashMap<String, String>();
    private final Map<String, String> bdussOwners = new ConcurrentHashMap<String, String>();
    private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<String, String>();
    private final AtomicInteger nextUid = new AtomicInteger(880001);
    private final SecureRandom random = new SecureRandom();
    /** "keep-alive <account>" and "tags <account> <tag ids>", in order, for tests to look at. */
    public final List<String> calls = new CopyOnWriteArrayList<String>();

    public void addAccount(String name, String password) {
        passwords.put(name, password);
        uids.put(name, String.valueOf(nextUid.getAndIncrement()));
    }

    public String uid(String name) {
        return uids.get(name);
    }

    /** The uid of the account an access token was given to, null when unknown. */
    public String uidOfToken(String accessToken) {
        String name = accessToken == null ? null : accessTokens.get(accessToken);
        return name == null ? null : uids.get(name);
    }

    public void registerOn(PlatformServer server) {
        server.register("/passport/login", params -> {
            String name = params.get("username");
            if (name == null || !String.valueOf(passwords.get(name)).equals(params.get("password"))) {
                throw new PlatformServer.Refusal(4, "wrong account or password", null);
            }
            String bduss = UUID.randomUUID().toString();
            bdussOwners.put(bduss, name);
            JsonObject result = new JsonObject();
            result.addProperty("displayname", name);
            result.addProperty("bduss", bduss);
            return result;
        });
        server.registerRaw("/bdaccount/api", this::answer);
        server.registerRaw("/bdaccount/tag", this::answer);
    }

    private byte[] answer(byte[] request) throws IOException {
        if (request.length < 64 || request[34] != 0) {
            throw new IOException("not a plain account SDK request");
        }
        String key = Base64.getEncoder().encodeToString(Arrays.copyOf(request, 32));
        short action = ByteBuffer.wrap(request, 35, 2).getShort();
        JsonObject payload = request.length == 64 ? new JsonObject()
                : JsonParser.parseString(new String(request, 64, request.length - 64, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject reply = new JsonObject();
        reply.addProperty("ResultCode", 0);
        if (action == SESSION) {
            byte[] newKey = new byte[32];
            byte[] secret = new byte[16];
            random.nextBytes(newKey);
            random.nextBytes(secret);
            String sessionKey = Base64.getEncoder().encodeToString(newKey);
            sessions.put(sessionKey, "");
            reply.addProperty("SessionKey", sessionKey);
            reply.addProperty("SessionSecret", Base64.getEncoder().encodeToString(secret));
            return reply(0, reply);
        }
        String account = sessions.get(key);
        if (account == null) {
            return reply(2, null);
        }
        if (action == LOGIN) {
            String owner = bdussOwners.get(payload.get("BDUSS").getAsString());
            if (owner == null || !owner.equals(payload.get("LoginName").getAsString())) {
                reply.addProperty("ResultCode", 1001);
                reply.addProperty("Result", "passport login invalid");
                return reply(0, reply);
            }
            sessions.put(key, owner);
            reply.addProperty("UID", uids.get(owner));
            reply.addProperty("LoginName", owner);
            String accessToken = UUID.randomUUID().toString();
            accessTokens.put(accessToken, owner);
            reply.addProperty("AccessToken", accessToken);
        } else if (action == TAG_UPLOAD) {
            StringBuilder ids = new StringBuilder();
            for (JsonElement tag : payload.getAsJsonArray("TAGLIST")) {
                ids.append(ids.length() == 0 ? "" : ",").append(tag.getAsJsonObject().get("ID").getAsString());
            }
            calls.add("tags " + account + " " + ids);
        } else if ((action == KEEP_ALIVE || action == USER_INFO) && account.isEmpty()) {
            return reply(18, null);
        } else if (action == KEEP_ALIVE) {
            calls.add("keep-alive " + account);
        } else if (action == USER_INFO) {
            reply.addProperty("UID", uids.get(account));
            reply.addProperty("DisplayName", account);
        }
        return reply(0, reply);
    }

    /** A reply with this error code (header only when not 0) and payload, as Base64 text. */
    private byte[] reply(int code, JsonObject payload) {
        byte[] body = payload == null ? new byte[0] : payload.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer reply = ByteBuffer.allocate(32 + body.length);
        reply.putInt(3, code);
        if (body.length > 0) {
            String text = Base64.getEncoder().encodeToString(body);
            int offset = random.nextInt(Math.min(29, text.length() - 3));
            reply.put(7, (byte) offset);
            reply.position(8);
            reply.put(text.substring(offset, offset + 4).getBytes(StandardCharsets.UTF_8));
            reply.position(32);
            reply.put(body);
        }
        return Base64.getEncoder().encode(reply.array());
    }
}
