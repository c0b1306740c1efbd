package com.android.business.visitor

import com.android.business.entity.ArrivedInfo
import com.android.business.entity.VisitorInfo
import com.android.business.entity.VisitorQueryInfo

/**
 * The visitor module's calls to the platform. Each may throw a BusinessException.
 */
interface VisitorModuleInterface {

    fun createVisitor(visitorInfo: VisitorInfo): String

    fun getArrivedInfo(pageNum: String, pageSize: String, beginTime: String, endTime: String): List<ArrivedInfo>

    fun getOwnerQRCode(): String

    fun getPropertyInfo(): String

    fun queryAppUserVisitorRecords(): MutableList<VisitorInfo>

    fun queryHistoryRecords(queryInfo: VisitorQueryInfo): MutableList<VisitorInfo>

    fun queryVisitor(visitorId: String): VisitorInfo

    fun queryVisitors(queryInfo: VisitorQueryInfo): MutableList<VisitorInfo>

    fun updateVisitor(visitorInfo: VisitorInfo): String
}
