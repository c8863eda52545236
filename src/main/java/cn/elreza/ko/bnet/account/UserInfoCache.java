/*
 * Makes UserInfoCache the global UserManager instance, creating it on demand.
 */
package cn.elreza.ko.bnet.account;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import cn.elreza.ko.log.Logger;

import com.calvilio.user.sdk.bean.UserInfoEntry;
import com.calvilio.user.sdk.core.UserManager;

public class UserInfoCache extends UserManager {
    private static final Logger logger = Logger.getLogger(UserInfoCache.class);
    private SparseBooleanArray loadedFlags = new SparseBooleanArray();

    private SparseArray<Object> extras = new SparseArray();

    private SparseArray<UserInfoEntry> userInfos = new SparseArray();

    private boolean initialized = false;

    private UserInfoCache()
    {
    }

    public static synchronized UserInfoCache loadLastAccount()
    {
        // If UserManager.mInstance is empty or holds another UserManager subtype, it is replaced,
        // so every later caller gets a UserInfoCache; synchronizing on the class keeps two threads
        // from creating two.
        if ((UserManager.mInstance == null) || (!(UserManager.mInstance instanceof UserInfoCache)))
            UserManager.mInstance = new UserInfoCache();
        return (UserInfoCache)UserManager.mInstance;
    }
}
