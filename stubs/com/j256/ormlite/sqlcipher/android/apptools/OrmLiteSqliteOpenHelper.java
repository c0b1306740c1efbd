package com.j256.ormlite.sqlcipher.android.apptools;

import android.content.Context;

import com.j256.ormlite.support.ConnectionSource;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Stand-in for the SQLCipher flavour of ORMLite's open helper. It hands on to ORMLite's Android
 * helper over Android's own SQLite; the password, which only SQLCipher's encryption uses, is not
 * applied.
 */
public abstract class OrmLiteSqliteOpenHelper extends com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper {

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, String password,
                                   SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, null, databaseVersion);
    }

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                                   int oldVersion, int newVersion);

    @Override
    public final void onCreate(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource) {
        onCreate(new SQLiteDatabase(), connectionSource);
    }

    @Override
    public final void onUpgrade(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource,
                                int oldVersion, int newVersion) {
        onUpgrade(new SQLiteDatabase(), connectionSource, oldVersion, newVersion);
    }
}
