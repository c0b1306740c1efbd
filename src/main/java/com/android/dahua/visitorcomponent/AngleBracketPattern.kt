/*
 * Holds two precompiled regexes: one matches a single '<' or '>' character, the other matches a
 * run of one or more digits.
 */
package com.android.dahua.visitorcomponent

import java.util.regex.Pattern

internal object AngleBracketPattern {
    private val pattern: Pattern = Pattern.compile("[<>]")
    fun getPattern(): Pattern = pattern
    val digitPattern = Pattern.compile("""\d+""")
}
