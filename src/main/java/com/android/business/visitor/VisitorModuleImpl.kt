/*
 * Implements VisitorModuleInterface as one shared instance in which every operation passes
 * straight through, synchronously, to the DataAdapterImpl singleton. Nothing is cached, checked or
 * transformed here. Any BusinessException thrown by the adapter reaches the caller unchanged. In
 * this program the caller is VisitorModuleProxy, which wraps each call in a BaseRunnable task.
 */
package com.android.business.visitor

import com.android.business.adapter.DataAdapterImpl
import com.android.business.adapter.DataAdapterInterface
import com.android.business.entity.ArrivedInfo
import com.android.business.entity.VisitorInfo
import com.android.business.entity.VisitorQueryInfo
import com.android.business.exception.BusinessException

class VisitorModuleImpl private constructor() : VisitorModuleInterface {

    companion object {
        fun getInstance(): VisitorModuleImpl = Instance.instance
    }

    /**
     * Holder object: the JVM initializes it once, on the first getInstance call, so the instance
     * is created lazily and only once.
     */
    private object Instance {
        val instance = VisitorModuleImpl()
    }

    /**
     * Read once when the singleton is constructed, so every call goes through the same adapter
     * instance.
     */
    private val mDataAdapter: DataAdapterInterface = DataAdapterImpl.getInstance()

    @Throws(BusinessException::class)
    override fun createVisitor(visitorInfo: VisitorInfo): String {
        return mDataAdapter.createVisitor(visitorInfo)
    }

    @Throws(BusinessException::class)
    override fun getArrivedInfo(pageNum: String, pageSize: String, beginTime: String, endTime: String): List<ArrivedInfo> {
        return mDataAdapter.getArrivedInfo(pageNum,pageSize,beginTime,endTime)
    }

    @Throws(BusinessException::class)
    override fun getOwnerQRCode(): String {
        return mDataAdapter.getOwnerQRCode()
    }

    @Throws(BusinessException::class)
    override fun getPropertyInfo(): String {
        return mDataAdapter.getPropertyInfo()
    }

    @Throws(BusinessException::class)
    override fun queryAppUserVisitorRecords(): MutableList<VisitorInfo> {
        return mDataAdapter.queryAppUserVisitorRecords()
    }

    @Throws(BusinessException::class)
    override fun queryHistoryRecords(queryInfo: VisitorQueryInfo): MutableList<VisitorInfo> {
        // Uses the same adapter query as queryVisitors, so both methods return the same result for
        // the same queryInfo.
        return mDataAdapter.queryVisitors(queryInfo)
    }

    @Throws(BusinessException::class)
    override fun queryVisitor(visitorId: String): VisitorInfo {
        return mDataAdapter.queryVisitor(visitorId)
    }

    @Throws(BusinessException::class)
    override fun queryVisitors(queryInfo: VisitorQueryInfo): MutableList<VisitorInfo> {
        return mDataAdapter.queryVisitors(queryInfo)
    }

    @Throws(BusinessException::class)
    override fun updateVisitor(visitorInfo: VisitorInfo): String {
        return mDataAdapter.updateVisitor(visitorInfo)
    }

}
