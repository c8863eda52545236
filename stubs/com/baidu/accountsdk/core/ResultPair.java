/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: a pair of values.
 */
package com.baidu.accountsdk.core;

public class ResultPair<A, B>
{
    public A first;
    public B second;

    public ResultPair(A first, B second)
    {
        this.first = first;
        this.second = second;
    }
}
