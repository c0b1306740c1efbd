package com.android.business.adapter;

import com.android.business.common.CommonModuleProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * The platform adapter the modules use. Each call goes to the platform class named by
 * CommonModuleProxy.setPlatformSDKPackageName (its static getInstance()), looked up at the first
 * call, so the adapter can be taken before that class is chosen.
 */
public final class DataAdapterImpl {

    private static final DataAdapterInterface instance = (DataAdapterInterface) Proxy.newProxyInstance(
            DataAdapterInterface.class.getClassLoader(), new Class<?>[]{DataAdapterInterface.class},
            (proxy, method, args) -> {
                try {
                    return method.invoke(platform(), args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });

    private static DataAdapterInterface platform;

    private DataAdapterImpl() {
    }

    public static DataAdapterInterface getInstance() {
        return instance;
    }

    private static synchronized DataAdapterInterface platform() {
        if (platform == null) {
            String name = CommonModuleProxy.getInstance().getPlatformSDKPackageName();
            try {
                platform = (DataAdapterInterface) Class.forName(name).getMethod("getInstance").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                throw new IllegalStateException("No platform adapter " + name, e);
            }
        }
        return platform;
    }
}
