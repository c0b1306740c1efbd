package common.extension.business.base.alarm;

/**
 * The message category of an alarm type (see AlarmTypeUtil).
 */
public class AlarmTypeHelper {

    /**
     * @return 1 for a door-open type (1 to 4), 2 for an alarm, 0 for no type
     */
    public static int getMessageType(int alarmType) {
        if (alarmType >= 1 && alarmType <= 4) {
            return 1;
        }
        return alarmType > 0 ? 2 : 0;
    }
}
