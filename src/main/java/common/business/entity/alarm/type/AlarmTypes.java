package common.business.entity.alarm.type;

/**
 * Codes that push messages carry.
 */
public class AlarmTypes {

    /**
     * What a push message is about (its operateType).
     */
    public enum OperateType {
        /** a visitor arrived */
        ARRIVAL(10);

        private final int value;

        OperateType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
