package com.talberel.sipmobilemodule.bean

/**
 * The SIP stack's registration settings, passed to SipComponent.setSipProxyInfo as Gson JSON: the
 * property names are its keys.
 */
class SipMobileServerInfo {
    var account: String? = null
    var primarySipServer: String? = null
    var serverSipPort = 0
    var localSipPort = 0
    var userAgent: String? = null
    var expireTime = 0
    var keepAliveTime = 0
}
