/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: RSA public-key encryption.
 */
package com.baidu.accountsdk.core;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public class RsaUtil
{
    /**
     * Modulus and exponent as hex text; null when they do not make a key.
     */
    public static RSAPublicKey createPublicKey(String modulusHex, String exponentHex)
    {
        try
        {
            RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(modulusHex, 16), new BigInteger(exponentHex, 16));
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(spec);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * null when the text cannot be encrypted with the key.
     */
    public static byte[] encrypt(RSAPublicKey key, String text)
    {
        try
        {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
