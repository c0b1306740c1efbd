/*
 * Gives callers the visitor operations as non-blocking calls. Each method only constructs an
 * anonymous BaseRunnable around the caller's handler and returns. Inside doBusiness it calls the
 * matching VisitorModuleImpl method and posts the result back as a message with what=1 and the
 * result in obj. Exceptions declared by doBusiness are left to BaseRunnable, which holds the same
 * handler. Two of the query methods also store their results in VisitorManager before notifying.
 * On the V8 platform, creating a visitor first fills in access rights from the known devices and
 * the visitor configuration.
 */
package com.android.business.visitor

import com.android.business.adapter.DataAdapterImpl
import com.android.business.common.BaseHandler
import com.android.business.common.BaseRunnable
import com.android.business.device.DeviceFactory
import com.android.business.entity.VisitorInfo
import com.android.business.entity.VisitorQueryInfo
import com.android.business.entity.VisitorRightInfo
import com.android.business.exception.BusinessException

class VisitorModuleProxy private constructor() {

    companion object {
        fun getInstance(): VisitorModuleProxy = Instance.instance
    }

    private object Instance {
        val instance = VisitorModuleProxy()
    }

    private val visitorInterface: VisitorModuleInterface = VisitorModuleImpl.getInstance()

    fun asyncCreateVisitor(visitorInfo: VisitorInfo, handler: BaseHandler) {
        object : BaseRunnable(handler) {
            @Throws(BusinessException::class)
            override fun doBusiness() {
                //V8平台：默认给所有设备的门禁通道权限，并合并访客配置中的权限
                if (DataAdapterImpl.getInstance().isV8Platform) {
                    // A failed config query is swallowed, so creation still goes ahead with device
                    // channels only. A null config then skips the merge below.
                    val config = try {
                        DataAdapterImpl.getInstance().queryVisitorConfigInfo()
                    } catch (e: Exception) {
                        null
                    }

                    // Collects the chnSncode of every door channel on every known device; devices
                    // whose list is null or empty add nothing. For example, two devices with 2 and
                    // 0 door channels give 2 codes.
                    val acsChannels: MutableList<String> = mutableListOf()
                    val deviceFactory = DeviceFactory.getInstance()
                    val deviceList = deviceFactory.allDeviceList
                    for (device in deviceList) {

                        val doorChnList = device.doorChnlList
                        if (!doorChnList.isNullOrEmpty()) {
                            for (chn in doorChnList) {
                                acsChannels.add(chn.mData.chnSncode)
                            }
                        }
                    }

                    // Reuses the caller's rights object, or attaches a new one to visitorInfo so
                    // that the rights filled in here reach createVisitor.
                    val rightInfo = if (visitorInfo.rightInfo != null) {
                        visitorInfo.rightInfo
                    } else {
                        val newRightInfo = VisitorRightInfo()
                        visitorInfo.rightInfo = newRightInfo
                        newRightInfo
                    }

                    // Device door-channel codes go into vtoChannelIds and replace whatever the
                    // caller had set. acsChannelIds and entranceDeviceCodes come only from the
                    // config and stay untouched when the config is null.
                    rightInfo.vtoChannelIds = acsChannels
                    if (config != null) {
                        rightInfo.acsChannelIds = config.getAcsChannelIds()
                        rightInfo.entranceDeviceCodes = config.getEntranceDeviceCodes()

                        // Appends the config's vto ids that are not already present, keeping the
                        // device codes first. For example, device [A,B] plus config [B,C] gives
                        // [A,B,C].
                        if (!config.vtoChannelIds.isNullOrEmpty()) {
                            for (id in config.vtoChannelIds) {
                                if (!rightInfo.vtoChannelIds.contains(id)) {
                                    rightInfo.vtoChannelIds.add(id)
                                }
                            }
                        }
                    }

                }
                val visitorId = visitorInterface.createVisitor(visitorInfo)
                // The obj is the id string returned by createVisitor.
                handler.obtainMessage(1, visitorId).sendToTarget()
            }

        }
    }

    /**
     * The strings are passed through unchanged; their paging and time formats are not checked
     * here.
     */
    fun asyncGetArrivedInfo(pageNum: String, pageSize: String, beginTime: String, endTime: String, handler: BaseHandler) {
        object : BaseRunnable(handler) {
            @Throws(BusinessException::class)
            override fun doBusiness() {
                val arrivedinfo = visitorInterface.getArrivedInfo(pageNum,pageSize,beginTime,endTime)
                handler.obtainMessage(1, arrivedinfo).sendToTarget()
            }

        }
    }

    fun asyncGetOwnerQRCode(handler: BaseHandler) {
        object : BaseRunnable(handler) {
            @Throws(BusinessException::class)
            override fun doBusiness() {
                val qrcode = visitorInterface.getOwnerQRCode()
                handler.obtainMessage(1, qrcode).sendToTarget()
            }

        }
    }

    fun asyncGetPropertyInfo(handler: BaseHandler) {
        object : BaseRunnable(handler) {
            @Throws(BusinessException::class)
            override fun doBusiness() {
                val phone = visitorInterface.getPropertyInfo()
                handler.obtainMessage(1, phone).sendToTarget()
            }

        }
    }

    fun asyncQueryAppUserVisitorRecords(refresh: Boolean, handler: BaseHandler) {
        object : BaseRunnable(handler) {
            @Throws(BusinessException::class)
            override fun doBusiness() {
                val visitorInfos = visitorInterface.queryAppUserVisitorRecords()
                // refresh is only forwarded to setVisitorInfos, and that runs before the message
                // is sent, so the receiver of message 1 sees VisitorManager already updated.
                VisitorManager.getInstance().setVisitorInfos(refresh, visitorInfos)
                handler.obtainMessage(1, visitorInfos).sendToTarget()
            }
        }
    }

    fun asyncQueryHistoryRecords(queryInfo: VisitorQueryInfo, handler: BaseHandler) {
        object : BaseRunnable(handler) {
            @Throws(BusinessException::class)
            override fun doBusiness() {
                // Unlike asyncQueryVisitors, this method does not store its results in
                // VisitorManager.
                val visitorInfos = visitorInterface.queryHistoryRecords(queryInfo)
                handler.obtainMessage(1, visitorInfos).sendToTarget()
            }
        }
    }

    fun asyncQueryVisitor(visitorId: String, handler: BaseHandler) {
        object : BaseRunnable(handler) {
            @Throws(BusinessException::class)
            override fun doBusiness() {
                val visitorInfo = visitorInterface.queryVisitor(visitorId)
                handler.obtainMessage(1, visitorInfo).sendToTarget()
            }
        }
    }

    fun asyncQueryVisitors(refresh: Boolean, queryInfo: VisitorQueryInfo, handler: BaseHandler) {
        object : BaseRunnable(handler) {
            @Throws(BusinessException::class)
            override fun doBusiness() {
                val visitorInfos = visitorInterface.queryVisitors(queryInfo)
                VisitorManager.getInstance().setVisitorInfos(refresh, visitorInfos)
                handler.obtainMessage(1, visitorInfos).sendToTarget()
            }
        }
    }

    fun asyncUpdateVisitor(visitorInfo: VisitorInfo, handler: BaseHandler) {
        object : BaseRunnable(handler) {
            @Throws(BusinessException::class)
            override fun doBusiness() {
                visitorInterface.updateVisitor(visitorInfo)
                // Posts what=1 with no obj, so the string returned by updateVisitor is discarded.
                handler.obtainMessage(1).sendToTarget()
            }

        }
    }

}
