/*
 * Wraps an editor's InputConnection so that a delete key press removes the character before the
 * cursor directly in a ZanyEditText. Every other key event, including the delete key's release,
 * goes to the wrapped connection.
 */
package cn.elreza.widgets;

import android.text.Selection;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

final class DeleteKeyInputConnection extends InputConnectionWrapper {
    final ZanyEditText editText;

    public DeleteKeyInputConnection(final ZanyEditText zanyEditText, final InputConnection inputConnection) {
        super(inputConnection, true);
        editText = zanyEditText;
    }

    @Override
    public final boolean sendKeyEvent(final KeyEvent keyEvent) {
        boolean result = false;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            final ZanyEditText zanyEditText = this.editText;
            final String originText = zanyEditText.getText().toString();
            final int position = zanyEditText.getSelectionStart();
            if (position != 0) {
                // Only the selection start is used. For "abc" with the cursor at 2, head is "a"
                // and end is "c", giving "ac" with the cursor at 1. At position 0 nothing is
                // deleted.
                final String head = originText.substring(0, position - 1);
                final String end = originText.substring(position, originText.length());
                final String text = head + end;
                zanyEditText.setText(text);
                Selection.setSelection(zanyEditText.getText(), position - 1);
            }
        } else {
            result = super.sendKeyEvent(keyEvent);
        }
        return result;
    }
}
