/*
 * Encrypts and decrypts UTF-8 text with DES under the key held in SecurityManager, and hashes text
 * with MD5. setDesKey must run before encrypt or decrypt, because both look the key up again on
 * each call.
 */
package cn.elreza.ko.util;

import android.util.Base64;

import cn.elreza.base.security.SecurityManager;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding, Base64 text) with the key held by SecurityManager, and md5.
 */
public class EncryptUtils {

    public static void setDesKey(String key) {
        // The key goes to the SecurityManager singleton, so every later encrypt and decrypt in the
        // process uses it.
        SecurityManager.getInstance().setDesKey(key);
    }

    /**
     * @throws Exception 未设置密钥或加密失败
     */
    public static String encrypt(String plainText) throws Exception {
        byte[] data = getCipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes("UTF-8"));
        // NO_WRAP keeps the Base64 output on one line.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * @throws Exception 未设置密钥, 或数据不是本密钥加密的
     */
    public static String decrypt(String encryptedText) throws Exception {
        // Base64.DEFAULT decoding also accepts text that was wrapped across lines.
        byte[] data = getCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encryptedText, Base64.DEFAULT));
        return new String(data, "UTF-8");
    }

    private static Cipher getCipher(int mode) throws Exception {
        String key = SecurityManager.getInstance().getDesKey();
        // Without this check, key.getBytes below would throw NullPointerException instead of a
        // clear message.
        if (key == null) {
            throw new IllegalStateException("DES key is not set");
        }
        // DESKeySpec uses the first 8 bytes of the key.
        DESKeySpec keySpec = new DESKeySpec(key.getBytes("UTF-8"));
        // A key shorter than 8 UTF-8 bytes has already failed in DESKeySpec with
        // InvalidKeyException. With ECB, equal 8-byte plaintext blocks give equal ciphertext
        // blocks.
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // Each call builds its own Cipher, so encrypt and decrypt calls share no cipher state.
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        return cipher;
    }

    /**
     * @return 小写十六进制的 md5, 如 md5("") = "d41d8cd98f00b204e9800998ecf8427e"
     */
    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Failures are rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
