/*
 * KORequestWorker for results whose responses are not encrypted.
 */
package cn.elreza.ko.bnet.request;

import cn.elreza.ko.net.KORequestWorker;

public final class ResultRequestWorker<RESULT> extends KORequestWorker<RESULT>
{
    private ResultRequestWorker(boolean unused)
    {
        // The flag argument is ignored, and true is always passed up.
        super(true);
    }

    public ResultRequestWorker()
    {
        this(true);
        ResultRequestWorker.this.isResponseEncrypted = false;
    }
}
