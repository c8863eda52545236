/*
 * Stand-in for a class of the vendor passport SDK (com.baidu.sapi2), not served: the fast-login
 * ways offered on the login page.
 */
package com.baidu.sapi2.utils.enums;

public enum FastLoginFeature
{
    SINA_WEIBO, QQ, WEIXIN
}
