package com.common.lib.utils.ext

import com.common.lib.base.util.TimeUtils

/** A time as the screens show it (TimeUtils) to milliseconds. */
fun String.toTimeMillis(): Long = TimeUtils.parseTime(this)

/** Milliseconds to a time as the screens show it (TimeUtils). */
fun Long.toTimeString(): String = TimeUtils.formatTime(this)
