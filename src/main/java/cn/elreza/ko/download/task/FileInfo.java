package cn.elreza.ko.download.task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载文件信息
 *
 */
public final class FileInfo {

    /**
     * 下载文件名称
     */
    public String fileName;

    /**
     * 下载文件路径
     */
    public String filePath;

    /** 下载链接 */
    public String url;


    /**
     * 下载地址摘要
     */
    public String cid;

    /**
     * 文件长度
     */
    public long fileSize;


    /**
     * 构造下载信息
     *
     * @param url      the url
     * @param fileName the filename
     * @param filePath 文件保存路径
     * @param cid      下载地址摘要
     * @param fileSize 文件大小
     */
    public FileInfo(String url, String fileName, String filePath, String cid, long fileSize) {

        // The constructor takes url first, unlike the field order.
        this.fileName = fileName;
        this.filePath = filePath;
        this.url = url;
        this.cid = cid;
        this.fileSize = fileSize;

    }

    /**
     * 格式化信息,输出使用
     */
    @Override
    public final String toString() {

        // The key is "filepath" in lower case. A JSONException is swallowed and leaves a partial
        // object.
        JSONObject obj = new JSONObject();

        try {
            obj.put("fileName", fileName);
            obj.put("filepath", filePath);
            obj.put("url", url);
            obj.put("cid",cid);
            obj.put("fileSize",fileSize);
        } catch (JSONException e) {

        }

        return obj.toString();
    }

}
