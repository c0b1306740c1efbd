package com.android.business.pec;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.common.BaseHandler;
import com.android.business.common.BaseRunnable;
import com.android.business.exception.BusinessException;

/**
 * The screens' entry to the door (access control) module. Each call runs on a worker thread and
 * posts what = 1 to the handler when done, or the failure as BaseRunnable does.
 */
public class PecModuleProxy {

    private static final PecModuleProxy instance = new PecModuleProxy();

    public static PecModuleProxy instance() {
        return instance;
    }

    /**
     * Sends a command to a door channel ("device$7$0$n"); 5 opens the door. The platform's door
     * command takes no time window, so beginTime and endTime are not sent.
     */
    public void asyncSetDoorCmd(final String channelId, final int cmd, long beginTime, long endTime, final BaseHandler handler) {
        new BaseRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                DataAdapterImpl.getInstance().setDoorCmd(channelId, cmd);
                handler.obtainMessage(1).sendToTarget();
            }
        };
    }

    /**
     * Posts the door-open records (List of AccessControlLogInfo), latest first.
     *
     * @param pageNum   from 1; 0 with pageSize 0 asks for every record of the window at once
     * @param startTime epoch seconds, "" for no bound; endTime likewise
     */
    public void asyncQueryDoorControlLogForVDP(final int pageNum, final int pageSize, final String startTime, final String endTime, final BaseHandler handler) {
        new BaseRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                handler.obtainMessage(1, DataAdapterImpl.getInstance().queryDoorControlLogs(pageNum, pageSize, startTime, endTime)).sendToTarget();
            }
        };
    }
}
