/*
 * Copies a file out of the app's assets into an app directory the first time it is asked for, and
 * returns its path on disk. Later calls find that copy and return it straight away. The
 * getClonedFile overloads all lead to the four-argument form. That form finds a Context, picks the
 * directory by mode, copies to a ".tmp" file and then renames it. getFiles lists the names in one
 * asset folder that match a wildcard and returns them with the folder prefixed.
 */
package com.syrovia.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 读取Asset内容，并缓存到 App 的专用路径下面
 */

public abstract class DzAssets
{
    /**
     * Selects the "fonts" directory, opened world-readable before Android 7 (which refuses that
     * mode) and private from then on; any other non-zero mode opens
     * "assets_pub" and passes the caller's value to getDir as the directory mode.
     */
    public static final int MODE_SHAREDFONTS = 5601;

    public static final DzLog          Log         = DzLog.getLog("DzCommon");

    /**
     * 得到asset中的文件在App中保存的路径。
     * @param fileName 文件名
     * @return 返回文件路径，如果文件不存在或者出错会返回null
     */
    public static String getClonedFile(String fileName) {
        return getClonedFile(null, fileName, 0);
    }

    /**
     * 得到asset中的文件在App中保存的路径。
     * @param context 上下文
     * @param fileName 文件名
     * @return 返回文件路径，如果文件不存在或者出错会返回null
     */
    public static String getClonedFile(Context context, String fileName) {
        return getClonedFile(context, fileName, 0);
    }

    /**
     * 得到asset中的文件在App中保存的路径。
     * @param fileName 文件名
     * @param mode 0 保存到私有目录；MODE_SHAREDFONTS 保存到共享字体目录；其他值作为目录模式保存到公共目录
     * @return 返回文件路径，如果文件不存在或者出错会返回null
     */
    public static String getClonedFile(String fileName, int mode) {
        return getClonedFile(null, fileName, mode);
    }

    /**
     * 得到asset中的文件在App中保存的路径。
     * @param context 上下文
     * @param fileName 文件名
     * @param mode 0 保存到私有目录；MODE_SHAREDFONTS 保存到共享字体目录；其他值作为目录模式保存到公共目录
     * @return 返回文件路径，如果文件不存在或者出错会返回null
     */
    public static String getClonedFile(Context context, String fileName, int mode) {
        if (TextUtils.isEmpty(fileName)) return null;
        // When no Context is passed, the application context is used; without either there is
        // nowhere to copy to, so null is returned.
        if (context == null) {
            context = DzApplication.getContext();
            if (context == null) return null;
        }

        String outPath = null;
        // The lock covers only the directory lookup and creation done by getDir, not the copy
        // below.
        synchronized(DzAssets.class) {
            String modeName = "assets";
            // For case 0 and the default branch, the caller's mode goes to getDir unchanged.
            int outMode = mode;

            switch (mode) {
            case 0:
                break;
            case MODE_SHAREDFONTS:
                modeName = "fonts";
                outMode = Build.VERSION.SDK_INT >= 24 ? Context.MODE_PRIVATE : Context.MODE_WORLD_READABLE;
                break;
            default:
                modeName = "assets_pub";
                break;
            }
            outPath = context.getDir(modeName, outMode).getAbsolutePath();
        }
        outPath = DzDirectory.safePath(outPath) + fileName;

        // Once a copy exists it is returned without comparing it to the asset, so a changed asset
        // is never copied again under the same name.
        if (DzFile.exists(outPath)) return outPath;

        // Writing to a separate ".tmp" path means a copy cut off partway never appears under
        // outPath, so the exists check above cannot accept a truncated file.
        String tmpPath = outPath + "." + android.os.Process.myPid() + "." + Thread.currentThread().getId() + ".tmp";

        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            // If the copy fails, the partial temp file is removed so a later call starts fresh.
            if (!DzFile.copy(is, tmpPath)) {
                DzFile.delete(tmpPath);
                return null;
            }
            (new File(tmpPath)).renameTo(new File(outPath));
            return outPath;
        } catch (IOException e) {
            // Reached when the asset cannot be opened or read, for example a name not present in
            // the assets; the temp file is removed and null returned.
            Log.e("", "DzAssets.getClonedFile(%s) failed for %s", fileName, e.toString());
            DzFile.delete(tmpPath);
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static ArrayList<String> getFiles(String searchPath) {
        Context context = DzApplication.getContext();
        if (context == null) return null;
        // A null searchPath becomes an empty string, so the name part falls back to "*" and the
        // search lists everything DzFile.getFilePath yields for an empty path.
        if (searchPath == null) searchPath = "";

        String prevPath = DzFile.getFilePath(searchPath);
        String nameExpr = DzFile.getFileName(searchPath);
        if (TextUtils.isEmpty(nameExpr)) nameExpr = "*";

        Pattern pat = DzFile.getPattern(nameExpr);

        try {
            ArrayList<String> alRet = new ArrayList<String>();

            String[] sub = context.getAssets().list(prevPath);
            if (sub != null && sub.length > 0) {
                for (String name: sub) {
                    // Each match is returned with prevPath in front, in the same form that
                    // getClonedFile takes as an asset name.
                    if (pat.matcher(name).matches()) alRet.add(prevPath + name);
                }
            }
            // No matches gives an empty list; null means no Context or a failure while listing.
            return alRet;
        } catch (Throwable e) {
            Log.e("", "DzAssets.getFiles(%s) failed for %s", searchPath, e.toString());
            return null;
        }
    }

}
