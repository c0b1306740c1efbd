package com.android.business.message;

import android.content.Context;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.entity.AlarmGroupType;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.MsgGroupInfo;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

/**
 * The message module: the message groups and the alarm messages, queried from the platform a page
 * at a time. A query is continued by queryAlarmsNext until it has brought the most alarm messages
 * the app keeps (setMaxAlarmMsgCount).
 */
public class MessageModuleImpl {

    private static final MessageModuleImpl instance = new MessageModuleImpl();

    private final List<MsgGroupInfo> groups = new ArrayList<>();
    private int maxAlarmMsgCount = Integer.MAX_VALUE;
    private AlarmPages lastQuery;
    private int page;
    private int fetched;

    private interface AlarmPages {
        List<AlarmMessageInfo> get(int page) throws BusinessException;
    }

    public static MessageModuleImpl getInstance() {
        return instance;
    }

    /**
     * Sets up the base message groups, one for each kind of alarm source.
     */
    public synchronized void initMsgGroup(Context context) {
        groups.clear();
        for (AlarmGroupType groupType : AlarmGroupType.values()) {
            groups.add(new MsgGroupInfo(groupType));
        }
    }

    public synchronized List<MsgGroupInfo> getAllBaseMsgGroups() {
        return new ArrayList<>(groups);
    }

    public synchronized void setMaxAlarmMsgCount(int count) {
        maxAlarmMsgCount = count;
    }

    /**
     * Starts a query and returns its first page, latest first.
     *
     * @param msgType    the message category (AlarmTypeHelper.getMessageType), 2 for alarms
     * @param alarmTypes the alarm types asked for, null for all
     * @param sources    the codes of the channels asked for
     * @param startTime  epoch seconds; endTime likewise
     * @param alarmCode  one alarm, null for all
     * @param deviceCode the device whose channels are asked for, null for all
     * @param pageSize   the alarms of a page
     */
    public synchronized List<AlarmMessageInfo> queryAlarms(final AlarmGroupType groupType, final int msgType, final List<Integer> alarmTypes,
            final List<String> sources, final long startTime, final long endTime, final String alarmCode, final String deviceCode,
            final int pageSize) throws BusinessException {
        lastQuery = page -> DataAdapterImpl.getInstance().queryAlarms(groupType.name(), msgType, alarmTypes, sources, startTime,
                endTime, alarmCode, deviceCode, page, pageSize);
        page = 0;
        fetched = 0;
        return queryAlarmsNext();
    }

    /**
     * @return the next page of the last query; empty when there is none or the most alarm
     * messages have been brought
     */
    public synchronized List<AlarmMessageInfo> queryAlarmsNext() throws BusinessException {
        if (lastQuery == null || fetched >= maxAlarmMsgCount) {
            return new ArrayList<>();
        }
        List<AlarmMessageInfo> alarms = lastQuery.get(page + 1);
        page++;
        if (alarms.size() > maxAlarmMsgCount - fetched) {
            alarms = new ArrayList<>(alarms.subList(0, maxAlarmMsgCount - fetched));
        }
        fetched += alarms.size();
        return alarms;
    }
}
