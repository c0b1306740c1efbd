package com.android.business.common;

import com.android.business.exception.BusinessException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A business call run on a worker thread as soon as it is built. doBusiness posts its own result
 * to the handler (what = 1); a failure reaches the handler as what = 2, arg1 = the error code and
 * obj = the BusinessException.
 */
public abstract class BaseRunnable implements Runnable {

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    private final BaseHandler handler;

    public BaseRunnable(BaseHandler handler) {
        this.handler = handler;
        WORKERS.execute(this);
    }

    public abstract void doBusiness() throws BusinessException;

    @Override
    public void run() {
        try {
            doBusiness();
        } catch (BusinessException e) {
            fail(e);
        } catch (RuntimeException e) {
            fail(new BusinessException(e));
        }
    }

    private void fail(BusinessException e) {
        if (handler != null) {
            handler.obtainMessage(2, e.errorCode, 0, e).sendToTarget();
        }
    }
}
