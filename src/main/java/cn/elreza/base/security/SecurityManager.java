package cn.elreza.base.security;

/**
 * Holds the DES key of the request protocol. reset() drops it, so encrypted exchanges fail until
 * a key is set again.
 */
public class SecurityManager {

    private static final SecurityManager instance = new SecurityManager();

    private String desKey;

    public static SecurityManager getInstance() {
        return instance;
    }

    public synchronized String getDesKey() {
        return desKey;
    }

    public synchronized void setDesKey(String key) {
        desKey = key;
    }

    public synchronized void reset() {
        desKey = null;
    }
}
