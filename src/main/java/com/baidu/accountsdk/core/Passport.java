/*
 * Holds one saved account: account name, login name, uid, an auto-login sign with its time, and a
 * bs value with its own expiry. Instances are built from a LoginSession or from stored JSON and
 * written back with toJson using the key constants, so fromJson and toJson must keep using the
 * same keys. The display helpers prefer the login name over the account name and decrypt it
 * through CryptoUtil when it is stored encrypted.
 */
package com.baidu.accountsdk.core;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 百度账号信息实体类
 *
 */
public class Passport {


    private static final String NAME_KEY = "name";
    private static final String SIGN_MILLIS_KEY = "sign_millis";
    private static final String UID_KEY = "uid";
    private static final String SIGN_KEY = "sign";
    private static final String LNAME_KEY = "lname";
    private static final String BS_KEY = "bs";

    private String loginName;
    private String autoLoginSign;
    private String account;
    private String uid;
    private long signMillis;
    private String bs;
    /**
     * Starts at Long.MIN_VALUE, which is also the value both factories assign when bs is empty.
     */
    private long bsExpireAt = Long.MIN_VALUE;



    /**
     * A bs taken from the session gets Long.MAX_VALUE as its expiry, while an empty one is stored
     * as null with Long.MIN_VALUE. The sign time comes from the caller, not from the session.
     */
    public static Passport fromSession(LoginSession session, long signMillis) {

        Passport passport = new Passport();
        passport.setAccount(session.getAccount());
        passport.setSignMillis(signMillis);
        passport.setUid(session.getUid());
        passport.setAutoLoginSign(session.getAutoLoginSign());
        passport.setLoginName(session.getLoginName());
        String bs = session.getBs();
        if (!TextUtils.isEmpty(bs)) {
            passport.setBs(bs, Long.MAX_VALUE);
        } else {
            passport.setBs(null, Long.MIN_VALUE);
        }

        return passport;
    }

    public static Passport fromJson(JSONObject json) {
        Passport passport = new Passport();
        // A missing name becomes an empty string, a missing lname becomes null, and a missing
        // sign_millis becomes 0.
        passport.setAccount(json.optString(NAME_KEY, ""));
        passport.setSignMillis(json.optLong(SIGN_MILLIS_KEY));
        passport.setLoginName(json.optString(LNAME_KEY, null));
        String bs = json.optString(BS_KEY, "");
        // An empty bs is kept as the empty string with Long.MIN_VALUE. A present bs expires at the
        // stored sign time, so sign_millis 1000 gives a bsExpireAt of 1000.
        if (TextUtils.isEmpty(bs)) {
            passport.setBs(bs, Long.MIN_VALUE);
        } else {
            passport.setBs(bs, passport.getSignMillis());
        }
        passport.setAutoLoginSign(json.optString(SIGN_KEY));
        passport.setUid(json.optString(UID_KEY));
        return passport;
    }

    public static JSONObject toJson(Passport account) {
        JSONObject json = new JSONObject();
        try {
            // Null strings are written as empty strings, so fromJson reads them back as empty
            // rather than missing. uid is written as is, and org.json's put drops the key when the
            // value is null.
            json.put(NAME_KEY, TextUtils.isEmpty(account.account) ? "" : account.account);
            json.put(SIGN_MILLIS_KEY, account.signMillis);
            json.put(UID_KEY, account.uid);
            json.put(SIGN_KEY, TextUtils.isEmpty(account.autoLoginSign) ? "" : account.autoLoginSign);
            json.put(LNAME_KEY, TextUtils.isEmpty(account.loginName) ? "" : account.loginName);
            // bsExpireAt is not written; fromJson rebuilds it from sign_millis.
            json.put(BS_KEY, TextUtils.isEmpty(account.bs) ? "" : account.bs);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns null instead of a partial object, so callers must handle a
            // null result.
            json = null;
        }
        return json;
    }

    /**
     * 取得用户的BS
     */
    public String getBs() {
        return bs;
    }

    public void setSignMillis(long millis) {
        signMillis = millis;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBs(String bs, long expiredAt) {
        this.bs = bs;
        bsExpireAt = expiredAt;
    }

    public boolean isSameUid(Passport target) {
        // Returns false whenever this uid is null, even if the target's uid is also null. Throws
        // NullPointerException when the target is null and this uid is set.
        return null != uid && uid.equals(target.uid);
    }

    public long getBsExpireAt() {
        return bsExpireAt;
    }




    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAutoLoginSign(String autoLoginSign) {
        this.autoLoginSign = autoLoginSign;
    }

    public boolean hasAccount() {
        return !TextUtils.isEmpty(account);
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public boolean hasAutoLoginSign() {
        return !TextUtils.isEmpty(autoLoginSign);
    }

    public String getAccount() {
        return account;
    }

    public long getSignMillis() {
        return signMillis;
    }

    public String getUid() {
        return uid;
    }

    public String getAutoLoginSign() {
        return autoLoginSign;
    }

    /**
     * Falls back from login name to account name and then to an empty string, so it never returns
     * null.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(loginName)) {
            return loginName;
        }
        if (!TextUtils.isEmpty(account)) {
            return account;
        }

        return "";
    }

    public String getReadableName() {
        String name = getDisplayName();
        // Only names that CryptoUtil reports as encrypted are decrypted; any other name is
        // returned unchanged.
        return CryptoUtil.isEncrypted(name) ? CryptoUtil.decrypt(name) : name;
    }

    public String getLoginName() {
        return loginName;
    }




    @Override
    public String toString() {
        return "Passport {account:" + account + ", autoLoginSign:" + autoLoginSign + ", at:" + signMillis + "}";
    }



}
