package com.calvilio.net;

import cn.elreza.ko.net.KORequestWorker;

/**
 * Sends ApiRequests and hands the parsed reply (data as T) to a ResponseHandler. Replies are read
 * as encrypted unless isResponseEncrypted is cleared.
 */
public class HttpPoster<T> extends KORequestWorker<T> {
}
