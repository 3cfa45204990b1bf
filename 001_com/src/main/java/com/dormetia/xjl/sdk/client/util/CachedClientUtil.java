/*
 * Static, process-wide cache of CommonLoginInfo keyed by login name. LoginClientUtil fills it
 * after a successful login. The order list and refund builders read it for department, operator
 * and partner key data, so login must come first for the same name.
 */
package com.dormetia.xjl.sdk.client.util;

import com.dormetia.xjl.sdk.client.entity.CommonLoginInfo;

import java.util.concurrent.ConcurrentHashMap;

public class CachedClientUtil {

    private static ConcurrentHashMap<String, CommonLoginInfo> checkLoginMap = new ConcurrentHashMap<String, CommonLoginInfo>();//验证登录信息

    public static void putCommonLoginInfo(String loginName, CommonLoginInfo commonLoginInfo) {
        checkLoginMap.put(loginName, commonLoginInfo);
    }

    public static CommonLoginInfo getCommonLoginInfo(String loginName) {
        return checkLoginMap.get(loginName);
    }

    public static void clearCommonLoginInfo(String loginName) {
        if (checkLoginMap.containsKey(loginName)) {
            checkLoginMap.remove(loginName);
        }
    }

    // 已退出返回true
    public static boolean checkLogoutState(String loginName) {
        // A login name that was never stored counts as logged out, the same as one that was
        // cleared.
        return !checkLoginMap.containsKey(loginName);
    }

}
