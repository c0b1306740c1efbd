/*
 * Opens an encrypted SQLCipher database through ORMLite and creates the LoginedUser and Call
 * tables if they do not exist yet. It caches one DAO per entity class, keyed by simple class name.
 * close() empties the cache, so the next getDao call fetches a new DAO.
 */
package com.mm.dahua.visual.db.sqlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.sqlcipher.android.TableUtils;
import com.j256.ormlite.sqlcipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.mm.dahua.visual.db.Call;
import com.mm.dahua.visual.db.LoginedUser;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

 class VisualDbHelper extends OrmLiteSqliteOpenHelper {
	private Map<String, Dao> daoCache = new HashMap<>();


	public VisualDbHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
		// The third argument is the passphrase SQLCipher uses to open the file. Existing database
		// files open only with the passphrase they were created with.
		super(context, databaseName, "DB_PASSWORD_PLACEHOLDER", factory, databaseVersion);
	}


	@Override
	public synchronized void close() {
		super.close();
		daoCache.clear();
	}

	@Override
	public synchronized Dao getDao(Class clazz) {
		Dao dao = null;
		// The key is the simple name, for example "Call".
		String className = clazz.getSimpleName();
		if (!daoCache.containsKey(className)) {
			try {
				dao = super.getDao(clazz);
				daoCache.put(className, dao);
			} catch (SQLException e) {
				// A failed lookup is not cached. This call returns null, and the next call tries
				// again.
				e.printStackTrace();
			}

		} else {
			dao = daoCache.get(className);
		}

		return dao;
	}

	@Override
	public void onCreate(SQLiteDatabase androidDatabase, ConnectionSource source) {
		try {
			// createTableIfNotExists makes this step a no-op for any table that already exists.
			TableUtils.createTableIfNotExists(source, LoginedUser.class);
			TableUtils.createTableIfNotExists(source, Call.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
	}

}
