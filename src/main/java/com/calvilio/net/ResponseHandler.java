package com.calvilio.net;

import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * Callback of an HttpPoster request whose reply data is a T.
 */
public class ResponseHandler<T> extends SimpleRequestCallback<T> {
}
