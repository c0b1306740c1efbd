package common.android.base.lib.util;

import android.util.Base64;

/**
 * Base64 in Android's default form (lines of 76 characters, each ending in a newline).
 */
public class Base64Util {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
}
