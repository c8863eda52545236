/*
 * Reads JSON objects from raw resources, optionally decoded with ByteCodec, and from app-private
 * files, and writes them back as UTF-8. Failures give null or false instead of exceptions. A
 * static executor created once from ThreadPools runs tasks given to execute. The constructor is
 * protected and the helpers are protected static, so subclasses use them as a base.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFileHelper
{
  private static final String CHARSET = "utf-8";
  /**
   * One executor is shared by every caller and created when the class loads.
   */
  private static ExecutorService executor;

  static
  {
    executor = ThreadPools.newExecutor();
  }

  protected JsonFileHelper()
  {
  }

  // Reads the whole stream as JSON; encoded content is decoded with ByteCodec first.
  private static JSONObject readJsonStream(Context paramContext, InputStream paramInputStream, boolean paramBoolean)
  {
    try
    {
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      // Reads in 128-byte chunks until -1; a 300-byte stream is read as 128, 128 and 44 bytes.
      byte[] arrayOfByte = new byte[128];
      while (true)
      {
        int i = paramInputStream.read(arrayOfByte);
        if (i == -1)
          break;
        localByteArrayOutputStream.write(arrayOfByte, 0, i);
      }
      paramInputStream.close();
      String str = paramBoolean ? ByteCodec.decode(localByteArrayOutputStream.toByteArray()) : new String(localByteArrayOutputStream.toByteArray(), "utf-8");
      // Text that is not a JSON object throws JSONException, which is caught below and returns
      // null.
      return new JSONObject(str);
    }
    catch (FileNotFoundException localFileNotFoundException)
    {
      return null;
    }
    catch (JSONException localJSONException)
    {
      return null;
    }
    catch (IOException localIOException)
    {
      return null;
    }
    catch (Exception localException)
    {
      return null;
    }
  }

  /**
   * The resource name is resolved to a raw id through ResourceUtil; the flag chooses ByteCodec
   * decoding or plain UTF-8.
   */
  protected static JSONObject readJsonResource(Context paramContext, String paramString, boolean paramBoolean)
  {
    return readJsonStream(paramContext, paramContext.getResources().openRawResource(ResourceUtil.getRawId(paramContext, paramString)), paramBoolean);
  }

  /**
   * The returned Future is dropped, so the caller gets no signal when the task completes.
   */
  protected static void execute(Runnable paramRunnable)
  {
    executor.submit(paramRunnable);
  }

  protected static boolean writeJsonFile(Context paramContext, JSONObject paramJSONObject, String paramString)
  {
    boolean bool = false;
    try
    {
      // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file of that name.
      FileOutputStream localFileOutputStream = paramContext.openFileOutput(paramString, 0);
      byte[] arrayOfByte = paramJSONObject.toString().getBytes("utf-8");
      localFileOutputStream.write(arrayOfByte);
      localFileOutputStream.close();
      bool = true;
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      bool = false;
    }
    catch (IOException localIOException)
    {
      bool = false;
    }
    catch (Exception localException)
    {
      bool = false;
    }
    return bool;
  }

  /**
   * App files are always read as plain UTF-8; a missing file gives null.
   */
  protected static JSONObject readJsonFile(Context paramContext, String paramString)
  {
    try
    {
      return readJsonStream(paramContext, paramContext.openFileInput(paramString), false);
    }
    catch (FileNotFoundException localFileNotFoundException)
    {
      return null;
    }
    catch (Exception localException)
    {
    }
    return null;
  }
}
