/*
 * Gives the plugin loader one shared, stateless helper for file work: recursive delete, whole-file
 * copy, writing a stream or byte array to a file, existence checks, MD5 hashing and reading small
 * text files. The lazily created singleton only lets callers reach it through getInstance(). The
 * installer combines these steps: it hashes the source archive, writes the hex string to a file,
 * and later reads that file back with readText to compare it with a fresh hash.
 */
package cn.elreza.ko.plugin.framework.loader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {

    private static FileUtils instance;

    private FileUtils() {

    }

    public static FileUtils getInstance() {
        if (instance == null)
            instance = new FileUtils();
        return instance;
    }

    /**
     * Works depth-first, removing children before their directory, because a directory must be
     * empty before it can be deleted. Failed deletions are not reported.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }

    /**
     * Copies the whole source in one channel transfer starting at offset 0. I/O failures are
     * printed, not thrown, so the caller gets no signal that a copy failed.
     */
    public void copyFile(File src, File dst) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel inChannel = null, outChannel = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(dst);
            inChannel = fis.getChannel();
            outChannel = fos.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (inChannel != null) {
                    inChannel.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads chunks of up to 1024 bytes until read returns -1. The output is closed here, but the
     * input stream is left for the caller to close.
     */
    public void saveStream(InputStream istream, File dstFile)
            throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(dstFile));
        try {
            byte[] buffer = new byte[1024];
            int i = -1;
            while ((i = istream.read(buffer, 0, 1024)) != -1)
                bos.write(buffer, 0, i);
        } finally {
            bos.close();
        }
    }

    /**
     * Creates or truncates the file and transfers the array from position 0, with bytes.length as
     * the limit.
     */
    public void writeBytes(byte[] bytes, File file) throws IOException {
        ReadableByteChannel bchannel = null;
        FileOutputStream fos = null;
        FileChannel fchannel = null;
        try {
            bchannel = Channels.newChannel(new ByteArrayInputStream(bytes));
            fos = new FileOutputStream(file);
            fchannel = fos.getChannel();
            fchannel.transferFrom(bchannel, 0, bytes.length);
        } finally {
            if (fos != null) {
                fos.close();
            }
            if (bchannel != null) {
                bchannel.close();
            }
            if (fchannel != null) {
                fchannel.close();
            }
        }
    }

    public boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    /**
     * The expected value must be in computeMd5's format, which is lowercase hex with no leading
     * zeros, or it never matches.
     */
    public boolean isMd5Equal(String md5, File file)
            throws IOException, NoSuchAlgorithmException {
        return md5.equals(getInstance().computeMd5(file));
    }

    public String computeMd5(File file) throws IOException,
            NoSuchAlgorithmException {
        FileInputStream fis = new FileInputStream(file);
        try {
            FileChannel channel = fis.getChannel();
            // Maps the whole file read-only so the digest is fed directly from the mapping.
            MappedByteBuffer byteBuffer = channel.map(
                    FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            // Signum 1 reads the 16-byte digest as a positive number. Base-16 output drops leading
            // zero digits, so a digest whose first byte is 0x0A prints as 31 hex characters
            // instead of 32.
            BigInteger bi = new BigInteger(1, md5.digest());
            return bi.toString(16);
        } finally {
            fis.close();
        }
    }

    public String readText(File inputFile) throws IOException {
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(inputFile));
        try {
            StringBuilder out = new StringBuilder();
            byte[] buffer = new byte[1024];
            for (int i = bis.read(buffer); i != -1; i = bis.read(buffer)) {
                // Each chunk of up to 1024 bytes is trimmed on its own and decoded with the
                // platform default charset. For the short MD5 and signature files read here, this
                // strips trailing newlines.
                out.append(new String(buffer, 0, i).trim());
            }
            return out.toString();
        } finally {
            bis.close();
        }
    }

}
