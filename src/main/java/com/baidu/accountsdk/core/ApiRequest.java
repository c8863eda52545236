/*
 * Builds the binary request body for an account API call and decodes the binary reply into a
 * result code, description and typed result. A request is a 64-byte header carrying the session
 * key, protocol version, encode type, action and app id. The request JSON follows, encoded raw,
 * gzipped or AES-encrypted, with four check characters tied to that payload. A reply is Base64
 * text whose decoded bytes hold a 32-byte header with a status field, check characters and the
 * encode type, then the encoded JSON body. Subclasses supply the URL path, request JSON and result
 * parsing; the session data held by AccountManager supplies both keys.
 */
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
	/**
	 * The three encode types accepted by setEncryptType and by byte 0 of a reply.
	 */
	public static final int ENCODE_RAW = 0;
	public static final int ENCODE_GZIP = 1;
	public static final int ENCODE_AES = 4;
	private static final String CHARSET = "utf-8";
	/**
	 * Size of the request header built by buildHeader; replies use a 32-byte header instead.
	 */
	private static final int HEADER_LENGTH = 64;
	private static final int CHECKSUM_LENGTH = 32;
	private int resultCode;
	private String resultDesc;
	private T result;
	private String url;
	private AccountManager accountManager;
	/**
	 * -1 marks action, appId and encodeType as unset, and buildHeader leaves their bytes zero in
	 * that case.
	 */
	private short action = -1;
	private Context context;
	private int appId = -1;
	private int encodeType = -1;

	protected ApiRequest(Context paramContext, String paramString,
			AccountManager paramAccountManager) {
		this.url = paramString;
		// Keeps the application context, which lives as long as the process, rather than the
		// caller's context.
		this.context = paramContext.getApplicationContext();
		this.accountManager = paramAccountManager;
		// Read once here; a zero from an AccountManager not yet initialised is still written to
		// the header, since only -1 is skipped.
		this.appId = this.accountManager.getAppId();
	}

	private String getChannelId(Context paramContext) {
		return this.accountManager.getChannelId(paramContext);
	}

	protected static void addHeader(String name, String value,
			HttpURLConnection paramHttpURLConnection) {
		// Values are percent-encoded by Uri.encode, so a value such as "A B" goes out as "A%20B".
		paramHttpURLConnection.addRequestProperty(name,
				Uri.encode(value));
	}

	/**
	 * Type 0 copies the slice, 1 gunzips it, 4 AES-decrypts it with the session secret, and any
	 * other type yields null. Case 4 falls out of the switch to the final return.
	 */
	private byte[] decodeByType(int type, byte[] data, int offset, int length)
	{
		switch (type)
		{
		default:
			return null;
		case 1:
		      return gunzip(data, offset, length);
		case 0:
		      byte[] arrayOfByte = new byte[length];
		      System.arraycopy(data, offset, arrayOfByte, 0, length);
		      return arrayOfByte;
		case 4:
		}
		return aesDecrypt(getSecretKey(), data, offset, length);
	}

	/**
	 * Reads in 1024-byte chunks until end of stream; any exception, including bad gzip data,
	 * yields null, and the stream is closed in finally either way.
	 */
	private static byte[] gunzip(byte[] data, int offset, int length) {
		GZIPInputStream localGZIPInputStream = null;
		byte[] unzipped;
		try {
			ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(length);
			localGZIPInputStream = new GZIPInputStream(new ByteArrayInputStream(data, offset, length));
			byte[] buffer = new byte[1024];
			while (true)
			{
			int i = localGZIPInputStream.read(buffer);
			if (i == -1)
			{
				unzipped = localByteArrayOutputStream.toByteArray();
				localByteArrayOutputStream.close();
				return unzipped;
			}
			localByteArrayOutputStream.write(buffer, 0, i);
			}
		}
		catch (Exception localException) {
			return null;
		} finally {
			if (localGZIPInputStream != null) {
				try {
					localGZIPInputStream.close();
				} catch (IOException closeException) {
				}
			}
		}
	}

	// Stores a random offset and four characters of the encoded payload's text in the header, then appends the payload.
	private byte[] dropHeader(byte[] paramArrayOfByte, String paramString) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		// With no JSON text, the 64-byte header alone is returned as the body.
		if (!TextUtils.isEmpty(paramString))
		{
			byte[] payload = encodePayload(paramString);
			// Offset is in 0..28, and the encoded text must be at least offset + 4 characters
			// long, else the whole body becomes null. Example: offset 5 stores 5 at byte 37 and
			// characters 5 to 8 of the text at bytes 38 to 41.
			int i = new Random().nextInt(29);
			paramArrayOfByte[37] = ((byte)i);
			String str = ByteTextEncoder.encode(payload);
			if ((str == null) || (str.length() < i + 4)) {
				paramArrayOfByte = null;
			} else {
				byte[] checkChars = str.substring(i, i + 4).getBytes(CHARSET);
				System.arraycopy(checkChars, 0, paramArrayOfByte, 38, 4);
				byte[] packet = new byte[paramArrayOfByte.length + payload.length];
				System.arraycopy(paramArrayOfByte, 0, packet, 0, paramArrayOfByte.length);
				System.arraycopy(payload, 0, packet, paramArrayOfByte.length, payload.length);
				paramArrayOfByte = packet;
			}
		}
		return paramArrayOfByte;
	}

	private static byte[] aesEncrypt(byte[] key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		// A missing session secret surfaces as IllegalArgumentException, which buildRequestBody
		// catches and turns into a null body.
		if (key == null) {
			throw new IllegalArgumentException("Invalid Session");
		}
		return AesCipher.encrypt(key, data);
	}

	private static byte[] aesDecrypt(byte[] key, byte[] data, int offset, int length)
	{
		// Here the exception reaches decryptResponse, which catches it and returns null; cipher
		// failures are swallowed below and also give null.
		if (key == null) {
			throw new IllegalArgumentException("Invalid Session");
		}
		byte[] encrypted = new byte[length];
		System.arraycopy(data, offset, encrypted, 0, length);
		byte[] decrypted = null;
		try
		{
			decrypted = AesCipher.decrypt(key, encrypted);
		} catch (Exception localException) {
		}
		return decrypted;
	}

	/**
	 * Header values in order: platform, SDK version, OS release, device model, screen resolution
	 * as width x height (such as 1080x1920), Wi-Fi flag, root flag and channel id. Debug and
	 * SDKType are added only for the debug domain and for a type other than -1.
	 */
	private void addCommonHeaders(HttpURLConnection paramHttpURLConnection)
	{
		addHeader("Platform", "2", paramHttpURLConnection);
		addHeader("SDKVersion", "1.0.0", paramHttpURLConnection);
		addHeader("FWVersion", Build.VERSION.RELEASE, paramHttpURLConnection);
		addHeader("PhoneType", Build.MODEL, paramHttpURLConnection);
		DisplayMetrics localDisplayMetrics = this.context.getResources().getDisplayMetrics();
		addHeader("Resolution", localDisplayMetrics.widthPixels + "x" + localDisplayMetrics.heightPixels, paramHttpURLConnection);
		boolean wifiAvailable = isWifiAvailable(this.context);
		int i = wifiAvailable ? 1 : 0;
		addHeader("Network", String.valueOf(i), paramHttpURLConnection);
		boolean rooted = isRooted();
		int j = rooted ? 1 : 0;
		addHeader("Jailbreak", String.valueOf(j), paramHttpURLConnection);
		addHeader("ChannelID", getChannelId(this.context), paramHttpURLConnection);
		if (AccountConfig.domain == BDAccountSetting.Domain.DOMAIN_DEBUG)
		{
			addHeader("Debug", "1", paramHttpURLConnection);
		}
		int k = SdkTypeUtil.getSdkType(this.context);
		if (k != -1)
		{
			addHeader("SDKType", String.valueOf(k), paramHttpURLConnection);
		}
	}

  private static boolean isWifiAvailable(Context paramContext)
  {
    // Type 1 is ConnectivityManager.TYPE_WIFI; the result is true only when that network is
    // present, available and connected, so mobile data alone reports 0.
    ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getSystemService("connectivity");
    NetworkInfo wifiInfo = localConnectivityManager.getNetworkInfo(1);
    if ((wifiInfo != null) && (wifiInfo.isAvailable()) && (wifiInfo.isConnected())) {
      return true;
    }

    return false;
  }

  private byte[] decryptResponse(byte[] paramArrayOfByte)
  {
    // Any exception during decoding, such as a null session secret for type 4, is printed and
    // gives null.
    int i = readEncryptType(paramArrayOfByte);
    byte[] arrayOfByte = null;
    try {
      arrayOfByte = decodeByType(i, paramArrayOfByte, 32, paramArrayOfByte.length - 32);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    return arrayOfByte;
  }

  /**
   * Byte 7 of the reply is an offset into the encoded text of the body, and bytes 8 to 11 hold
   * four characters that must match, ignoring case, the four at that offset. An offset past the
   * text gives false; a negative byte makes substring throw, which is caught and also gives false.
   */
  private boolean verifyChecksum(byte[] paramArrayOfByte)
  {
    boolean bool = false;
    try
    {
      byte[] body = new byte[paramArrayOfByte.length - 32];
      System.arraycopy(paramArrayOfByte, 32, body, 0, body.length);
      String bodyText = ByteTextEncoder.encode(body);
      if (bodyText != null) {
        int i = paramArrayOfByte[7];
        if (i + 4 <= bodyText.length()) {
          String bodyCheckChars = bodyText.substring(i, i + 4);
          String headerCheckChars = new String(paramArrayOfByte, 8, 4, CHARSET);
          boolean equalsIgnoreCase = headerCheckChars.equalsIgnoreCase(bodyCheckChars);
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
    // Key placed in header bytes 0 to 31; null when no session is set, leaving those bytes zero.
    return localSessionData == null ? null : localSessionData.getSessionKey();
  }

  private byte[] base64Decode(byte[] paramArrayOfByte)
  {
    byte[] arrayOfByte = null;
    try {
      // Flag 0 is Base64.DEFAULT; malformed input makes decode throw, which is printed and gives
      // null.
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
    // Type 1 compresses the string itself and type 4 encrypts it with the session secret; an unset
    // type (-1) gives null.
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
    byte[] compressed = null;
    try {
      byte[] raw = paramString.getBytes(CHARSET);
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      GZIPOutputStream localGZIPOutputStream = new GZIPOutputStream(localByteArrayOutputStream);
      localGZIPOutputStream.write(raw);
      localGZIPOutputStream.flush();
      localGZIPOutputStream.close();
      compressed = localByteArrayOutputStream.toByteArray();
    } catch (IOException localIOException) {
      localIOException.printStackTrace();
    }
    return compressed;
  }

  /**
   * Reads the four bytes at offsets 3 to 6 as an int; handleResponse treats any nonzero value as
   * an error status.
   */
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
    // Layout: 0-31 session key, 32-33 protocol version 3, 34 encode type, 35-36 action, 37-41
    // filled later by dropHeader, 42-45 app id, rest zero. The session key copy needs at least 32
    // key bytes.
    byte[] header = new byte[64];
    Arrays.fill(header, (byte)0);
    byte[] sessionKey = getSessionKey();
    if (sessionKey != null)
      System.arraycopy(sessionKey, 0, header, 0, 32);

    System.arraycopy(ByteUtil.shortToBytes((short)3), 0, header, 32, 2);
    if (this.encodeType != -1)
      header[34] = ((byte)this.encodeType);

    if (this.action != -1)
      System.arraycopy(ByteUtil.shortToBytes(this.action), 0, header, 35, 2);

    if (this.appId != -1)
      System.arraycopy(ByteUtil.intToBytes(this.appId), 0, header, 42, 4);

    return header;
	}

	/**
	 * Default null keeps the URL passed to the constructor; see getUrl.
	 */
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
		// The formatted text is inserted into the bdp_request_data_error string resource.
		return localContext.getString(i, String.format(paramString, paramArrayOfObject));
	}

	/**
	 * Default null makes buildRequestBody send the 64-byte header with no payload.
	 */
	protected JSONObject buildRequestJson(AccountManager paramAccountManager)
			throws JSONException {
		return null;
	}

	protected final void setEncryptType(int paramInt) {
		this.encodeType = paramInt;
		// The field is assigned before the check, so an unknown type is stored and then rejected
		// with a RuntimeException.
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

  /**
   * The callback runs before onComplete; if it throws, the exception is printed and onComplete is
   * skipped.
   */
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
    String error;
    // Each failure below sets result code -2 with a localised message and stops, leaving the typed
    // result untouched.
    if (paramArrayOfByte.length == 0) {
      error = dataError("receive size error");
      setResult(-2, error);
      return;
    }
    byte[] packet = base64Decode(paramArrayOfByte);
    String decodeError;
    if (packet == null) {
      decodeError = dataError("decrypt error");
      setResult(-2, decodeError);
      return;
    }
    if (packet.length < 32) {
      decodeError = dataError("receive size error");
      setResult(-2, decodeError);
      return;
    }

    // A nonzero status, including 2 and 18 which also clear login state, replaces the body with
    // the result from AccountManager.fetchAuthResult.
    int i = readSequence(packet);
    boolean bool = handleLoginError(i);
    ResultPair<Integer, String> asyncResultPairPlaceholder;
    if (bool) {
      asyncResultPairPlaceholder = this.accountManager.fetchAuthResult(getContext(), i);
      setResult(((Integer)asyncResultPairPlaceholder.first).intValue(), (String)asyncResultPairPlaceholder.second);
      return;
    }

    // A header-only response carries no body.
    if (packet.length == 32)
    {
      // Nothing is stored here, so the result fields keep their earlier values.
      return;
    }
    boolean verifyChecksum = verifyChecksum(packet);
    if (!verifyChecksum) {
      error = dataError("checksum error");
      setResult(-2, error);
      return;
    }

    byte[] decrypted = decryptResponse(packet);
    JSONObject localJSONObject;
    if (decrypted == null) {
      error = dataError("decrypt error");
      setResult(-2, error);
      return;
    }
    localJSONObject = parseJson(decrypted);
    if (localJSONObject == null) {
      error = dataError("json error");
      setResult(-2, error);
      return;
    }

    // ResultCode arrives as a string; absent or empty text and a non-integer value each give -2
    // with their own message.
    String resultCodeText = localJSONObject.optString("ResultCode", null);
    if (TextUtils.isEmpty(resultCodeText))
    {
      error = getAbsentError("ResultCode");
      setResult(-2, error);
      return;
    }
    int j;
    try {
      j = Integer.parseInt(resultCodeText);
    } catch (NumberFormatException localNumberFormatException) {
      String formatError;
      formatError = getFormatError("ResultCode");
      setResult(-2, formatError);
      return;
    }

    String resultText = localJSONObject.optString("Result", null);
    if (j != 0) {
      setResult(j, resultText);
    }
    // parseResult fills first with a description and second with the typed result; on failure
    // first becomes the error text stored with code -2. On success an empty Result text falls back
    // to first.
    ResultPair<String, T> localResultPair = new ResultPair<String, T>(null, null);
    boolean parsed = parseResult(this.accountManager, j, localResultPair, localJSONObject);
    if (!parsed)
    {
      setResult(-2, (String)localResultPair.first);
    } else {
      String desc = resultText;
      if (TextUtils.isEmpty(resultText)) {
        desc = (String)localResultPair.first;
      }
      storeResult(j, desc, localResultPair.second);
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

	/**
	 * Code 2 notifies the invalid listener and clears both session and login; 18 notifies and
	 * clears only the login. Every nonzero code returns true, so for example 5 clears nothing but
	 * still takes the fetchAuthResult path.
	 */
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

	/**
	 * Default false means every reply with a body ends as code -2 until a subclass overrides it.
	 */
	protected boolean parseResult(AccountManager paramAccountManager,
			int paramInt, ResultPair<String, T> paramResultPair,
			JSONObject paramJSONObject) {
		return false;
	}

	/**
	 * AES key for payloads, distinct from the session key copied into the header.
	 */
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
		// A non-empty path replaces the stored URL permanently, so later calls return it even if
		// getRequestPath later comes back empty.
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

  /**
   * Any exception from the JSON builder or payload encoding is printed and gives a null body.
   */
  final byte[] buildRequestBody()
  {
    byte[] requestBody = null;
    try {
      byte[] header = buildHeader();
      JSONObject localJSONObject = buildRequestJson(getAccountManager());
      String str = null;
      if (localJSONObject != null)
        str = localJSONObject.toString();
      requestBody = dropHeader(header, str);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    return requestBody;
  }
}
