/*
 * Computes a file's content id by passing either every byte of a small file or three fixed-size
 * samples of a large one through SHA-1, then writing the 20-byte digest as 40 hex characters. The
 * length is read once at open, and any failure is logged and gives null.
 */
package cn.elreza.ko.util;

import cn.elreza.ko.log.Logger;

import java.io.File;
import java.io.RandomAccessFile;
import java.security.MessageDigest;

/**
 * 文件内容ID (cid): SHA-1 over the whole file below 60 KB, otherwise over three 20 KB samples
 * (head, one third in, tail). Given as upper-case hex.
 */
public class CIDUtils {

    private static final Logger LOG = Logger.getLogger(CIDUtils.class);

    private static final int SAMPLE_SIZE = 0x5000;

    /**
     * @return 文件的cid, 文件不可读时为 null
     */
    public static String getCidHex(File file) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            long size = raf.length();
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[SAMPLE_SIZE];
            // The threshold is 3 × 20480 = 61440 bytes; a file of exactly 61440 bytes takes the
            // sampling branch, whose samples at 0, 20480 and 40960 cover it end to end.
            if (size < SAMPLE_SIZE * 3) {
                int read;
                while ((read = raf.read(buffer)) > 0) {
                    sha1.update(buffer, 0, read);
                }
            } else {
                // For size 100000 the samples start at 0, 33333 and 79520; because size is at
                // least 61440, no two samples overlap.
                long[] offsets = {0, size / 3, size - SAMPLE_SIZE};
                for (long offset : offsets) {
                    raf.seek(offset);
                    // readFully fills all 20480 bytes or throws EOFException, which the catch
                    // turns into null.
                    raf.readFully(buffer);
                    sha1.update(buffer);
                }
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : sha1.digest()) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            LOG.e("getCidHex.error " + file + " " + e.toString());
            return null;
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception e) {
                    LOG.e(e);
                }
            }
        }
    }
}
