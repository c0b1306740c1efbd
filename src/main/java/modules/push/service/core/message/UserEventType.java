package modules.push.service.core.message;

/**
 * The operateType codes of the account-status pushes, which the account-status dialog shows.
 */
public class UserEventType {

    public enum EventCode {
        USER_DELETED(101),
        USER_FROZEN(102),
        USER_PWD_CHANGED(103),
        LOGIN_ON_OTHER_DEVICE(104),
        BIND_ROOM_INFO_CHANGE(105),
        USER_TOKEN_INVALUED(106);

        private final int code;

        EventCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static boolean isUserEvent(int operateType) {
        for (EventCode eventCode : EventCode.values()) {
            if (eventCode.getCode() == operateType) {
                return true;
            }
        }
        return false;
    }
}
