package cn.elreza.ko;

/**
 * Told when the app's exit flow has ended.
 */
public interface ExitListener {

    void onExit();
}
