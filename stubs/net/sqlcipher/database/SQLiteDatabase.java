package net.sqlcipher.database;

import android.content.Context;

/**
 * Stand-in for SQLCipher's database class, whose native code runs only on Android devices. The
 * app's database is Android's own SQLite here (see ORMLite's SQLCipher helper in stubs/), so this
 * type only marks the helper's callbacks, and there are no native libraries to load.
 */
public class SQLiteDatabase {

    public interface CursorFactory {
    }

    public static void loadLibs(Context context) {
    }
}
