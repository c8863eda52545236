/*
 * Stand-in for support-v4's ContextCompat, which support-v4 r7 (the served jar) does not have yet.
 * Only the member the app calls.
 */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

    public static Drawable getDrawable(Context context, int id) {
        return context.getResources().getDrawable(id, context.getTheme());
    }
}
