/*
 * Keeps Game records in a SQLite table named game, reached through one process-wide GameDao and
 * the GameDbHelper that init creates. init must run before the data methods do anything; until
 * then, and after release, they return early with an empty list, null or no change. insertGame
 * writes a full row, queryAllGames and queryGame read the same 31 columns back into Game objects,
 * and updateGameFileInfo rewrites only the file location columns. SQL errors inside the try blocks
 * are logged and swallowed, so callers get empty, partial or null results rather than exceptions.
 * dbHelper is the shared state; init, insertGame and release are synchronized on the instance,
 * while the read and update methods are not.
 */
package cn.elreza.ko.gm.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GameDao {

    /**
     * Set by init and cleared by release.
     */
    private Context context;
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static GameDao instance = null;
    /**
     * Separate monitor used only for singleton creation, not for database calls.
     */
    private static final Object lock = new Object();

    public static final Logger logger = Logger.getLogger(GameDao.class);

    /**
     * Null until init and again after release; each data method checks it first and bails out when
     * it is null.
     */
    public GameDbHelper dbHelper;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private GameDao() {

    }

    /**
     * Creation happens under the lock, so two threads calling this at once cannot build two
     * instances; the return happens after the lock is released.
     */
    public static GameDao getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new GameDao();
            }
        }
        return instance;
    }


    /**
     * Creates the database helper; the database is writable only if the
     * directory exists (or can be created) and is writable.
     *
     * @param context
     * @param path    database directory
     */
    public final synchronized void init(Context context, String path) {
        this.context = context;
        // Stays false when the path is empty or the directory cannot be created, and that false is
        // passed to the helper.
        boolean canWrite = false;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // Either the directory is already there or mkdirs created it; canWrite then checks the
            // directory's own write permission.
            if (file.exists() || (!file.exists() && file.mkdirs())) {
                canWrite = file.canWrite();
            }
        }
        // init may be called more than once; closing the previous helper keeps its database from
        // staying open once the field is overwritten.
        if (dbHelper != null) {
            dbHelper.close();
        }
        // The helper is built even when the path is empty; how it uses the path and the flag is up
        // to GameDbHelper.
        dbHelper = new GameDbHelper(context, path, canWrite);
    }

    /**
     * 插入游戏数据库
     *
     * @param game
     */
    public final synchronized void insertGame(Game game) {
    	 // Games without a positive id are skipped with no log, e.g. a Game whose id is 0 never
    	 // reaches the table.
    	 if (dbHelper == null || null == game || game.getID() <= 0) {
             return;
         }
         new StringBuilder("game:").append(game.toString()).toString();
         // Opening the database happens outside the try, so a failure here reaches the caller
         // instead of being logged.
         SQLiteDatabase db = dbHelper.getWritableDatabase();
         try {
              // The column list and the 31 placeholders must stay in the same order as the
              // argument array below; a new column needs an entry in all three.
              String insertSql = new StringBuilder()
                         .append("insert or replace into  game  ")
                         .append("( id, name, packagename, type, nameen, ")
                         .append("  filename, filepath, filesize, iconurl, ")
                         .append("  guideurl, buttonnum, bxcombo, fileurl, ")
                         .append("  rate, language, screenshots, tags, ")
                         .append("  description, releasetime, subtitle, hdiconurl, ")
                         .append("  status, md5, createtime, lastplay, isapp, isPlugin, isRace, vsServer, playtype, versionCode ) ")
                         .append("values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ")
                          .toString();
              // createtime and lastplay both get the current time, so re-inserting an existing
              // game through replace also resets its creation time. The isapp column receives
              // getApkType and screenshots receives the list flattened by screenshotsToString.
              db.execSQL(insertSql, new Object[]{
                              game.getID(),
                              game.getName(),
                              game.getPackageName(),
                              game.getType(),
                              game.getNameEn(),
                              game.getFileName(),
                              game.getFilePath(),
                              game.getFileSize(),
                              game.getIconUrl(),
                              game.getGuideUrl(),
                              game.getButtonNum(),
                              game.getBXCombo(),
                              game.getFileUrl(),
                              game.getRate(),
                              game.getLanguage(),
                              game.screenshotsToString(),
                              game.getTags(),
                              game.getDescription(),
                              game.getReleaseTime(),
                              game.getSubTitle(),
                              game.getHDIconUrl(),
                              game.getStatus(),
                              game.getMD5(),
                              System.currentTimeMillis(),
                              System.currentTimeMillis(),
                              game.getApkType(),
                              game.getIsPlugin(),
                              game.getIsRace(),
                              game.getVsServer(),
                              game.getPlayType(),
                              game.getVersionCode()
              });
          } catch (Exception e) {
              // Only the message is logged; the caller cannot tell that the insert failed.
              logger.e(new StringBuilder("insertGame.error : ").append(e.getMessage()).toString());
          }
     }

    /**
     * query All Games
     * @return List<Game>
     */
    public final List<Game> queryAllGames() {
        // Returned as is when the helper is missing, so callers always get a non-null list.
        List<Game> list = new ArrayList<Game>();
        if(dbHelper == null) {
            return list;
        }
        // The writable database is used for reading as well.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
                // Newest lastplay comes first, and ties fall back to the newest createtime; rows
                // written by insertGame have both set to the same moment.
                String querySql = new StringBuilder()
                        .append("select id, name, type, nameen,  ")
                        .append("filename, filepath, filesize, iconurl,  ")
                        .append("guideurl, buttonnum, fileurl, status, ")
                        .append("md5, createtime, lastplay, bxcombo, ")
                        .append("rate, language, screenshots, tags, ")
                        .append("description, releasetime, subtitle, hdiconurl, packagename, isapp, isPlugin, isRace, vsServer, playtype,versionCode ")
                        .append("from game ").append("order by lastplay desc, createtime desc")
                        .toString();
                // The query has no parameters, so null is passed for the selection arguments.
                cursor = db.rawQuery(querySql, null);
                while (cursor.moveToNext()) {
                    Game game = new Game();
                    // Indexes follow this select list, not the insert order, so packagename is
                    // index 24 here and fileurl is 10; the select text and the index mapping must
                    // change together.
                    game.setID(cursor.getInt(0));
                    game.setName(cursor.getString(1));
                    game.setType(cursor.getInt(2));
                    game.setNameEn(cursor.getString(3));
                    game.setFileName(cursor.getString(4));
                    game.setFilePath(cursor.getString(5));
                    game.setFileSize(cursor.getLong(6));
                    game.setIconUrl(cursor.getString(7));
                    game.setGuideUrl(cursor.getString(8));
                    game.setButtonNum(cursor.getInt(9));
                    game.setFileUrl(cursor.getString(10));
                    game.setStatus(cursor.getInt(11));
                    game.setMD5(cursor.getString(12));
                    game.setCreateTime(cursor.getLong(13));
                    game.setLastPlayTime(cursor.getLong(14));
                    game.setBXCombo(cursor.getInt(15));
                    game.setRate(cursor.getFloat(16));
                    game.setLanguage(cursor.getString(17));
                    // Reverses screenshotsToString, rebuilding the screenshot list from its stored
                    // string form.
                    game.stringToSreenshots(cursor.getString(18));
                    game.setTags(cursor.getString(19));
                    game.setDescription(cursor.getString(20));
                    game.setReleaseTime(cursor.getString(21));
                    game.setSubTitle(cursor.getString(22));
                    game.setHDIconUrl(cursor.getString(23));
                    game.setPackageName(cursor.getString(24));
                    game.setApkType(cursor.getInt(25));
                    game.setIsPlugin(cursor.getInt(26));
                    game.setIsRace(cursor.getInt(27));
                    game.setVsServer(cursor.getInt(28));
                    game.setPlayType(cursor.getInt(29));
                    game.setVersionCode(cursor.getInt(30));
                    list.add(game);
                }
            } catch (Exception e) {
                // Games read before the failure stay in the list, so an error can yield a partial
                // result rather than an empty one.
                logger.e(new StringBuilder("queryGame.error : ").append(e.getMessage()).toString());
            } finally {
                // Runs on every path, including errors, so the cursor is always closed.
                if (cursor != null) {
                    cursor.close();
                }
               
            }
        return list;

    }

    /**
     * queryGame
     *
     * @param gameId 游戏在库里的id
     * @return Game
     */
    public final Game queryGame(int gameId) {
        // Ids of zero or below are treated as absent without touching the database.
        if (dbHelper == null || gameId <= 0) {
            return null;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            String querySql = new StringBuilder()
                    .append("select id, name, type, nameen,  ")
                    .append("filename, filepath, filesize, iconurl,  ")
                    .append("guideurl, buttonnum, fileurl, status, ")
                    .append("md5, createtime, lastplay, bxcombo, ")
                    .append("rate, language, screenshots, tags, ")
                    .append("description, releasetime, subtitle, hdiconurl, packagename, isapp, isPlugin, isRace, vsServer, playtype, versionCode ")
                    .append("from game ").append("where id = ? ")
                    .toString();
            // rawQuery takes only String arguments, so the id is bound as its decimal text.
            cursor = db.rawQuery(querySql, new String[]{String.valueOf(gameId)});
            // The loop returns on its first row, so at most one Game comes back even if several
            // rows were to match.
            while (cursor.moveToNext()) {
                Game game = new Game();
                game.setID(cursor.getInt(0));
                game.setName(cursor.getString(1));
                game.setType(cursor.getInt(2));
                game.setNameEn(cursor.getString(3));
                game.setFileName(cursor.getString(4));
                game.setFilePath(cursor.getString(5));
                game.setFileSize(cursor.getLong(6));
                game.setIconUrl(cursor.getString(7));
                game.setGuideUrl(cursor.getString(8));
                game.setButtonNum(cursor.getInt(9));
                game.setFileUrl(cursor.getString(10));
                game.setStatus(cursor.getInt(11));
                game.setMD5(cursor.getString(12));
                game.setCreateTime(cursor.getLong(13));
                game.setLastPlayTime(cursor.getLong(14));
                game.setBXCombo(cursor.getInt(15));
                game.setRate(cursor.getFloat(16));
                game.setLanguage(cursor.getString(17));
                game.stringToSreenshots(cursor.getString(18));
                game.setTags(cursor.getString(19));
                game.setDescription(cursor.getString(20));
                game.setReleaseTime(cursor.getString(21));
                game.setSubTitle(cursor.getString(22));
                game.setHDIconUrl(cursor.getString(23));
                game.setPackageName(cursor.getString(24));
                game.setApkType(cursor.getInt(25));
                game.setIsPlugin(cursor.getInt(26));
                game.setIsRace(cursor.getInt(27));
                game.setVsServer(cursor.getInt(28));
                game.setPlayType(cursor.getInt(29));
                game.setVersionCode(cursor.getInt(30));
                // The finally block still closes the cursor after this return.
                return game;
            }
        } catch (Exception e) {
            logger.e(new StringBuilder("queryGame.error : ").append(e.getMessage()).toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when no row matches or the query threw an exception.
        return null;
    }

    /**
     *  更新游戏的文件信息
     *
     * @param gameId 游戏在库里的id
     * @param filePath
     * @param fileName
     * @param fileSize
     */

    public final void updateGameFileInfo( int gameId, String filePath, String fileName, long fileSize) {
        // Same guard as queryGame: nothing happens without a helper or with a non-positive id.
        if (dbHelper == null || gameId <= 0) {
            return;
        }
        // A null filePath makes File fall back to fileName alone; a null fileName throws a
        // NullPointerException here, outside the try.
        File file = new File(filePath, fileName);
        // The row changes only if the file is present and readable at this moment; otherwise the
        // call returns silently.
        if (!file.exists() || !file.canRead()){
            return;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String updateSql = new StringBuilder()
                    .append("update game set ")
                    .append("filepath = ?, ")
                    .append("filename = ?, ")
                    .append("filesize = ? ")
                    .append("where id = ?")
                    .toString();

            // fileSize is written as passed in, not measured from the file. If no row has this id,
            // nothing changes and no error is logged.
            db.execSQL(updateSql, new Object[]{filePath, fileName, fileSize, gameId});
        } catch (Exception e) {
            logger.e(new StringBuilder("updateGameFileInfo.error : ").append(e.getMessage()).toString());
        }
    }

    /**
     * Afterwards every data method is a no-op until init runs again; getInstance keeps returning
     * this same object.
     */
    public final synchronized void release() {
        if (dbHelper != null) {
            dbHelper.close();
        }
        dbHelper = null;
        context = null;
    }

}
