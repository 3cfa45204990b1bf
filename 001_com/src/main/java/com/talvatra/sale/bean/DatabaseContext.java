/*
 * Wraps a Context to hand to an SQLiteOpenHelper: both openOrCreateDatabase overrides resolve the
 * name through getDatabasePath, so the parent directory is created before SQLite opens the file.
 */
package com.talvatra.sale.bean;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.talvatra.sale.BuildConfig;

import java.io.File;

/**
 * 让 SQLiteOpenHelper 使用绝对路径的数据库文件（默认的 Context 只接受文件名）。
 * 应用数据目录 /data/data/{APPLICATION_ID} 下的路径按本应用实际的数据目录解析
 * （多用户设备上为 /data/user/N/...），其他绝对路径原样使用；所在目录不存在时创建。
 */
public class DatabaseContext extends ContextWrapper {

    private static final String APP_DATA_DIR = "/data/data/" + BuildConfig.APPLICATION_ID;

    public DatabaseContext(Context base) {
        super(base);
    }

    @Override
    public File getDatabasePath(String name) {
        // Names without a leading separator keep the default databases-directory location.
        if (!name.startsWith(File.separator)) {
            return super.getDatabasePath(name);
        }
        File dbFile;
        if (name.startsWith(APP_DATA_DIR + File.separator)) {
            // The +1 skips the separator after the prefix: APP_DATA_DIR + "/db/a.db" becomes the
            // file db/a.db under dataDir.
            dbFile = new File(getApplicationInfo().dataDir, name.substring(APP_DATA_DIR.length() + 1));
        } else {
            dbFile = new File(name);
        }
        File dir = dbFile.getParentFile();
        if (dir != null && !dir.exists()) {
            // If the directories cannot be made, the error surfaces when SQLite opens the file.
            dir.mkdirs();
        }
        return dbFile;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
                                               DatabaseErrorHandler errorHandler) {
        // Same path resolution as above, with the error handler passed on to SQLite.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
    }
}
