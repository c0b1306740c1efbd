package com.android.dahua.visitorcomponent

import java.util.regex.Pattern

internal object AngleBracketPattern {
    /**
     * Matches a single '<' or '>' character.
     */
    val pattern: Pattern = Pattern.compile("[<>]")
    val digitPattern = Pattern.compile("""\d+""")
}
