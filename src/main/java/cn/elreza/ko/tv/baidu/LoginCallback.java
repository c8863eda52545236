/*
 * Outcomes that the steps of the login chain report back to the caller.
 */
package cn.elreza.ko.tv.baidu;

public interface LoginCallback {
    void onAuthRequired(String message);

    void onAuthorized();

    void onGuestLoggedIn();

    void onLoginFailed();

    void onLoginSuccess();
}
