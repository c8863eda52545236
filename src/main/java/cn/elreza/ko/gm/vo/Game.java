/*
 * Holds one game's catalogue metadata and its local download and install state, and is
 * Java-serializable. Gson maps the fields carrying @SerializedName. The status codes below track a
 * game from waiting through downloading, unpacking and installing. compareTo orders game lists by
 * the new flag, installed status, last play time and creation time. The save-path methods work out
 * the local file name from the type and package name, and isAvailableToPlay checks that this file
 * exists on disk. equals can match on any one of ID, package name or file name, so hashCode must
 * stay constant.
 */
package cn.elreza.ko.gm.vo;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.I18NUtils;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

/**
 * 游戏信息
 */
public class Game implements Serializable, Comparable<Game> {

    /**
     * Changing this value makes previously serialized Game instances fail to deserialize.
     */
    private static final long serialVersionUID = -5506820074013956083L;

    private static final Logger LOG = Logger.getLogger(Game.class);
    private int mID;
    private int mType;
    private String mName;
    private String mNameEn;
    private String mIconUrl;
    /**
     * May be empty; getHDIconUrl then falls back to mIconUrl.
     */
    private String mHDIconUrl;
    private String mFileUrl;
    private String mFileCid;
    private long mFileSize;
    /**
     * Also the last-resort identity key in equals when neither ID nor package name can decide.
     */
    private String mFileName;
    /**
     * Directory only; getGameDownloadSaveFilePath appends the name from
     * getGameDownloadSaveFileName to it.
     */
    private String mFilePath;
    private String mGuideUrl;
    /**
     * Zero means unset; getButtonNum reports 4 in that case.
     */
    private int mButtonNum;
    private long mCreateTime;
    /**
     * Starts as STATUS_UNINSTALLED (-1), and compareTo skips its installed-status rule whenever
     * either side still has this value.
     */
    private int mStatus = STATUS_UNINSTALLED;
    private long mLastPlayTime;
    private long mDownloadDuration;
    private float mRate;
    private String mTags;
    private String mLanguage;
    private String mDescription;
    private int mInstallProgress;
    private boolean mIsNew = false;
    private String mReleaseTime;
    private int mVersionCode;
    private String mSubTitle;
    private String mMD5;
    private int mBXCombo;
    public String mDeskIcon;
    private String mPackageName;
    private int mPlayType;
    private int mApkType;
    private boolean mRecycled = false;
    /**
     * Kept as an array; screenshotsToString and stringToSreenshots convert it to and from one
     * ";"-joined string.
     */
    private String[] mScreenshots;
    public int isPlugin;
    public int isRace;
    private long mSourceSize;


    public Game() {
    }

    /**
     * Static, so the ID comes from the argument, not from an instance field; for example, ID 12
     * gives "firstInstall12".
     */
    public static String getFirstInstallSpKey(int mID) {
        return "firstInstall" + mID;
    }

    public static final int APK_TYPE_GAME = 0;
    public static final int APK_TYPE_APP = 1;

    public static final int TEACH_TYPE_IMAGE_TEACH = 0;  //图文 教学
    public static final int TEACH_TYPE_PLAY_TEACH = 1;  //试玩 教学

    // 游戏类型
    public static final int MAX_TYPE = 8;
    /**
     * TYPE_MAME4ALL (0) and MAX_TYPE (8, equal to TYPE_OPK) bound the range that isAvailableToPlay
     * accepts, so TYPE_NON_EMU (-1) is always rejected there.
     */
    public static final int TYPE_MAME4ALL = 0;
    public static final int TYPE_MAME4DROID = 1;
    public static final int TYPE_NES = 2;
    public static final int TYPE_SNES = 3;
    public static final int TYPE_GBA = 4;
    public static final int TYPE_FBA = 5;
    public static final int TYPE_PSP = 6;
    public static final int TYPE_APK = 7;
    public static final int TYPE_OPK = 8;
    public static final int TYPE_NON_EMU = -1;


    // 启动模式
    public static final int BATTLE_GAME_TYPE_FLIGHT_1V1 = 0;
    public static final int BATTLE_GAME_TYPE_LEVEL = 1;
    public static final int BATTLE_GAME_TYPE_TWO_MAN_STAGE = 2;

    /**
     * 历史游戏数量
     */
    @SerializedName("historyNum")
    public int historyNum;

    /**
     * 推荐游戏ID
     */
    @SerializedName("recommendID")
    public int recommendID;

    public int mVsServer;

    /**
     * 等待安装
     */
    public static final int STATUS_WAITING = 0;

    /**
     * 下载中
     */
    public static final int STATUS_DOWNLOADING = 1;

    /**
     * 下载完毕
     */
    public static final int STATUS_DOWNLOADED = 2;

    /**
     * 解压中
     */
    public static final int STATUS_ZIPING = 3;

    /**
     * 已安装
     */
    public static final int STATUS_INSTALLED = 4;

    /**
     * 本地游戏
     */
    public static final int STATUS_LOCAL = 5;

    /**
     * 正在安装
     */
    public static final int STATUS_INSTALLING = 6;

    public static final int STATUS_PAUSE_DOWNLOAD = 7;

    /**
     * 卸载中
     */
    public static final int STATUS_UNINSTALLING = 8;

    /**
     * 安装超时状态
     */
    public static final int STATUS_INSTALL_TIME_OUT = 9;

    public static final int MAX_STATUS = 8;

    /**
     * 未安装
     */
    public static final int STATUS_UNINSTALLED = -1;

    /**
     * Ranks a status: installed and local 1, downloaded 2, waiting and paused 3, unpacking and
     * installing 4, downloading 5. Any other status, such as uninstalled, uninstalling or install
     * time-out, gets 0.
     */
    private static int getSortIndex(Game game) {
        int rate = 0;
        switch (game.getStatus()) {
            case STATUS_WAITING:
                rate = 3;
                break;
            case STATUS_DOWNLOADING:
                rate = 5;
                break;
            case STATUS_DOWNLOADED:
                rate = 2;
                break;
            case STATUS_ZIPING:
                rate = 4;
                break;
            case STATUS_INSTALLED:
                rate = 1;
                break;
            case STATUS_LOCAL:
                rate = 1;
                break;
            case STATUS_INSTALLING:
                rate = 4;
                break;
            case STATUS_PAUSE_DOWNLOAD:
                rate = 3;
                break;
        }
        return rate;
    }

    /**
     * A negative result sorts this game first. Games whose new flags differ are split by that flag
     * alone. Otherwise the installed-status rule runs first. Next, the later last-play time wins
     * when both times are positive. After that, the later creation time wins, and a game with a
     * creation time beats one without. If nothing decides, the result is 0.
     */
    @Override
    public int compareTo(Game o) {
        if ((o.isNew() && isNew())
                || (!o.isNew() && !isNew())) {
            // 新推的游戏放到了一起
            int oStatus = o.getStatus();
            // Only applies when both statuses are known and differ, and only STATUS_INSTALLED
            // decides here. For example, installed vs downloading returns 1, so the downloading
            // game sorts first. Two non-installed statuses fall through to the time checks.
            if (oStatus != mStatus && (oStatus != STATUS_UNINSTALLED && mStatus != STATUS_UNINSTALLED)) {
                if (mStatus == STATUS_INSTALLED) {
                    return 1;
                } else if (oStatus == STATUS_INSTALLED) {
                    return -1;
                }
            }
            if (getLastPlayTime() > 0 && o.getLastPlayTime() > 0) {
                // For example, this game at 2000 and the other at 1000 gives 1000, so this game
                // returns -1 and, being played more recently, sorts first.
                long compare = getLastPlayTime() - o.getLastPlayTime();
                if (compare > 0) {
                    return -1;
                } else if (compare < 0) {
                    return 1;
                }
            }

            if (getCreateTime() > 0 && o.getCreateTime() > 0) {
                long compare = getCreateTime() - o.getCreateTime();
                if (compare > 0) {
                    return -1;
                } else if (compare < 0) {
                    return 1;
                }
            } else {
                // At least one creation time is missing here; a game that has one goes ahead, and
                // if neither has one the method falls through to 0.
                if (getCreateTime() > 0) {
                    return -1;
                } else if (o.getCreateTime() > 0) {
                    return 1;
                }
            }

        } else {
            // The new flags differ here, so the game that is new sorts first.
            if (o.isNew()) {
                return 1;
            } else {
                return -1;
            }
        }

        return 0;
    }

    public String getName() {
        return mName;
    }

    public String getGuideUrl() {
        return mGuideUrl;
    }

    public void setGuideUrl(String guideUrl) {
        mGuideUrl = guideUrl;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getHDIconUrl() {
        if (TextUtils.isEmpty(mHDIconUrl)) {
            return mIconUrl;
        } else {
            return mHDIconUrl;
        }
    }

    public String getFileUrl() {
        return mFileUrl;
    }

    public long getFileSize() {
        return mFileSize;
    }

    public String getFileName() {
        return mFileName;
    }

    /**
     * 游戏保存文件名
     */
    public String getGameDownloadSaveFileName() {
        // For example, a PSP or OPK game named "game.iso" that is not installed saves as
        // "game.zip". An APK with ID 42 saves as "42.apk". Other types keep the package name, or
        // use the English name plus ".zip" when the package name is empty. For PSP or OPK with an
        // empty package name, the raw field is returned.
        String gameSaveFileName = mPackageName;
        if (mType == Game.TYPE_PSP || mType == Game.TYPE_OPK) {
            // 对于PSP和OPK游戏(下载后解压)，未安装时将扩展名替换为.zip
            if (getStatus() != Game.STATUS_INSTALLED && !TextUtils.isEmpty(mPackageName)) {
                // index > 0 leaves names with no dot, or only a leading dot (such as "abc" or
                // ".iso"), unchanged.
                int index = mPackageName.lastIndexOf(".");
                if (index > 0) {
                    gameSaveFileName = mPackageName.substring(0, index) + ".zip";
                }
            }

        } else if (mType == Game.TYPE_APK) {
            gameSaveFileName = getID() + ".apk";
        } else {
            //强制保存在zip结尾
            if (TextUtils.isEmpty(mPackageName)) {
                gameSaveFileName = getNameEn() + ".zip";
            }
        }


        return gameSaveFileName;
    }

    /**
     * ".apk" for TYPE_APK, ".zip" for every other type.
     */
    private String getFileEnd() {
        String fileEnd = ".zip";
        if (getType() == TYPE_APK) {
            fileEnd = ".apk";
        }
        return fileEnd;
    }


    /**
     * java.io.File treats a null parent as absent, so a game with no file path resolves the bare
     * name against the working directory.
     */
    public String getGameDownloadSaveFilePath() {
        return new File(getFilePath(), getGameDownloadSaveFileName()).getAbsolutePath();
    }


    public String getNameEn() {
        return mNameEn;
    }

    /**
     * No fallback between the two names: on a non-Chinese system a missing English name returns
     * null even if mName is set.
     */
    public String getNameI18N(Context context) {
        if (I18NUtils.isChineseSystem(context)) {
            return mName;
        } else {
            return mNameEn;
        }
    }

    public int getType() {
        return mType;
    }

    public int getID() {
        return mID;
    }

    public long getLastPlayTime() {
        return mLastPlayTime;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public int getStatus() {
        return mStatus;
    }

    public float getRate() {
        return mRate;
    }

    public String getTags() {
        return mTags;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setNameEn(String nameEn) {
        mNameEn = nameEn;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setID(int ID) {
        mID = ID;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setHDIconUrl(String iconUrl) {
        mHDIconUrl = iconUrl;
    }

    public void setFileUrl(String fileUrl) {
        mFileUrl = fileUrl;
    }

    public void setFileSize(long fileSize) {
        mFileSize = fileSize;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public void setMD5(String MD5) {
        mMD5 = MD5;
    }

    public void setFileCid(String mFileCid) {
        this.mFileCid = mFileCid;
    }

    public void setLastPlayTime(long lastPlayTime) {
        mLastPlayTime = lastPlayTime;
    }

    public void setCreateTime(long createTime) {
        mCreateTime = createTime;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setDownloadDuration(long duration) {
        mDownloadDuration = duration;
    }

    public long getDownloadDuration() {
        return mDownloadDuration;
    }

    public void setRate(float rate) {
        mRate = rate;
    }

    public void setTags(String tags) {
        mTags = tags;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setButtonNum(int buttonNum) {
        mButtonNum = buttonNum;
    }

    /**
     * Only exactly 0 is replaced; negative values are returned as stored.
     */
    public int getButtonNum() {
        if (mButtonNum == 0) {
            return 4;
        }
        return mButtonNum;
    }



    public void setLanguage(String language) {
        mLanguage = language;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getFileCid() {
        return mFileCid;
    }

    public void setInstallProgress(int installProgress) {
        mInstallProgress = installProgress;
    }

    public int getInstallProgress() {
        return mInstallProgress;
    }

    public void setIsNew(boolean isNew) {
        mIsNew = isNew;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    public void setReleaseTime(String mReleaseTime) {
        this.mReleaseTime = mReleaseTime;
    }

    public String getReleaseTime() {
        return mReleaseTime;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public void setVersionCode(int mVersionCode) {
        this.mVersionCode = mVersionCode;
    }

    public String getMD5() {
        return mMD5;
    }

    public void setSubTitle(String sub_title) {
        mSubTitle = sub_title;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public int getBXCombo() {
        return mBXCombo;
    }

    public void setBXCombo(int mBXCombo) {
        this.mBXCombo = mBXCombo;
    }

    public int getVsServer() {
        return mVsServer;
    }

    public void setVsServer(int mVsServer) {
        this.mVsServer = mVsServer;
    }

    public void setHistoryNum(int historyNum) {
        this.historyNum = historyNum;
    }

    public int getHistoryNum() {
        return historyNum;
    }

    public void setRecommendID(int recommendID) {
        this.recommendID = recommendID;
    }

    public int getRecommendID() {
        return recommendID;
    }

    public void setDeskIcon(String deskIcon) {
        this.mDeskIcon = deskIcon;
    }

    public String getDeskIcon() {
        return mDeskIcon;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    /**
     * Never returns null, unlike the raw field that getGameDownloadSaveFileName and equals read
     * for this instance.
     */
    public String getPackageName() {
        return mPackageName == null ? "" : mPackageName;
    }

    public void setPlayType(int playType) {
        this.mPlayType = playType;
    }

    public int getPlayType() {
        return mPlayType;
    }

    public void setApkType(int apkType) {
        this.mApkType = apkType;
    }

    public int getApkType() {
        return mApkType;
    }

    public void setRecycled(boolean recycled) {
        this.mRecycled = recycled;
    }

    public boolean isRecycled() {
        return mRecycled;
    }

    public String[] getScreenshots() {
        return mScreenshots;
    }

    public void setScreenshots(String[] screenshots) {
        this.mScreenshots = screenshots;
    }


    public void setIsRace(int isRace) {
        this.isRace = isRace;
    }

    public void setIsPlugin(int isPlugin) {
        this.isPlugin = isPlugin;
    }

    public int getIsRace() {
        return isRace;
    }

    public int getIsPlugin() {
        return isPlugin;
    }

    public long getSourceFileSize() {
        return mSourceSize;
    }

    public void setSourceFileSize(long sourceFileSize) {
        this.mSourceSize = sourceFileSize;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // "%n" yields the platform line separator, so each field ends up on its own line.
        String newLine = String.format("%n");
        sb.append("mID = " + mID).append(newLine);
        sb.append("mName = " + mName).append(newLine);
        sb.append("mType = " + mType).append(newLine);
        sb.append("mNameEn = " + mNameEn).append(newLine);
        sb.append("mFileName = " + mFileName).append(newLine);
        sb.append("mFilePath = " + mFilePath).append(newLine);
        sb.append("mFileSize = " + mFileSize).append(newLine);
        sb.append("mIconUrl = " + mIconUrl).append(newLine);
        sb.append("mGuideUrl = " + mGuideUrl).append(newLine);
        sb.append("mButtonNum = " + mButtonNum).append(newLine);
        sb.append("mFileUrl = " + mFileUrl).append(newLine);
        sb.append("mStatus = " + mStatus).append(newLine);
        sb.append("mMD5 = " + mMD5).append(newLine);
        sb.append("mFileCid= " + mFileCid).append(newLine);
        sb.append("mRate = " + mRate).append(newLine);
        sb.append("mLanguage = " + mLanguage).append(newLine);
        sb.append("screenshotsToString = " + screenshotsToString()).append(newLine);
        sb.append("mTags = " + mTags).append(newLine);
        sb.append("mDescription = " + mDescription).append(newLine);
        sb.append("mReleaseTime = " + mReleaseTime).append(newLine);
        sb.append("mSubTitle = " + mSubTitle).append(newLine);
        sb.append("packageName = " + mPackageName).append(newLine);
        sb.append("mDeskIcon = " + mDeskIcon).append(newLine);
        sb.append("isPlugin = " + isPlugin).append(newLine);
        return sb.toString();
    }

    /**
     * A match on positive equal IDs returns true, but differing IDs do not return false; the
     * package-name check still runs. For example, IDs 3 and 5 with the same package "a.b" are
     * equal. When this game's file name is set, it is compared with the other's raw mFileName.
     * Otherwise identity decides.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Game) {
            Game otherGame = (Game) o;
            if (mID > 0 && otherGame.getID() > 0 && mID == otherGame.getID()) {
                return true;
            } else if (!TextUtils.isEmpty(mPackageName) && !TextUtils.isEmpty(otherGame.getPackageName())) {
                return mPackageName.equals(otherGame.getPackageName());
            } else if (!TextUtils.isEmpty(mFileName)) {
                return mFileName.equals(otherGame.mFileName);
            }
        }
        return super.equals(o);
    }

    /**
     * equals may match on ID, package name or file name alone, so only a constant hash agrees
     * with it for every pair of equal games.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Null gives ""; for example, {"a","b"} gives "a;b".
     */
    public String screenshotsToString() {
        String screenshotsStr = "";
        if (mScreenshots != null) {
            screenshotsStr = TextUtils.join(";", mScreenshots);
        }
        return screenshotsStr;
    }

    /**
     * Null or empty input keeps the current array; otherwise "a;b" splits back to {"a","b"},
     * mirroring screenshotsToString.
     */
    public void stringToSreenshots(String screenshots) {
        if (!TextUtils.isEmpty(screenshots)) {
            mScreenshots = TextUtils.split(screenshots, ";");
        }
    }

    public String getIconA() {
        return iconA;
    }

    public void setIconA(String iconA) {
        this.iconA = iconA;
    }

    public String getIconB() {
        return iconB;
    }

    public void setIconB(String iconB) {
        this.iconB = iconB;
    }

    /**
     * Only the value 1 counts; any other value, including 2, is not a race game.
     */
    public boolean isRaceGame() {
        return isRace == 1;
    }

    /**
     * 判断游戏是否可正常打开
     */
    public boolean isAvailableToPlay() {
        // The file checked is the one getGameDownloadSaveFilePath names, so a PSP or OPK game that
        // is not installed is checked by its .zip. For example, an APK with ID 42 in "/x" needs
        // "/x/42.apk" to exist, and its type 7 lies within 0..8.
        if (TextUtils.isEmpty(getGameDownloadSaveFilePath()) || mType < TYPE_MAME4ALL || mType > MAX_TYPE || !new File(getGameDownloadSaveFilePath()).exists()) {
            return false;
        }
        return true;
    }

    /**
     * Gson reads these from the JSON keys "iconA" and "iconB"; both are also reachable through
     * their getters and setters.
     */
    @SerializedName("iconA")
    public String iconA;
    @SerializedName("iconB")
    public String iconB;
}
