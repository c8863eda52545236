/*
 * Keeps up to five saved login accounts in two copies of one encoded JSON list, one in the app's
 * private files and one in a directory on external storage, and reconciles the two. Each public
 * operation is synchronized on the instance. It reads each copy into a fresh list through
 * parseAccounts, edits that list with a helper such as insertAccount or removeByUid, and writes
 * the copy back through writeAccounts; removals and updates write only when something changed.
 * getBestAccount and getAllAccounts first run migrateLegacyFile, which imports an older file into
 * the private copy only when neither copy exists yet. Reads combine the two copies per uid, and
 * the more recently signed entry wins.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.accountsdk.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AccountStore {
   private static final String ACCOUNT_DIR_NAME = "com.baidu.accountsdk";
   private static final String FILE_NAME = "bdp_bd";
   /**
    * Path of the older account file that migrateLegacyFile imports from, fixed when the class
    * loads from whatever external directory StorageUtils reports at that moment.
    */
   private static final String LEGACY_PATH = StorageUtils.getExternalDir() + File.separator + "com.baidu.plaformsdk" + File.separator + "bdp_bd";
   /**
    * Per-store cap on saved accounts; insertAccount applies the same limit of 5 when it evicts the
    * oldest entry.
    */
   private static final int MAX_ACCOUNTS = 5;
   private static final String TEMP_FILE_NAME = "bdp_bd_tmp";

   /**
    * Chooses the account to sign in automatically, or null. With no private entries it falls back
    * to the external copy; otherwise it takes the newest private entry and, when the external copy
    * holds the same uid, reconciles the two. Both lists are sorted in place and the chosen
    * passport may be modified. Example: private uid A signed at 2000 with no login name and
    * external A signed at 1500 named n, so the private entry wins and takes the name n.
    */
   private Passport pickAccount(List<Passport> local, List<Passport> external) {
      if(local.size() <= 0) {
         // After this sort, entries with an auto-login sign come first, newest first, so the loop
         // returns the newest signed external entry.
         sortPrimaryFirst(external);

         for(int i = 0; i < external.size(); ++i) {
            Passport passport = external.get(i);
            if(passport.hasAutoLoginSign()) {
               return passport;
            }
         }

         return null;
      }

      // local is non-empty here, so index 0 is the most recently signed private entry.
      sortNewestFirst(local);
      Passport newest = local.get(0);
      long signMillis = newest.getSignMillis();
      Passport match = null;

      // Only the first external entry with the same uid is reconciled; the break stops the scan.
      for(int i = 0; i < external.size(); ++i) {
         Passport other = external.get(i);
         if(!newest.isSameUid(other)) {
            continue;
         }

         // the more recently signed copy wins and fills in what it lacks from the other one
         if(signMillis >= other.getSignMillis()) {
            if(TextUtils.isEmpty(newest.getLoginName()) && !TextUtils.isEmpty(other.getLoginName())) {
               newest.setLoginName(other.getLoginName());
            }

            if(TextUtils.isEmpty(newest.getBs()) && !TextUtils.isEmpty(other.getBs())) {
               newest.setBs(other.getBs(), other.getBsExpireAt());
            }

            match = newest;
         } else {
            if(!TextUtils.isEmpty(newest.getLoginName()) && TextUtils.isEmpty(other.getLoginName())) {
               other.setLoginName(newest.getLoginName());
            }

            if(!TextUtils.isEmpty(newest.getBs()) && TextUtils.isEmpty(other.getBs())) {
               other.setBs(newest.getBs(), newest.getBsExpireAt());
            }

            match = other;
         }
         break;
      }

      // With no uid match the private entry is used as is; in either case an entry without an
      // auto-login sign cannot sign in and yields null.
      Passport result = newest;
      if(match != null) {
         result = match;
      }

      if(!result.hasAutoLoginSign()) {
         result = null;
      }

      return result;
   }

   private static void sortPrimaryFirst(List<Passport> list) {
      Collections.sort(list, new PrimaryFirstComparator());
   }

   private static void sortNewestFirst(List<Passport> list) {
      Collections.sort(list, new NewestFirstComparator());
   }

   private void sortValidFirst(List<Passport> list) {
      Collections.sort(list, new ValidFirstComparator(this));
   }

   /**
    * Walks backward so a removal does not shift entries still to be visited. Removes every entry
    * with the uid, skips null entries and null uids, and reports whether any entry was removed.
    */
   private boolean removeByUid(List<Passport> list, String uid) {
      boolean removed = false;

      for(int i = list.size() - 1; i >= 0; --i) {
         Passport passport = list.get(i);
         if(passport != null && passport.getUid() != null && passport.getUid().equals(uid)) {
            list.remove(i);
            removed = true;
         }
      }

      return removed;
   }

   /**
    * Stamps the first entry with the uid with the given time and clears its auto-login sign, so
    * pickAccount no longer returns it; returns false when no entry matches.
    */
   private boolean updateTime(List<Passport> list, String uid, long time) {
      boolean updated = false;

      for(int i = 0; i < list.size(); ++i) {
         Passport passport = list.get(i);
         if(passport != null && passport.getUid() != null && passport.getUid().equals(uid)) {
            passport.setSignMillis(time);
            passport.setAutoLoginSign("");
            updated = true;
            break;
         }
      }

      return updated;
   }

   /**
    * Stamps the first entry with the uid with the given time and clears its token, using the time
    * as the token's expiry; returns false when no entry matches.
    */
   private boolean refreshAccount(List<Passport> list, String uid, long time) {
      boolean updated = false;

      for(int i = 0; i < list.size(); ++i) {
         Passport passport = list.get(i);
         if(passport != null && passport.getUid() != null && passport.getUid().equals(uid)) {
            passport.setSignMillis(time);
            passport.setBs("", time);
            updated = true;
            break;
         }
      }

      return updated;
   }

   /**
    * Builds the list returned by getAllAccounts: private entries that have an account, each
    * updated from the external entry with the same uid. Accounts that exist only in the external
    * copy are not included. Example: private A signed at 100 and external A signed at 300 give A
    * with the external uid, auto-login sign and token.
    */
   private List<Passport> mergeAccounts(List<Passport> local, List<Passport> external) {
      List<Passport> merged = new ArrayList<>(local.size());
      // Sorts local in place; among entries that have an account the newest comes first, which
      // sets the order of the result.
      this.sortValidFirst(local);

      for(int i = 0; i < local.size(); ++i) {
         Passport passport = local.get(i);
         // sorted with valid accounts first, so the rest have none
         if(!passport.hasAccount()) {
            break;
         }

         merged.add(passport);
         long signMillis = passport.getSignMillis();

         for(int j = 0; j < external.size(); ++j) {
            Passport other = external.get(j);
            if(!passport.isSameUid(other)) {
               continue;
            }

            // A newer external copy supplies the uid, auto-login sign and token; the login name
            // and an empty token are filled in below in either case.
            if(signMillis < other.getSignMillis()) {
               passport.setUid(other.getUid());
               passport.setAutoLoginSign(other.getAutoLoginSign());
               passport.setBs(other.getBs(), other.getBsExpireAt());
            }

            if(TextUtils.isEmpty(passport.getLoginName()) && !TextUtils.isEmpty(other.getLoginName())) {
               passport.setLoginName(other.getLoginName());
            }

            if(TextUtils.isEmpty(passport.getBs()) && !TextUtils.isEmpty(other.getBs())) {
               passport.setBs(other.getBs(), other.getBsExpireAt());
            }
            break;
         }
      }

      return merged;
   }

   /**
    * Removes every entry whose account or login name equals name, walking backward so removals
    * skip nothing; name must be non-null because equals is called on it.
    */
   private boolean removeByName(List<Passport> list, String name) {
      boolean removed = false;

      for(int i = list.size() - 1; i >= 0; --i) {
         Passport passport = list.get(i);
         if(name.equals(passport.getAccount()) || name.equals(passport.getLoginName())) {
            list.remove(i);
            removed = true;
         }
      }

      return removed;
   }

   /**
    * Reads the whole stream, closing it even on failure, and decodes it with ByteCodec into
    * records. Returns null when the decoded text is empty and a possibly empty list otherwise.
    * Records that LegacyAccount.fromJson rejects are skipped, and an array element that is not an
    * object throws ClassCastException.
    */
   private List<LegacyAccount> readRecords(FileInputStream stream) throws IOException, JSONException {
      List<LegacyAccount> records = new ArrayList<>();
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[128];

      try {
         while(true) {
            int read = stream.read(buffer);
            if(read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }
      } finally {
         stream.close();
      }
      String json = ByteCodec.decode(output.toByteArray());
      if(TextUtils.isEmpty(json)) {
         records = null;
      } else {
         JSONArray array = new JSONArray(json);

         for(int i = 0; i < array.length(); ++i) {
            LegacyAccount record = LegacyAccount.fromJson((JSONObject)array.get(i));
            if(record != null) {
               records.add(record);
            }
         }
      }

      return records;
   }

   /**
    * Reads and decodes like readRecords but appends Passport entries to list instead of returning
    * a new one. Empty decoded text leaves list unchanged, and entries parsed before a
    * JSONException stay in list.
    */
   private void parseAccounts(List<Passport> list, FileInputStream stream, boolean internal) throws IOException, JSONException {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[128];

      try {
         while(true) {
            int read = stream.read(buffer);
            if(read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }
      } finally {
         stream.close();
      }
      String json = ByteCodec.decode(output.toByteArray());
      if(!TextUtils.isEmpty(json)) {
         JSONArray array = new JSONArray(json);

         for(int i = 0; i < array.length(); ++i) {
            Passport passport = Passport.fromJson((JSONObject)array.get(i));
            if(passport != null) {
               list.add(passport);
            }
         }
      }

   }

   /**
    * Serializes list as one JSON array, skipping entries for which Passport.toJson returns null,
    * encodes it with ByteCodec and writes it, closing the stream in every case. When encode
    * returns null nothing is written, so a file opened for overwriting is left empty.
    */
   private void writeAccounts(Context context, List<Passport> list, FileOutputStream stream) throws IOException {
      JSONArray array = new JSONArray();

      for(int i = 0; i < list.size(); ++i) {
         JSONObject object = Passport.toJson(list.get(i));
         if(object != null) {
            array.put(object);
         }
      }

      byte[] bytes = ByteCodec.encode(array.toString());
      try {
         if(bytes != null) {
            stream.write(bytes);
         }
      } finally {
         stream.close();
      }
   }

   /**
    * Reads the private copy into list and reports whether list now holds at least one entry;
    * because reading appends, pass an empty list for the result to reflect the file alone.
    */
   private boolean loadAccounts(Context context, List<Passport> list, String fileName) {
      this.readAccountsSafely(context, list, fileName);
      boolean found;
      if(list.size() > 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   /**
    * Same check as loadAccounts, but reads the external-storage copy through readFromExternal.
    */
   private boolean loadLegacyAccounts(Context context, List<Passport> list, String fileName) {
      this.readFromExternal(context, list, fileName);
      boolean found;
      if(list.size() > 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   /**
    * Copies the passport's token into the session only when it is non-empty, so an empty token
    * never clears one the session already has; returns whether it copied.
    */
   private static boolean copyTokenTo(Passport passport, LoginSession session) {
      String bs = passport.getBs();
      boolean copied;
      if(!TextUtils.isEmpty(bs)) {
         session.setBs(bs);
         copied = true;
      } else {
         copied = false;
      }

      return copied;
   }

   /**
    * Copies the passport's login name only when the session has none and the passport has one;
    * returns whether it copied.
    */
   private static boolean copyNameIfEmpty(Passport passport, LoginSession session) {
      String loginName = passport.getLoginName();
      boolean copied;
      if(TextUtils.isEmpty(session.getLoginName()) && !TextUtils.isEmpty(loginName)) {
         session.setLoginName(loginName);
         copied = true;
      } else {
         copied = false;
      }

      return copied;
   }

   private static String getAccountDir() {
      return StorageUtils.getExternalDir() + File.separator + "com.baidu.accountsdk";
   }

   /**
    * Any exception while checking counts as the file not existing.
    */
   private boolean fileExists(String dir, String name) {
      boolean exists;
      try {
         if((new File(dir, name)).exists()) {
            exists = true;
            return exists;
         }
      } catch (Exception e) {
      }

      exists = false;
      return exists;
   }

   private static String getFilesDirPath(Context context) {
      return context.getFilesDir().getPath();
   }

   /**
    * Reads the app-private file into list. A missing file leaves list as it was; other failures
    * are printed and swallowed, so callers see only the entries parsed before the failure.
    */
   private void readAccountsSafely(Context context, List<Passport> list, String fileName) {
      try {
         this.parseAccounts(list, context.openFileInput(fileName), true);
      } catch (FileNotFoundException e) {
      } catch (IOException e) {
         e.printStackTrace();
      } catch (JSONException e) {
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Replaces the content of the app-private file with list; openFileOutput mode 0 is private
    * mode, which overwrites rather than appends. Failures are only printed.
    */
   private void writeAccountsFile(Context context, List<Passport> list, String fileName) {
      try {
         this.writeAccounts(context, list, context.openFileOutput(fileName, 0));
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      } catch (IOException e) {
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Does nothing when external storage is unavailable. The account directory is created before
    * the file is opened, and a missing file is ignored silently, as in readAccountsSafely.
    */
   private void readFromExternal(Context context, List<Passport> list, String fileName) {
      if(StorageUtils.isExternalAvailable()) {
         try {
            File file = new File(getAccountDir(), fileName);
            file.getParentFile().mkdirs();
            this.parseAccounts(list, new FileInputStream(file), false);
         } catch (FileNotFoundException e) {
         } catch (IOException e) {
            e.printStackTrace();
         } catch (JSONException e) {
            e.printStackTrace();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Overwrites the external copy with list when external storage is available, creating the
    * account directory first; failures are only printed.
    */
   private void writeToExternal(Context context, List<Passport> list, String fileName) {
      if(StorageUtils.isExternalAvailable()) {
         try {
            File file = new File(getAccountDir(), fileName);
            file.getParentFile().mkdirs();
            FileOutputStream stream = new FileOutputStream(file);
            this.writeAccounts(context, list, stream);
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   final void onInit(Context context) {
   }

   /**
    * Imports the older account file only when neither the private nor the external copy exists;
    * once either copy exists this returns at once. The older file is copied to a temp file and
    * parsed, then the temp file is deleted. Converted records go to the private copy; the external
    * copy is written by later saves.
    */
   private void migrateLegacyFile(Context context) {
      if(!this.fileExists(getFilesDirPath(context), "bdp_bd") && !this.fileExists(getAccountDir(), "bdp_bd")) {
         File file = this.copyLegacyFile(context);
         if(file != null && file.exists()) {
            try {
               List<LegacyAccount> records = readRecords(new FileInputStream(file));
               // The temp copy is deleted right after parsing, whether or not it held usable
               // records.
               file.delete();
               if(records != null && records.size() > 0) {
                  List<Passport> accounts = new ArrayList<>();

                  for(LegacyAccount record : records) {
                     Passport passport = record.toPassport();
                     if(passport != null) {
                        accounts.add(passport);
                     }
                  }

                  if(accounts.size() > 0) {
                     this.writeAccountsFile(context, accounts, "bdp_bd");
                  }
               }
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            } catch (IOException e) {
               e.printStackTrace();
            } catch (JSONException e) {
               e.printStackTrace();
               // Unparsable content is dropped too, so the next call copies the older file again.
               file.delete();
            }
         }
      }

   }

   /**
    * Copies the older file byte for byte into a temp file in the account directory, replacing any
    * stale temp file and creating the directory when needed. Returns the temp file, or null when
    * the older file is absent or copying fails.
    */
   private File copyLegacyFile(Context context) {
      File copy = null;
      LogUtils.print_i("BaiduPlatformSDK", "start copy passport file from open game.");
      File legacyFile = new File(LEGACY_PATH);
      if(legacyFile.exists()) {
         LogUtils.print_i("BaiduPlatformSDK", "copy passport file from open game.");
         try {
            File tempFile = new File(getAccountDir(), "bdp_bd_tmp");
            if(tempFile.exists()) {
               tempFile.delete();
            }

            if(!tempFile.getParentFile().exists()) {
               tempFile.getParentFile().mkdirs();
            }

            tempFile.createNewFile();
            InputStream input = new FileInputStream(legacyFile);
            try {
               OutputStream output = new FileOutputStream(tempFile);
               try {
                  byte[] buffer = new byte[128];

                  while(true) {
                     int read = input.read(buffer);
                     // Stops at end of stream (-1) and also on a zero-byte read.
                     if(read <= 0) {
                        break;
                     }

                     output.write(buffer, 0, read);
                  }
               } finally {
                  output.close();
               }
            } finally {
               input.close();
            }
            return tempFile;
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      return copy;
   }

   /**
    * Returns null when the check in PermissionUtils fails; otherwise it migrates, reads both
    * copies and lets pickAccount choose.
    */
   final synchronized Passport getBestAccount(Context context) {
      Passport best;
      if(!this.checkPermission(context)) {
         best = null;
      } else {
         this.migrateLegacyFile(context);
         ArrayList<Passport> local = new ArrayList<>(15);
         ArrayList<Passport> external = new ArrayList<>(15);
         this.readAccountsSafely(context, local, "bdp_bd");
         this.readFromExternal(context, external, "bdp_bd");
         best = this.pickAccount(local, external);
      }

      return best;
   }

   /**
    * Returns the merged account list without a permission check; mergeAccounts decides which
    * entries appear.
    */
   final synchronized List<Passport> getAllAccounts(Context context) {
      this.migrateLegacyFile(context);
      ArrayList<Passport> local = new ArrayList<>(5);
      ArrayList<Passport> external = new ArrayList<>(5);
      if(!TextUtils.isEmpty("bdp_bd")) {
         this.readAccountsSafely(context, local, "bdp_bd");
         this.readFromExternal(context, external, "bdp_bd");
      }

      return this.mergeAccounts(local, external);
   }

   /**
    * Bit 1 of i selects the private copy and bit 2 the external copy; returns true as soon as a
    * selected copy has at least one entry. Example: i = 3 reads the private copy and reads the
    * external one only if the private one is empty; i = 0 returns false without reading anything.
    */
   final synchronized boolean hasStoredAccounts(Context context, int i) {
      return ((i & 1) == 0 || !loadAccounts(context, new ArrayList<Passport>(15), "bdp_bd")) ? (i & 2) == 0 || !loadLegacyAccounts(context, new ArrayList<Passport>(15), "bdp_bd") ? false : true : true;
   }

   final boolean checkPermission(Context context) {
      return PermissionUtils.hasPermission(context);
   }

   /**
    * Stores the session's account in both copies and fills the session's login name and token from
    * the stored data. The same passport object goes into both lists, so whatever insertAccount
    * keeps from the private copy carries into the external one. Write failures are only printed
    * and do not change the result.
    */
   final synchronized boolean saveAccount(Context context, LoginSession session, long time) {
      ArrayList<Passport> local = new ArrayList<>(5);
      ArrayList<Passport> external = new ArrayList<>(5);
      Passport passport = Passport.fromSession(session, time);
      boolean saved;
      if(!TextUtils.isEmpty("bdp_bd")) {
         this.readAccountsSafely(context, local, "bdp_bd");
         this.insertAccount(local, passport);
         this.writeAccountsFile(context, local, "bdp_bd");
         // Copied before the external insert so the session gets a name kept from the private
         // copy.
         boolean nameCopied = copyNameIfEmpty(passport, session);
         copyTokenTo(passport, session);
         this.readFromExternal(context, external, "bdp_bd");
         this.insertAccount(external, passport);
         this.writeToExternal(context, external, "bdp_bd");
         // The external insert may have filled in a name or a later-expiring token, so both are
         // copied again; a name already set above is not overwritten.
         if(!nameCopied) {
            copyNameIfEmpty(passport, session);
         }

         copyTokenTo(passport, session);
         saved = true;
      } else {
         saved = false;
      }

      return saved;
   }

   /**
    * Deletes every entry with the uid from each copy, rewriting a copy only when something was
    * removed.
    */
   final synchronized void removeAccount(Context context, String uid) {
      ArrayList<Passport> local = new ArrayList<>(5);
      ArrayList<Passport> external = new ArrayList<>(5);
      if(!TextUtils.isEmpty("bdp_bd")) {
         this.readAccountsSafely(context, local, "bdp_bd");
         if(this.removeByUid(local, uid)) {
            this.writeAccountsFile(context, local, "bdp_bd");
         }

         this.readFromExternal(context, external, "bdp_bd");
         if(this.removeByUid(external, uid)) {
            this.writeToExternal(context, external, "bdp_bd");
         }
      }

   }

   /**
    * Deletes the entries whose account or login name equals name from each copy, rewriting a copy
    * only when something was removed.
    */
   final synchronized void touchAccount(Context context, String name) {
      ArrayList<Passport> local = new ArrayList<>(5);
      ArrayList<Passport> external = new ArrayList<>(5);
      if(!TextUtils.isEmpty("bdp_bd")) {
         this.readAccountsSafely(context, local, "bdp_bd");
         if(this.removeByName(local, name)) {
            this.writeAccountsFile(context, local, "bdp_bd");
         }

         this.readFromExternal(context, external, "bdp_bd");
         if(this.removeByName(external, name)) {
            this.writeToExternal(context, external, "bdp_bd");
         }
      }

   }

   /**
    * For the first entry with the uid in each copy, sets the time and clears the auto-login sign,
    * so getBestAccount stops returning it.
    */
   final synchronized void updateAccount(Context context, String uid, long time) {
      ArrayList<Passport> local = new ArrayList<>(5);
      ArrayList<Passport> external = new ArrayList<>(5);
      if(!TextUtils.isEmpty("bdp_bd")) {
         this.readAccountsSafely(context, local, "bdp_bd");
         if(this.updateTime(local, uid, time)) {
            this.writeAccountsFile(context, local, "bdp_bd");
         }

         this.readFromExternal(context, external, "bdp_bd");
         if(this.updateTime(external, uid, time)) {
            this.writeToExternal(context, external, "bdp_bd");
         }
      }

   }

   /**
    * For the first entry with the uid in each copy, sets the time and clears the token.
    */
   final synchronized void touchAccount(Context context, String uid, long time) {
      ArrayList<Passport> local = new ArrayList<>(5);
      ArrayList<Passport> external = new ArrayList<>(5);
      if(!TextUtils.isEmpty("bdp_bd")) {
         this.readAccountsSafely(context, local, "bdp_bd");
         if(this.refreshAccount(local, uid, time)) {
            this.writeAccountsFile(context, local, "bdp_bd");
         }

         this.readFromExternal(context, external, "bdp_bd");
         if(this.refreshAccount(external, uid, time)) {
            this.writeToExternal(context, external, "bdp_bd");
         }
      }

   }

   /**
    * Adds passport to list, either replacing the entry with the same uid or, when the list is
    * full, evicting the entry with the smallest sign time. The new entry always goes at the end.
    * Example: five entries signed at 10, 20, 30, 40 and 50 plus a new uid, so the entry signed at
    * 10 is removed.
    */
   private void insertAccount(List<Passport> list, Passport passport) {
      int oldestIndex = -1;
      long oldestMillis = Long.MAX_VALUE;
      int index = 0;

      while(true) {
         if(index >= list.size()) {
            index = -1;
            break;
         }

         Passport existing = list.get(index);
         if(existing.isSameUid(passport)) {
            break;
         }

         // Ties keep the earlier index because the comparison is strict.
         long signMillis = existing.getSignMillis();
         if(signMillis < oldestMillis) {
            oldestIndex = index;
            oldestMillis = signMillis;
         }

         ++index;
      }

      if(index != -1) {
         // replace the stored copy, keeping its name and a later token
         Passport removed = list.remove(index);
         list.add(passport);
         String loginName = passport.getLoginName();
         String oldLoginName = removed.getLoginName();
         if(TextUtils.isEmpty(loginName) && !TextUtils.isEmpty(oldLoginName)) {
            passport.setLoginName(oldLoginName);
         }

         String oldBs = removed.getBs();
         if(passport.getBsExpireAt() < removed.getBsExpireAt() && !TextUtils.isEmpty(oldBs)) {
            passport.setBs(oldBs, removed.getBsExpireAt());
         }
      } else if(oldestIndex != -1) {
         // the list is full: the oldest entry makes room
         if(list.size() >= 5) {
            list.remove(oldestIndex);
            list.add(passport);
         } else {
            list.add(passport);
         }
      } else {
         list.add(passport);
      }

   }
}
