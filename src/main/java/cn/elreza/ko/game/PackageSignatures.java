/*
 * Reads the app's first signing certificate bytes through PackageManager with GET_SIGNATURES.
 * md5Matches tells whether the MD5 digest of some bytes equals an expected digest. A package that
 * cannot be found gives null instead of throwing.
 */
package cn.elreza.ko.game;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import cn.elreza.ko.log.Logger;

import java.security.MessageDigest;
import java.util.Arrays;

public class PackageSignatures {

    private static final Logger LOGGER = Logger.getLogger(PackageSignatures.class);

    /**
     * 获取当前应用的签名字节
     */
    public static byte[] getSignatureBytes(Context context) {
        final String packageName = context.getApplicationInfo().packageName;
        return readSignatureBytes(context, packageName);
    }

    /**
     * 读取指定包名的签名字节
     *
     * @return 应用签名的原始数据
     */
    private static byte[] readSignatureBytes(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // NameNotFoundException is logged, which leaves packageInfo and the result null.
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            LOGGER.e(e);
        }
        byte[] signatures = null;
        if (packageInfo != null) {
            Signature[] sIgnatures = packageInfo.signatures;
            // Only the first signature is read.
            signatures = sIgnatures[0].toByteArray();
        }
        return signatures;
    }

    /**
     * Hashes bytes with MD5 and compares the 16-byte digest to signature with Arrays.equals. An
     * expected value of any other length, or null, never matches. Any exception, such as null
     * input, gives false.
     */
    public static boolean md5Matches(byte[] bytes, byte[] signature) {
        boolean result = false;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes);
            byte[] digest = md5.digest();
            if (Arrays.equals(signature, digest)) {
                result = true;
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }
}
