package com.android.volley;

import android.content.Context;

import com.android.volley.toolbox.Volley;

/**
 * Holds the one request queue of the process. It is created by the first getQueue call that
 * passes a context; getQueue() without one returns it, or null before that.
 */
public class VolleyUtil {
    private static RequestQueue queue;

    public static synchronized RequestQueue getQueue() {
        return queue;
    }

    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return queue;
    }

    /**
     * ua is not needed by the queue: each request sets its own User-Agent header.
     */
    public static synchronized RequestQueue getQueue(Context context, String ua) {
        return getQueue(context);
    }
}
