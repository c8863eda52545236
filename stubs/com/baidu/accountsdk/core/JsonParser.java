/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: parses a response body as JSON.
 */
package com.baidu.accountsdk.core;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.UnsupportedEncodingException;

public class JsonParser
{
    public static Object parse(byte[] data, String charset) throws JSONException, UnsupportedEncodingException
    {
        return new JSONTokener(new String(data, charset)).nextValue();
    }
}
