/*
 * Turns any value into error text for the user, reading the JSON description of a
 * BusinessException.
 */
package com.android.dahua.visitorcomponent.utils

import com.android.business.common.ErrorCodeParser
import com.android.business.exception.BusinessException
import org.json.JSONObject

fun Any?.getErrorMessage(): String {
    var msg = ErrorCodeParser.getErrorDesc(2)
    try {
        (this as? BusinessException)?.run {
            val jo = JSONObject(errorDescription)
            // Code 8044 gets fixed text and other codes use "desc", which is empty if absent;
            // unparsable JSON keeps the default.
            msg = when (jo.optInt("code")) {
                8044 -> "The inputing parameter is illegal."
                else -> jo.optString("desc")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return msg
}
