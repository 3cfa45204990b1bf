/*
 * Directory path helpers.
 */
package com.syrovia.common;

public abstract class DzDirectory {
    /** 确保路径以 "/" 结尾；null 视为空路径 */
    public static String safePath(String path) {
        if (path == null) path = "";
        return path.endsWith("/") ? path : path + "/";
    }
}
