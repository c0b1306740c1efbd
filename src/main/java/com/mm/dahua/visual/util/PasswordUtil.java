/*
 * Validates a new password against an ordered chain of rules and stops at the first one that
 * fails. It then shows that rule's message as a short Toast and returns false. A password that
 * passes every rule returns true and shows nothing.
 */
package com.mm.dahua.visual.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.mm.dss.agile.vdp.cn.R;

import java.util.regex.Pattern;

public class PasswordUtil {

    /**
     * The negative lookahead fails the whole match if any whitespace, ', ", ;, : or & appears
     * anywhere in the string.
     */
    public static Pattern excludeSpecialPattern = Pattern.compile("^(?!.*[\\s\\'\\\";:&]).*");
    public static Pattern digitPattern = Pattern.compile("[0-9]+");
    public static Pattern letterPattern = Pattern.compile("[a-zA-Z]+");
    /**
     * The lookahead only admits printable ASCII (0x21-0x7e), so "#" counts as a symbol but
     * non-ASCII characters such as "é" do not.
     */
    public static Pattern symbolPattern = Pattern.compile("(?=[\\x21-\\x7e]+)[^A-Za-z0-9]+");
    /**
     * This matches a character followed by five copies of itself. "aaaaaa1x" fails, while
     * "aaaaa1xy" passes.
     */
    public static Pattern repeatPattern = Pattern.compile("(.)\\1{5}");

    public static boolean checkPasswordValid(Context context, String password, String userName) {
        boolean result = true;
        String tip = "";
        // The do/while(false) block lets each check break out with its own tip.
        do {
            if (TextUtils.isEmpty(password)) {
                //密码不能为空
                tip = context.getString(R.string.user_password_not_empty);
                result = false;
                break;
            }

            // Length is counted in UTF-16 chars, and the range 8 to 32 is inclusive.
            if (password.length() < 8 || password.length() > 32) {
                //密码长度8到32位
                tip = context.getString(R.string.user_password_length_8_to_32);
                result = false;
                break;
            }

            // The comparison is case-sensitive. User "admin123" rejects "admin123" and "321nimda".
            // A null or empty user name becomes "", which cannot equal a non-empty password.
            if (TextUtils.equals(userName, password) || TextUtils.equals(reverseString(userName), password)) {
                //密码不能与用户名相同或相反
                tip = context.getString(R.string.user_password_not_name);
                result = false;
                break;
            }

            if (!excludeSpecialPattern.matcher(password).find()) {
                //密码不能包含空白字符、单引号、双引号、分号、冒号、&
                tip = context.getString(R.string.user_password_exclude_special_symbol);
                result = false;
                break;
            }

            if (repeatPattern.matcher(password).find()) {
                //不能有连续6个相同的字符
                tip = context.getString(R.string.user_password_character_6_time);
                result = false;
                break;
            }

            // Counts character classes present. "abcdefgh" scores 1 and is rejected, while
            // "abcdefg1" scores 2 and passes.
            int cnt = 0;
            if (digitPattern.matcher(password).find()) {
                //包含0~9
                cnt++;
            }
            if (letterPattern.matcher(password).find()) {
                //包含a~z或A~Z
                cnt++;
            }
            if (symbolPattern.matcher(password).find()) {
                //包含符号
                cnt++;
            }
            if (cnt < 2) {
                //密码至少包含数字、字母、符号中的两种
                tip = context.getString(R.string.user_password_2_type_character);
                result = false;
                break;
            }
        } while (false);

        if (!result && !TextUtils.isEmpty(tip)) {
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        }

        return result;
    }

    public static String reverseString(String source) {
        // Null or empty input returns "", so callers never receive null.
        if (TextUtils.isEmpty(source)) {
            return  "";
        }

        return new StringBuilder(source).reverse().toString();
    }
}
