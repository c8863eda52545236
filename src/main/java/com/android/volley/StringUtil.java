package com.android.volley;

/**
 * String helpers for request URLs.
 */
public class StringUtil {
    /**
     * Makes a URL fit for a request: trims it and escapes the spaces inside it, e.g.
     * "http://h/a b.do" becomes "http://h/a%20b.do".
     */
    public static String preUrl(String url) {
        if (url == null) {
            return null;
        }
        return url.trim().replace(" ", "%20");
    }
}
