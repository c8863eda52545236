/*
 * Stand-in for the race SDK's native library (libKORace), which is not shipped: it takes the
 * native calls of RaceClientSdk and answers through RaceClientSdk's callbacks the way the race
 * gateway would for a race with the calling user alone. Every call succeeds (returns 0); the
 * callbacks fire on the library's own thread, as native callbacks would.
 */
package com.calvilio.race;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class KORaceLibrary
{
    private static final ExecutorService gateway = Executors.newSingleThreadExecutor();
    private static String serverIP = "";
    private static int serverPort;
    private static int raceSeq;

    private KORaceLibrary()
    {
    }

    /**
     * The config is the gateway address (bytes) and port.
     */
    static int KoRaceInit(byte[] iConfig, int iConfigSize)
    {
        serverIP = new String(iConfig);
        serverPort = iConfigSize;
        return 0;
    }

    static int KoRaceUninit()
    {
        return 0;
    }

    static int KoGetRaceInfo(int iItemID)
    {
        return 0;
    }

    static int KoGetRaceStatus()
    {
        return 0;
    }

    /**
     * Called as (item id, vs type, extra) by CalviLioRaceManager.signUp. Answers the sign-up, then
     * starts a race whose only player is the manager's user.
     */
    static int KoRaceSignUp(final int iUserID, final int itemID, byte[] sHashCode, int iHashCodeLen)
    {
        final int seq = ++raceSeq;
        gateway.execute(new Runnable()
        {
            @Override
            public void run()
            {
                int userId = CalviLioRaceManager.getInstance().myUserID;
                RaceClientSdk.KoRaceSignUpCallBack(0, serverIP, serverPort, iUserID, seq, seq, 0, itemID);
                RaceClientSdk.KoRaceStartCallBack(0, seq, userId, 0, 0, 1, new int[] {userId, 0, 0}, 3);
            }
        });
        return 0;
    }

    static int KoRaceSignout()
    {
        final int seq = raceSeq;
        gateway.execute(new Runnable()
        {
            @Override
            public void run()
            {
                RaceClientSdk.KoRaceSignOutCallBack(0, seq, seq);
            }
        });
        return 0;
    }

    static int KoRaceRecoverAck(int iItemID)
    {
        return 0;
    }

    /**
     * Echoes the reported scores (5 ints a player) as the race result, then ends the race with
     * the players ranked in the reported order and no reward.
     */
    static int KoRaceResultReport(int iUserID, byte cType, int iRaceID, int iVsType, final int iLenPerPlayer, final int[] iScores)
    {
        final int seq = raceSeq;
        gateway.execute(new Runnable()
        {
            @Override
            public void run()
            {
                RaceClientSdk.OnKoRaceResultCallBack(0, seq, iLenPerPlayer, iScores, iScores.length);
                int[] rewards = new int[iLenPerPlayer * 4];
                for (int i = 0; i < iLenPerPlayer; i++)
                {
                    rewards[i * 4] = iScores[i * 5];
                    rewards[i * 4 + 1] = i + 1;
                }
                RaceClientSdk.OnKoRaceEndCallBack(0, seq, iLenPerPlayer, rewards, rewards.length);
            }
        });
        return 0;
    }

    static int KoRaceStartAck(int iRaceID)
    {
        return 0;
    }

    /**
     * Connects to the gateway as the given user.
     */
    static int KoRaceLoginToGt(int iUserID, int iGameID, int iGameVersion, byte[] sToken, int iTokenLen)
    {
        gateway.execute(new Runnable()
        {
            @Override
            public void run()
            {
                RaceClientSdk.KoRaceConnectGTCallBack(0);
            }
        });
        return 0;
    }

    static int KoRaceLogoutFromGt()
    {
        return 0;
    }

    static int KoRaceErrorReport(int iErrorCode, byte[] sErrorInfo)
    {
        return 0;
    }

    static int JNIRaceOver(int iItemId)
    {
        return 0;
    }

    static int JNISetupGuide()
    {
        return 0;
    }

    static int JNISetupRace(int[] iUserIDs, int iRaceID, int iRaceServerID, int itemID, int vsType)
    {
        return 0;
    }
}
