package com.talberel.business.adapter;

import com.mm.dahua.sipbaseadaptermodule.bean.ByeVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.listener.IScsStatusListener;

import java.util.Map;

/**
 * What a region SIP module implements: the SipAdapter calls that SipAdapterProxy forwards to it,
 * plus the module's own extras.
 */
public interface SipModuleInterface extends SipAdapter {

    Map<String, Object> getBusExtendData();

    void setBusExtendData(Map<String, Object> map);

    long byeVtCall(ByeVtCallReq req);

    void setRecvAudioCallBack(long callBack);

    void registerScsStatusListener(IScsStatusListener listener);

    void unRegisterScsStatusListener(IScsStatusListener listener);
}
