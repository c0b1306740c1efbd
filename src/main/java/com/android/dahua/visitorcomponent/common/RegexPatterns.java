package com.android.dahua.visitorcomponent.common;

import java.util.regex.Pattern;

/**
 * Patterns of what the visitor forms refuse.
 */
public final class RegexPatterns {

    /** characters the platform refuses in names and free text: markup, quotes and separators */
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[<>\"'%;&|\\\\/]");

    private RegexPatterns() {
    }

    public static Pattern getSpecialCharPattern() {
        return SPECIAL_CHAR;
    }
}
