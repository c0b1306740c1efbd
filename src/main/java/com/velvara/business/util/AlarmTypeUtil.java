package com.velvara.business.util;

import android.content.Context;

import com.mm.dss.agile.vdp.cn.R;

/**
 * The names of the alarm types that messages carry. Door-open types (a door record's subevent
 * type, a door push's alarm type): 1 card, 2 password, 3 remote (the app), 4 exit button. Alarm
 * types: 101 alarm input, 102 tamper, 103 door forced open; any other is an other alarm.
 */
public class AlarmTypeUtil {

    public static String getTypeName(Context context, int type) {
        switch (type) {
            case 1:
                return context.getString(R.string.open_door_card);
            case 2:
                return context.getString(R.string.open_door_password);
            case 3:
                return context.getString(R.string.open_door_remote);
            case 4:
                return context.getString(R.string.open_door_button);
            case 101:
                return context.getString(R.string.alarm_type_input);
            case 102:
                return context.getString(R.string.alarm_type_tamper);
            case 103:
                return context.getString(R.string.alarm_type_door_forced);
            default:
                return context.getString(R.string.other_alarm_info);
        }
    }
}
