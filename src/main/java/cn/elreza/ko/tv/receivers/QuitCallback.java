package cn.elreza.ko.tv.receivers;

/**
 * Told when a quit request arrives.
 */
public interface QuitCallback {

    void onQuit();
}
