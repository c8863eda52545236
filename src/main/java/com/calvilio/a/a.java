package com.calvilio.a;

/**
 * URL path segments of the SDK's server APIs, looked up by index. The segments are kept hidden in
 * the shipped SDK and none is restored here, so every API sits at its host's root: each index
 * gives the empty segment.
 */
public class a
{
    public static String b(int index)
    {
        return "";
    }
}
