/*
 * Sets up the SIP video-talk connection. connectSCSWithoutPort asks VideoTalkManager for the
 * service status on the IO dispatcher and parses it as a port, falling back to 5080. It then
 * switches to the main thread to build a SipServerInfo from login, call-number, user and local-IP
 * data, and initialises SipAdapterImpl with it. The context is held in mContext between those
 * steps, and uninit clears it and uninitialises the adapter. The single instance comes from
 * getInstance.
 */
package com.talberel.videotalkmodule.logic

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.android.business.common.ErrorCodeParser
import com.android.business.exception.BusinessException
import com.talberel.videotalkmodule.VideoTalkManager
import com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityIndex
import com.talberel.videotalkmodule.sip.SipAdapterImpl
import com.talberel.videotalkmodule.sip.SipConfig
import common.android.business.base.util.NetworkUtils
import com.mm.dahua.sipbaseadaptermodule.info.SipServerInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoTalkModuleManager {

    /**
     * Shared between the launching call, the coroutine and uninit. If uninit runs first, the toast
     * is skipped and connectScs receives null.
     */
    private var mContext: Context? = null

     fun uninit() {
         mContext = null
         SipAdapterImpl.getInstance().uninit()
    }

    fun connectSCSWithoutPort(context: Context) {
        connectScsWithoutPort(context)
    }

    private fun connectScsWithoutPort(context: Context)  {
        mContext = context
        // GlobalScope is not tied to any lifecycle, so the lookup still finishes after uninit.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                //先请求获取服务状态接口
                var resultServiceStatus = VideoTalkManager.getInstance().serviceStatus
                var port = 5080
                if (!TextUtils.isEmpty(resultServiceStatus)) {
                    // The status text doubles as the port. For example, "6060" gives 6060, while
                    // "abc", empty or null keeps 5080.
                    port = resultServiceStatus?.toIntOrNull() ?: port
                }
                withContext(Dispatchers.Main) {
                    connectScs(mContext, port)
                }
            } catch (e: BusinessException) {
                // A failed status lookup only shows the error description as a long toast, and no
                // connection is attempted.
                withContext(Dispatchers.Main) {
                    val desc = ErrorCodeParser.getErrorDesc(e.errorCode)
                    mContext?.let { Toast.makeText(it, desc, Toast.LENGTH_LONG).show() }
                }
            }
        }
    }

    /**
     * Entry point for callers that already know the port and skip the status lookup.
     */
    fun connectSCS(context: Context?, port: Int) {
       connectScs(context,port)
    }

    private fun connectScs(context: Context?, port: Int) {
        try {
            val sipServerInfo = SipServerInfo()
            val userLoginInfo = VideoTalkModuleAbilityIndex.getUserLoginInfo()
            sipServerInfo.sipIP = userLoginInfo.ip
            sipServerInfo.sipPort = port
            // A null context makes the `!!` throw, and that exception lands in the catch below.
            sipServerInfo.localIP =
                NetworkUtils.getLocalIpAddress(context!!.applicationContext)
            sipServerInfo.setCallNumber(VideoTalkModuleAbilityIndex.getCallNumber())
            sipServerInfo.userId = VideoTalkModuleAbilityIndex.getUserInfo().userId
            sipServerInfo.heartBeatDuration = 30
            val builder = SipConfig.Builder()
            builder.setContext(context.applicationContext)
            builder.setServerInfo(sipServerInfo)
            builder.setMode(3)
            val sipConfig = builder.build()
            // Every exception from building or initialising is printed and swallowed, so callers
            // get no failure signal.
            SipAdapterImpl.getInstance().init(sipConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun init(){
    }

    companion object {
        @Volatile
        private var instance: VideoTalkModuleManager? = null
        fun getInstance(): VideoTalkModuleManager? {
            if (instance == null) {
                synchronized(VideoTalkModuleManager::class.java) {
                    if (instance == null) {
                        instance = VideoTalkModuleManager()
                    }
                }
            }
            return instance
        }
    }

}
