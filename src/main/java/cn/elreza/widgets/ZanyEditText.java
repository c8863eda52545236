/*
 * EditText that wraps every input connection in a DeleteKeyInputConnection and offers a helper
 * that paints a random opaque background color. The text-change and context-menu overrides only
 * call the base class.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.Random;

public class ZanyEditText extends EditText {

    private Random random = new Random();

    public ZanyEditText(final Context context) {
        super(context);
    }

    public ZanyEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ZanyEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo outAttrs) {
        // The wrapper is built around the base class's connection, and the wrapper is what the
        // input method receives.
        return new DeleteKeyInputConnection(this, super.onCreateInputConnection(outAttrs));
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

    }

    @Override
    public boolean onTextContextMenuItem(final int id) {
        return super.onTextContextMenuItem(id);
    }

    public void setRandomBackgroundColor() {
        // Each channel is drawn from 0 to 255 inclusive because nextInt(256) excludes 256; a
        // single Random instance is reused across calls.
        setBackgroundColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
    }

}
