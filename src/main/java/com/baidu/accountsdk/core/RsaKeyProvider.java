/*
 * Supplies the RSA public key used by AccountManager, built lazily from a stored key string or,
 * when none is stored, from the built-in constant, and cached until a new key string is stored.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.text.TextUtils;

import java.security.interfaces.RSAPublicKey;

class RsaKeyProvider
{

	private static final String RSA_MODULUS = "B38B9F5D42DEF0BDEF067D3009B1E92475E130399C9DC7CC31F0361D6581D0245CB3AE5664D9337D9370C5CC842D9362F4F51A259DDF928080457A40E682A2BB";
	private static final String RSA_PUBLIC_EXPONENT = "10001";
	private RSAPublicKey publicKey;

	private static String loadStoredKey(Context context)
	{
		return PermissionUtils.getStoredRsaKey(context);
	}

	RSAPublicKey getPublicKey(Context context)
	{
		if (publicKey != null)
		{
			return publicKey;
		} else
		{
			String s = loadStoredKey(context);
			publicKey = RsaUtil.createPublicKey(TextUtils.isEmpty(s) ? "B38B9F5D42DEF0BDEF067D3009B1E92475E130399C9DC7CC31F0361D6581D0245CB3AE5664D9337D9370C5CC842D9362F4F51A259DDF928080457A40E682A2BB" : s, "10001");
			return publicKey;
		}
	}

	void setStoredKey(Context context, String s)
	{
		// Clearing the cache first makes the next getPublicKey rebuild from the new string; an
		// empty string falls back to the constant.
		publicKey = null;
		PermissionUtils.setStoredRsaKey(context, s);
	}

	RsaKeyProvider()
	{
	}
}
