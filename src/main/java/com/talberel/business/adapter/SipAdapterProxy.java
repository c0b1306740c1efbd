/*
 * Forwards every SipAdapter call to an implementation chosen at run time by region and loaded
 * through reflection. selectModule must run first. Until a delegate is loaded, the int and long
 * methods return -1, getEntranceListener returns null and the void methods return silently. The
 * proxy is one process-wide instance, created lazily through a holder class.
 */
package com.talberel.business.adapter;

import android.content.Context;

import com.mm.dahua.sipbaseadaptermodule.listener.IBusDataProvider;
import com.mm.dahua.sipbaseadaptermodule.listener.ISipSignalListener;

import com.mm.dahua.sipbaseadaptermodule.bean.CancelVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallResp;
import com.mm.dahua.sipbaseadaptermodule.bean.RejectVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallResp;
import com.mm.dahua.sipbaseadaptermodule.bean.StopVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.info.SipServerInfo;

import java.lang.reflect.Method;

public class SipAdapterProxy implements SipAdapter {
    /**
     * Region codes that selectModule maps to an implementation. Any other value loads nothing.
     */
    private static final int REGION_CHINESE = 1;
    private static final int REGION_OVERSEA = 2;
    private static final int REGION_MOBILE = 3;

    /**
     * Null until loadModule succeeds. A failed load leaves whatever was loaded before in place.
     */
    private SipAdapter delegate;

    public static SipAdapterProxy getInstance() {
        // The holder class is initialised on the first call, so the instance is created lazily,
        // and class-initialisation locking yields exactly one instance.
        return InstanceHolder.instance;
    }

    @Override
    public IBusDataProvider getEntranceListener() {
        if (delegate != null) {
            return delegate.getEntranceListener();
        }
        return null;
    }

    @Override
    public long hangUpVtCall(CancelVtCallReq req) {
        if (null == delegate) return -1;
        return delegate.hangUpVtCall(req);
    }

    @Override
    public int init(Context context, SipServerInfo sipServerInfo) {
        if (null == delegate) return -1;
        return delegate.init(context, sipServerInfo);
    }

    @Override
    public long inviteVtCall(InviteVtCallReq req, InviteVtCallResp resp) {
        if (null == delegate) return -1;
        return delegate.inviteVtCall(req, resp);
    }

    @Override
    public void registerSipSignalListener(ISipSignalListener listener) {
        if (null == delegate) return;
        delegate.registerSipSignalListener(listener);
    }

    @Override
    public long rejectVtCall(RejectVtCallReq rejectVtCallReq) {
        if (null == delegate) return -1;
        return delegate.rejectVtCall(rejectVtCallReq);
    }

    @Override
    public long startVtCall(StartVtCallReq req, StartVtCallResp resp) {
        if (null == delegate) return -1;
        return delegate.startVtCall(req, resp);
    }

    @Override
    public long stopVtCall(StopVtCallReq stopVtCallReq) {
        if (null == delegate) return -1;
        return delegate.stopVtCall(stopVtCallReq);
    }

    @Override
    public void unRegisterSipSignalListener(ISipSignalListener listener) {
        if (null == delegate) return;
        delegate.unRegisterSipSignalListener(listener);
    }

    @Override
    public void uninit() {
        if (null == delegate) return;
        delegate.uninit();
    }

    // 由外部选择到底加载哪一个业务module
    public void selectModule(int region) {
        // Each known region maps to one fully qualified class name. For example, region 3 loads
        // the mobile class through the instance-based path in loadModule.
        if (REGION_CHINESE == region) {
            loadModule(REGION_CHINESE, "com.mm.dahua.sipchinesemodule.SipChineseModuleImp");
        } else if (REGION_OVERSEA == region) {
            loadModule(REGION_OVERSEA, "com.mm.dahua.sipoverseamodule.SipOverseaModuleImp");
        } else if (REGION_MOBILE == region) {
            loadModule(REGION_MOBILE, "com.talberel.sipmobilemodule.SipMobileModuleImp");
        } else {
            // Unknown regions pass an empty name, which Class.forName rejects. The exception is
            // caught and printed, and delegate keeps its previous value.
            loadModule(region, "");
        }
    }

    // 子module需要暴露一个类似getInstance的方法给外部调用
    private void loadModule(int region, String clazzName) {
        // For the mobile region the class is built with its no-argument constructor, and
        // getInstance is then invoked on that object, so here getInstance may be an instance
        // method.
        if (REGION_MOBILE == region) {
            try {
                Class<?> aClass = Class.forName(clazzName);
                Object moduleInstance = aClass.getDeclaredConstructor().newInstance();
                Method getInstance = aClass.getDeclaredMethod("getInstance");
                delegate = (SipAdapter) getInstance.invoke(moduleInstance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Other regions invoke getInstance with a null receiver, which works only if it is
            // static. Any reflection or cast failure is caught and printed.
            try {
                Class<?> aClass = Class.forName(clazzName);
                Method getInstance = aClass.getDeclaredMethod("getInstance");
                delegate = (SipAdapter) getInstance.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static class InstanceHolder {
        static SipAdapterProxy instance = new SipAdapterProxy();
    }
}
