/*
 * Stand-in for the telecom SMS billing SDK's callback (com.bunoui.callback.CtePayCallBack), not
 * served.
 */
package com.bunoui.callback;

public interface CtePayCallBack
{
    void execute(int resultCode, String message);
}
