/*
 * Keeps visitor dictionary text loaded from app string arrays and converts between array positions
 * and their text. init must run before any lookup: it copies the card-type and status arrays into
 * lists and into SparseArrays keyed by each entry's index, so a numeric key is just a position in
 * its array. Before init, or for an unknown or unparseable key, lookups return an empty string.
 */
package com.android.business.visitor

import android.content.Context
import android.util.SparseArray
import com.mm.dss.agile.vdp.cn.R

object VisitorDictsValue {

    private var mVisitorCardTypesMap = SparseArray<String>()
    private var mVisitorCardTypes: List<String> = emptyList()

    /**
     * Filled with "1" to "99" on the first call to getVisitTimesValues.
     */
    private var mVisitTimes: ArrayList<String> = ArrayList()
    /**
     * Parsed by getVisitorStatusValue, these keys select positions 0 to 3 of the status array.
     */
    const val STATUS_APPOINTMENT = "0"
    const val STATUS_ON_VISIT = "1"
    const val STATUS_END_VISIT = "2"
    const val STATUS_CANCEL_APPOINTMENT = "3"

    private var mVisitorStatusMap = SparseArray<String>()
    private var mVisitorStatus: List<String> = emptyList()

    // 证件类型
    const val TYPE_ID_CARD = "0"

    const val TYPE_STUDENT_ID = "2"
    const val TYPE_DRIVER_LICENSE = "3"
    const val TYPE_PASSPORT = "4"
    const val TYPE_TAX_NUMBER = "5"
    const val TYPE_OTHER = "6"

    fun getCardTypeValues(): List<String> {
        return mVisitorCardTypes
    }


    fun getVisitTimesValues(): List<String> {
        // Only the first call fills the list; every later call returns the same list object.
        return if (mVisitTimes.isEmpty()) {
            for (i in 1..99) {
                this.mVisitTimes.add("" + i)
            }
            mVisitTimes
        } else {
            mVisitTimes
        }
    }

    fun getVisitorCardTypeKey(value: String?): String {
        if (value == null || value.isEmpty()) {
            return ""
        }
        // Map keys equal list indices, so the found position is the key; e.g. the third entry
        // yields "2".
        val index= mVisitorCardTypes.indexOf(value)
        return if (index < 0) "" else mVisitorCardTypesMap.keyAt(index).toString()
    }

    fun getVisitorCardTypeValue(key: String): String {
        // Non-numeric input becomes -1, which the map never holds as a key, so the result is "".
        val intKey = try {
            key.toInt()
        } catch (e: Exception) {
            -1
        }
        val isValid = (intKey == -1).not()
        return when (isValid) {
            true -> getVisitorCardTypeValue(intKey)
            false -> ""
        }
    }


    fun getVisitorStatusValue(key: String): String {

        val intKey = try {
            key.toInt()
        } catch (e: Exception) {
            -1
        }
        val isValid = (intKey == -1).not()
        return when (isValid) {
            true -> getVisitorStatusValue(intKey)
            false -> ""
        }

    }



    fun init(context: Context) {
        mVisitorCardTypes = context.resources.getStringArray(R.array.visitor_array_card_type)
            .asList()

        mVisitorStatus = context.resources.getStringArray(R.array.visitor_array_status)
            .asList()

        // Calling init again overwrites the entries under the same index keys.
        for (i in mVisitorCardTypes.indices) {
            this.mVisitorCardTypesMap.put(i, mVisitorCardTypes[i])
        }


        for (i in mVisitorStatus.indices) {
            this.mVisitorStatusMap.put(i, mVisitorStatus[i])
        }
    }

    fun getVisitorCardTypeValue(intKey: Int): String {
       return mVisitorCardTypesMap.get(intKey) ?: ""
    }

    fun getVisitorStatusValue(intKey: Int): String {
        return  mVisitorStatusMap.get(intKey) ?: ""
    }


}
