/*
 * Stand-in for the vendor platform SDK's user (com.baidu.platformsdk.BDPlatformUser), not served.
 */
package com.baidu.platformsdk;

/**
 * Returns exactly the three values its constructor was given.
 */
public class BDPlatformUser
{
    public enum UserType
    {
        Baidu, _91, Bridetra
    }

    private final UserType userType;
    private final boolean guest;
    private final String baiduBDUSS;

    public BDPlatformUser(UserType userType, boolean guest, String baiduBDUSS)
    {
        this.userType = userType;
        this.guest = guest;
        this.baiduBDUSS = baiduBDUSS;
    }

    public UserType getUserType()
    {
        return userType;
    }

    public boolean isGuest()
    {
        return guest;
    }

    public String getBaiduBDUSS()
    {
        return baiduBDUSS;
    }
}
