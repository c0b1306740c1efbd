/*
 * Decodes two Base64 strings and joins them into one Base64 payload. The layout is a leading byte
 * of value 1, then the nonce bytes, then the person bytes. The result is a single line with
 * newlines removed, or "" when either input is empty.
 */
package com.mm.dahua.visual.util;

import android.text.TextUtils;

import common.android.base.lib.util.Base64Util;

public class PayloadBuilder {
    public static String buildPayload(String nonce, String person) {
        String result = "";
        do {
            if (TextUtils.isEmpty(nonce) || TextUtils.isEmpty(person)) {
                break;
            }

            byte[] nonceBytes = Base64Util.decode(nonce);
            byte[] personBytes = Base64Util.decode(person);
            // The size is both lengths plus the lead byte. For example, a 16-byte nonce and a
            // 4-byte person make 21 bytes.
            byte[] payload = new byte[nonceBytes.length + personBytes.length + 1];
            int srcPos = 0;
            payload[srcPos] = 1;
            srcPos++;
            for (int a = 0; a < nonceBytes.length;) {
                payload[srcPos++] = nonceBytes[a++];
            }
            // This equals the index where the nonce loop stopped, so the person bytes start
            // straight after the nonce.
            srcPos = nonceBytes.length + 1;
            for (int a = 0; a < personBytes.length;) {
                payload[srcPos++] = personBytes[a++];
            }
            String tmp = Base64Util.encode(payload);
            // Removes line breaks the encoder may insert, so the payload fits on one line.
            tmp = tmp.replaceAll("\n", "");
            result = tmp;
        } while (false);

        return result;
    }
}
