package com.baidu.accountsdk.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.baidu.accountsdk.BDAccountSetting;
import com.baidu.accountsdk.ICallback;
import com.baidu.accountsdk.jni.RootUtil;
import com.baidu.accountsdk.utils.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest<T> {
	public static final int ENCODE_RAW = 0;
	public static final int ENCODE_GZIP = 1;
	public static final int ENCODE_AES = 4;
	private static final String CHARSET = "utf-8";
	private static final int HEADER_LENGTH = 64;
	private static final int CHECKSUM_LENGTH = 32;
	private int resultCode;
	private String resultDesc;
	private T result;
	private String url;
	private AccountManager accountManager;
	private short action = -1;
	private Context context;
	private int appId = -1;
	private int encodeType = -1;

	protected ApiRequest(Context paramContext, String paramString,
			AccountManager paramAccountManager) {
		this.url = paramString;
		this.context = paramContext.getApplicationContext();
		this.accountManager = paramAccountManager;
		this.appId = this.accountManager.getAppId();
	}

	private String getChannelId(Context paramContext) {
		return this.accountManager.getChannelId(paramContext);
	}

	protected static void addHeader(String paramString1, String paramString2,
			HttpURLConnection paramHttpURLConnection) {
		paramHttpURLConnection.addRequestProperty(paramString1,
				Uri.encode(paramString2));
	}

	private byte[] decodeByType(int paramInt1, byte[] paramArrayOfByte, int paramInt2, int paramInt3)
	{
		switch (paramInt1)
		{
		default:
			return null;
		case 1:
		      return gunzip(paramArrayOfByte, paramInt2, paramInt3);
		case 0:
		      byte[] arrayOfByte = new byte[paramInt3];
		      System.arraycopy(paramArrayOfByte, paramInt2, arrayOfByte, 0, paramInt3);
		      return arrayOfByte;
		case 4:
		}
		return aesDecrypt(getSecretKey(), paramArrayOfByte, paramInt2, paramInt3);
	}

	private static byte[] gunzip(byte[] paramArrayOfByte, int paramInt1, int paramInt2) {
		GZIPInputStream localGZIPInputStream = null;
		byte[] arrayOfByte1;
		try {
			ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(paramInt2);
			localGZIPInputStream = new GZIPInputStream(new ByteArrayInputStream(paramArrayOfByte, paramInt1, paramInt2));
			byte[] arrayOfByte2 = new byte[1024];
			while (true)
			{
			int i = localGZIPInputStream.read(arrayOfByte2);
			if (i == -1)
			{
				arrayOfByte1 = localByteArrayOutputStream.toByteArray();
				localByteArrayOutputStream.close();
				return arrayOfByte1;
			}
			localByteArrayOutputStream.write(arrayOfByte2, 0, i);
			}
		}
		catch (Exception localException) {
			return null;
		} finally {
			if (localGZIPInputStream != null) {
				try {
					localGZIPInputStream.close();
				} catch (IOException localIOException2) {
				}
			}
		}
	}

	// Stores a random offset and four characters of the encoded payload's text in the header, then appends the payload.
	private byte[] dropHeader(byte[] paramArrayOfByte, String paramString) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		if (!TextUtils.isEmpty(paramString))
		{
			byte[] arrayOfByte1 = encodePayload(paramString);
			int i = new Random().nextInt(29);
			paramArrayOfByte[37] = ((byte)i);
			String str = ByteTextEncoder.encode(arrayOfByte1);
			if ((str == null) || (str.length() < i + 4)) {
				paramArrayOfByte = null;
			} else {
				byte[] arrayOfByte2 = str.substring(i, i + 4).getBytes(CHARSET);
				System.arraycopy(arrayOfByte2, 0, paramArrayOfByte, 38, 4);
				byte[] arrayOfByte3 = new byte[paramArrayOfByte.length + arrayOfByte1.length];
				System.arraycopy(paramArrayOfByte, 0, arrayOfByte3, 0, paramArrayOfByte.length);
				System.arraycopy(arrayOfByte1, 0, arrayOfByte3, paramArrayOfByte.length, arrayOfByte1.length);
				paramArrayOfByte = arrayOfByte3;
			}
		}
		return paramArrayOfByte;
	}

	private static byte[] aesEncrypt(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		if (paramArrayOfByte1 == null) {
			throw new IllegalArgumentException("Invalid Session");
		}
		return AesCipher.encrypt(paramArrayOfByte1, paramArrayOfByte2);
	}

	private static byte[] aesDecrypt(byte[] paramArrayOfByte, byte[] paramArrayOfByte1, int paramInt1, int paramInt2)
	{
		if (paramArrayOfByte == null) {
			throw new IllegalArgumentException("Invalid Session");
		}
		byte[] arrayOfByte1 = new byte[paramInt2];
		System.arraycopy(paramArrayOfByte1, paramInt1, arrayOfByte1, 0, paramInt2);
		byte[] arrayOfByte2 = null;
		try
		{
			arrayOfByte2 = AesCipher.decrypt(paramArrayOfByte, arrayOfByte1);
		} catch (Exception localException) {
		}
		return arrayOfByte2;
	}

	private void addCommonHeaders(HttpURLConnection paramHttpURLConnection)
	{
		addHeader("Platform", "2", paramHttpURLConnection);
		String str1 = "1.0.0";
		addHeader("SDKVersion", str1, paramHttpURLConnection);
		addHeader("FWVersion", Build.VERSION.RELEASE, paramHttpURLConnection);
		addHeader("PhoneType", Build.MODEL, paramHttpURLConnection);
		DisplayMetrics localDisplayMetrics = this.context.getResources().getDisplayMetrics();
		String str2 = localDisplayMetrics.widthPixels + "x" + localDisplayMetrics.heightPixels;
		addHeader("Resolution", str2, paramHttpURLConnection);
		boolean bool1 = isWifiAvailable(this.context);
		int i = bool1 ? 1 : 0;
		addHeader("Network", String.valueOf(i), paramHttpURLConnection);
		boolean bool2 = isRooted();
		int j = bool2 ? 1 : 0;
		addHeader("Jailbreak", String.valueOf(j), paramHttpURLConnection);
		String str3 = getChannelId(this.context);
		addHeader("ChannelID", str3, paramHttpURLConnection);
		if (AccountConfig.domain == BDAccountSetting.Domain.DOMAIN_DEBUG)
		{
			String str4 = "1";
			addHeader("Debug", str4, paramHttpURLConnection);
		}
		int k = SdkTypeUtil.getSdkType(this.context);
		if (k != -1)
		{
			String str5 = String.valueOf(k);
			addHeader("SDKType", str5, paramHttpURLConnection);
		}
	}

  private static boolean isWifiAvailable(Context paramContext)
  {
    ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getSystemService("connectivity");
    NetworkInfo localNetworkInfo1 = localConnectivityManager.getNetworkInfo(1);
    if ((localNetworkInfo1 != null) && (localNetworkInfo1.isAvailable()) && (localNetworkInfo1.isConnected())) {
      return true;
    }

    return false;
  }

  private byte[] decryptResponse(byte[] paramArrayOfByte)
  {
    int i = readEncryptType(paramArrayOfByte);
    byte[] arrayOfByte = null;
    try {
      arrayOfByte = decodeByType(i, paramArrayOfByte, 32, paramArrayOfByte.length - 32);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    return arrayOfByte;
  }

  private boolean verifyChecksum(byte[] paramArrayOfByte)
  {
    boolean bool = false;
    try
    {
      byte[] arrayOfByte1 = new byte[paramArrayOfByte.length - 32];
      System.arraycopy(paramArrayOfByte, 32, arrayOfByte1, 0, arrayOfByte1.length);
      String str1 = ByteTextEncoder.encode(arrayOfByte1);
      if (str1 != null) {
        int i = paramArrayOfByte[7];
        if (i + 4 <= str1.length()) {
          String str2 = str1.substring(i, i + 4);
          String str3 = new String(paramArrayOfByte, 8, 4, CHARSET);
          boolean equalsIgnoreCase = str3.equalsIgnoreCase(str2);
          if (equalsIgnoreCase) {
            bool = true;
          }
          else
            bool = false;
        }
      }
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
    return bool;
  }

  private final byte[] getSessionKey()
  {
    SessionData localSessionData = this.accountManager.getSession();
    return localSessionData == null ? null : localSessionData.getSessionKey();
  }

  private byte[] base64Decode(byte[] paramArrayOfByte)
  {
    byte[] arrayOfByte = null;
    try {
      arrayOfByte = Base64.decode(paramArrayOfByte, 0);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    return arrayOfByte;
  }

  private JSONObject parseJson(byte[] paramArrayOfByte) {
    JSONObject localJSONObject = null;
    try {
      localJSONObject = (JSONObject)JsonParser.parse(paramArrayOfByte, CHARSET);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    return localJSONObject;
  }

  private byte[] encodePayload(String paramString)
    throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
  {
    byte[] arrayOfByte = paramString.getBytes(CHARSET);
    if (this.encodeType == 0)
      return arrayOfByte;
    if (this.encodeType == 1)
      return gzipCompress(paramString);
    if (this.encodeType == 4)
      return aesEncrypt(getSecretKey(), paramString.getBytes(CHARSET));
    return null;
  }

  private static int readEncryptType(byte[] paramArrayOfByte) {
    return paramArrayOfByte[0];
  }

  private static byte[] gzipCompress(String paramString) {
    byte[] arrayOfByte1 = null;
    try {
      byte[] arrayOfByte2 = paramString.getBytes(CHARSET);
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      GZIPOutputStream localGZIPOutputStream = new GZIPOutputStream(localByteArrayOutputStream);
      localGZIPOutputStream.write(arrayOfByte2);
      localGZIPOutputStream.flush();
      localGZIPOutputStream.close();
      arrayOfByte1 = localByteArrayOutputStream.toByteArray();
    } catch (IOException localIOException) {
      localIOException.printStackTrace();
    }
    return arrayOfByte1;
  }

  private static int readSequence(byte[] paramArrayOfByte) {
    byte[] arrayOfByte = new byte[4];
    System.arraycopy(paramArrayOfByte, 3, arrayOfByte, 0, 4);
    return ByteUtil.bytesToInt(arrayOfByte);
  }

  private static boolean isRooted() {
    boolean bool = false;
    try {
      bool = RootUtil.nativeIsRoot();
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    return bool;
  }

	// 64-byte header: session key, protocol version, encode type, action and app id.
	private byte[] buildHeader()
	{
    byte[] arrayOfByte1 = new byte[64];
    Arrays.fill(arrayOfByte1, (byte)0);
    byte[] arrayOfByte2 = getSessionKey();
    if (arrayOfByte2 != null)
      System.arraycopy(arrayOfByte2, 0, arrayOfByte1, 0, 32);

    System.arraycopy(ByteUtil.shortToBytes((short)3), 0, arrayOfByte1, 32, 2);
    if (this.encodeType != -1)
      arrayOfByte1[34] = ((byte)this.encodeType);

    if (this.action != -1)
      System.arraycopy(ByteUtil.shortToBytes(this.action), 0, arrayOfByte1, 35, 2);

    if (this.appId != -1)
      System.arraycopy(ByteUtil.intToBytes(this.appId), 0, arrayOfByte1, 42, 4);

    return arrayOfByte1;
	}

	protected String getRequestPath()
	{
		return null;
	}

	final String dataError(String paramString) {
		return getDataError("%s", new Object[]{ paramString });
	}

	protected final String getDataError(String paramString, Object... paramArrayOfObject) {
		Context localContext = getContext();
		int i = ResourceUtil.getStringId(localContext, "bdp_request_data_error");
		return localContext.getString(i, String.format(paramString, paramArrayOfObject));
	}

	protected JSONObject buildRequestJson(AccountManager paramAccountManager)
			throws JSONException {
		return null;
	}

	protected final void setEncryptType(int paramInt) {
		this.encodeType = paramInt;
		switch (paramInt) {
		default:
			throw new RuntimeException("unknown et.");
		case 0:
		case 1:
		case 4:
		}
	}

	final void setResult(int paramInt, String paramString) {
		this.resultCode = paramInt;
		this.resultDesc = paramString;
	}

	protected void logResult(int paramInt, String paramString, T paramT) {
		String str = "ACT:" + this.action + ",resultCode:" + paramInt + ",resultDesc:"
				+ paramString;
		LogUtils.log_release("SampleAccountKit", str);
	}

  final void notifyCallback(ICallback<T> paramICallback)
  {
    try {
      logResult(this.resultCode, this.resultDesc, this.result);
      if (paramICallback != null) {
        paramICallback.onCallback(this.resultCode, this.resultDesc, this.result);
      }
      onComplete(this.resultCode, this.resultDesc, this.result);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

	final void applyHeaders(HttpURLConnection paramHttpURLConnection) {
		addCommonHeaders(paramHttpURLConnection);
	}

	protected final void setAction(short paramShort) {
		this.action = paramShort;
	}

  final void handleResponse(byte[] paramArrayOfByte)
  {
    Object localObject1;
    if (paramArrayOfByte.length == 0) {
      localObject1 = dataError("receive size error");
      setResult(-2, (String)localObject1);
      return;
    }
    byte[] arrayOfByte1 = base64Decode(paramArrayOfByte);
    Object localObject2;
    if (arrayOfByte1 == null) {
      localObject2 = dataError("decrypt error");
      setResult(-2, (String)localObject2);
      return;
    }
    if (arrayOfByte1.length < 32) {
      localObject2 = dataError("receive size error");
      setResult(-2, (String)localObject2);
      return;
    }

    int i = readSequence(arrayOfByte1);
    boolean bool = handleLoginError(i);
    ResultPair<Integer, String> asyncResultPairPlaceholder;
    if (bool) {
      asyncResultPairPlaceholder = this.accountManager.fetchAuthResult(getContext(), i);
      setResult(((Integer)asyncResultPairPlaceholder.first).intValue(), (String)asyncResultPairPlaceholder.second);
      return;
    }

    // A header-only response carries no body.
    if (arrayOfByte1.length == 32)
    {
      return;
    }
    boolean verifyChecksum = verifyChecksum(arrayOfByte1);
    if (!verifyChecksum) {
      localObject1 = dataError("checksum error");
      setResult(-2, (String)localObject1);
      return;
    }

    byte[] arrayOfByte2 = decryptResponse(arrayOfByte1);
    JSONObject localJSONObject;
    if (arrayOfByte2 == null) {
      localObject1 = dataError("decrypt error");
      setResult(-2, (String)localObject1);
      return;
    }
    localJSONObject = parseJson(arrayOfByte2);
    if (localJSONObject == null) {
      localObject1 = dataError("json error");
      setResult(-2, (String)localObject1);
      return;
    }

    String str1 = localJSONObject.optString("ResultCode", null);
    if (TextUtils.isEmpty(str1))
    {
      localObject1 = getAbsentError("ResultCode");
      setResult(-2, (String)localObject1);
      return;
    }
    int j;
    try {
      j = Integer.parseInt(str1);
    } catch (NumberFormatException localNumberFormatException) {
      String str2;
      str2 = getFormatError("ResultCode");
      setResult(-2, str2);
      return;
    }

    String str3 = localJSONObject.optString("Result", null);
    if (j != 0) {
      setResult(j, str3);
    }
    ResultPair<String, T> localResultPair = new ResultPair<String, T>(null, null);
    boolean bool2 = parseResult(this.accountManager, j, localResultPair, localJSONObject);
    if (!bool2)
    {
      setResult(-2, (String)localResultPair.first);
    } else {
      String str4 = str3;
      if (TextUtils.isEmpty(str3)) {
        str4 = (String)localResultPair.first;
      }
      storeResult(j, str4, localResultPair.second);
    }
  }

	protected final String getAbsentError(String paramString)
	{
		return getDataError("%s %s", new Object[] { "absent", paramString });
	}

	protected final String getNetError(String paramString, Object... paramArrayOfObject) {
		Context localContext = getContext();
		int i = ResourceUtil.getStringId(localContext, "bdp_request_net_error");
		return localContext.getString(i);
	}

	protected void onComplete(int paramInt, String paramString, T paramT) {
	}

	final void onCancel(ICallback<T> paramICallback) {
		String str = "request cancel";
		LogUtils.log_release("SampleAccountKit", str);
	}

	protected final boolean handleLoginError(int paramInt) {
		switch (paramInt) {
		case 2:
			this.accountManager.setLoginTicket(this.context, "session invalid 2");
			this.accountManager.logout(getContext(), paramInt);
			break;
		case 18:
			this.accountManager.setLoginTicket(this.context, "accesstoken invalid 18");
			this.accountManager.onSessionInvalid(getContext(), paramInt);
			break;
		}
		if (paramInt != 0) {
			return true;
		}
		return false;
	}

	protected boolean parseResult(AccountManager paramAccountManager,
			int paramInt, ResultPair<String, T> paramResultPair,
			JSONObject paramJSONObject) {
		return false;
	}

	protected byte[] getSecretKey() {
		SessionData localSessionData = this.accountManager.getSession();
		if (localSessionData == null)
			return null;
		return localSessionData.getSessionSecret();
	}

	protected final String getFormatError(String paramString) {
		return getDataError("%s %s", new Object[] { "format", paramString });
	}

	final void storeResult(int paramInt, String paramString, T paramT) {
		this.resultCode = paramInt;
		this.resultDesc = paramString;
		this.result = paramT;
	}

	final String getUrl() {
		String str = getRequestPath();
		if (!TextUtils.isEmpty(str))
			this.url = str;
		return this.url;
	}

	protected final String getIllegalError(String paramString) {
		return getDataError("%s %s", new Object[] { "illegal", paramString });
	}

	protected final Context getContext() {
		return this.context;
	}

	protected final AccountManager getAccountManager()
	{
		return this.accountManager;
	}

	public final int getResultCode() {
		return this.resultCode;
	}

	public final String getResultDesc() {
		return this.resultDesc;
	}

	public final T getResult() {
		return this.result;
	}

	short getAction() {
		return this.action;
	}

  final byte[] buildRequestBody()
  {
    byte[] arrayOfByte1 = null;
    try {
      byte[] arrayOfByte2 = buildHeader();
      JSONObject localJSONObject = buildRequestJson(getAccountManager());
      String str = null;
      if (localJSONObject != null)
        str = localJSONObject.toString();
      arrayOfByte1 = dropHeader(arrayOfByte2, str);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    return arrayOfByte1;
  }
}
