/*
 * Stand-in for the vendor platform SDK's result callback (com.baidu.bdgame.sdk.obf.n, an
 * obfuscated vendor name), not served.
 */
package com.baidu.bdgame.sdk.obf;

public interface n<T>
{
    void a(int resultCode, String resultDesc, T result);
}
