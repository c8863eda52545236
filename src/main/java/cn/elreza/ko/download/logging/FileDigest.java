package cn.elreza.ko.download.logging;

import cn.elreza.ko.util.CIDUtils;

import java.io.File;

/**
 * 下载文件校验: 计算文件的cid, 与下载任务的cid比较
 */
public class FileDigest {

    /**
     * @param file 文件
     * @return 文件的cid (十六进制), 失败时为空串
     */
    public static String digest(File file) {
        String cid = CIDUtils.getCidHex(file);
        return cid == null ? "" : cid;
    }
}
