package cn.elreza.ko.net;

/**
 * One parsed server reply: {"status": int, "code": int, "message": String, "data": ...}. status 0
 * means success. data is the "data" field converted to the worker's result class; dataJson is that
 * field's raw text and rawJson the whole reply.
 */
public class Response<T> {
    public int status;
    public int code;
    public String message;
    public String dataJson;
    public String rawJson;
    public T data;
    /**
     * True when the reply was read from NetRequestCacheManager instead of the network.
     */
    public boolean fromLocalCache = false;

    public Response(int status, String message, String dataJson) {
        this.status = status;
        this.message = message;
        this.dataJson = dataJson;
    }

    @Override
    public String toString() {
        return rawJson != null ? rawJson : "status: " + status + ", code: " + code + ", message: " + message;
    }
}
