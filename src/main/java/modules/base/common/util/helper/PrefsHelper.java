package modules.base.common.util.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences store. Every screen, the business layer and the push module read and
 * write their keys here, so a key written by one is seen by the others.
 */
public class PrefsHelper {

    private static final String PREFS_NAME = "visual_intercom_prefs";
    private static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";

    private static PrefsHelper instance;

    private final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsHelper(context);
        }
        return instance;
    }

    public static PrefsHelper with(Context context) {
        return getInstance(context);
    }

    /**
     * Reads the store once so that later reads on the main thread find it loaded.
     */
    public void prepare() {
        prefs.getAll();
    }

    public String getDeviceId() {
        return getString(KEY_DEVICE_ID);
    }

    public void setDeviceId(String deviceId) {
        putString(KEY_DEVICE_ID, deviceId);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * @return the stored text, or "" when the key is absent
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
