package com.j256.ormlite.sqlcipher.android;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * Stand-in for the SQLCipher flavour of ORMLite's table utilities: hands on to ORMLite's own.
 */
public class TableUtils {

    public static <T> int createTableIfNotExists(ConnectionSource connectionSource, Class<T> dataClass)
            throws SQLException {
        return com.j256.ormlite.table.TableUtils.createTableIfNotExists(connectionSource, dataClass);
    }
}
