/*
 * Holds a response with a status code, a description string and one nested record for a device,
 * and every record field is kept as a String. Values are read and written through public fields or
 * through getters and setters. Nothing is parsed or checked. toString writes brace-delimited
 * key:value pairs and nests the record's own toString under data.
 */
package com.talberel.autonet.dataadapterexpress.bean;

public class VehicleMapGetLastGpsResp {
    public int code;
    public String desc;
    /**
     * May be null. Both setData and the three-argument constructor store the given reference as
     * is, and toString then prints null for it.
     */
    public DataBean data;

    public VehicleMapGetLastGpsResp() {
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        // Values go in without quotes or escaping, and nulls print as the text null. For example,
        // code 0, desc ok and no data give {code:0,desc:ok,data:null}.
        return "{" +
                "code:" + code +
                ",desc:" + desc +
                ",data:" + data +
                '}';
    }

    /**
     * Single record nested under data. All nine fields are Strings, so numeric-looking values such
     * as gpsX or speed are stored exactly as supplied.
     */
    public static class DataBean {
        public String id;
        public String deviceCode;
        public String deviceName;
        public String angle;
        public String gpsX;
        public String gpsY;
        public String isHistory;
        public String speed;
        public String capTime;

        public DataBean() {
        }

        public String getAngle() {
            return angle;
        }

        public String getCapTime() {
            return capTime;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getGpsX() {
            return gpsX;
        }

        public String getGpsY() {
            return gpsY;
        }

        public String getId() {
            return id;
        }

        public String getIsHistory() {
            return isHistory;
        }

        public String getSpeed() {
            return speed;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public void setCapTime(String capTime) {
            this.capTime = capTime;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setGpsX(String gpsX) {
            this.gpsX = gpsX;
        }

        public void setGpsY(String gpsY) {
            this.gpsY = gpsY;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsHistory(String isHistory) {
            this.isHistory = isHistory;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        @Override
        public String toString() {
            return "{" +
                    "id:" + id +
                    ",deviceCode:" + deviceCode +
                    ",deviceName:" + deviceName +
                    ",angle:" + angle +
                    ",gpsX:" + gpsX +
                    ",gpsY:" + gpsY +
                    ",isHistory:" + isHistory +
                    ",speed:" + speed +
                    ",capTime:" + capTime +
                    '}';
        }

        /**
         * Arguments are assigned by position in the order id, deviceCode, deviceName, angle, gpsX,
         * gpsY, isHistory, speed, capTime. Swapping two of these same-typed arguments still
         * compiles.
         */
        public DataBean(String id, String deviceCode, String deviceName, String angle, String gpsX, String gpsY,
                String isHistory, String speed, String capTime) {
            this.id = id;
            this.deviceCode = deviceCode;
            this.deviceName = deviceName;
            this.angle = angle;
            this.gpsX = gpsX;
            this.gpsY = gpsY;
            this.isHistory = isHistory;
            this.speed = speed;
            this.capTime = capTime;
        }
    }

    /**
     * Assigns the given record reference directly to data.
     */
    public VehicleMapGetLastGpsResp(int code, String desc, VehicleMapGetLastGpsResp.DataBean dataBean) {
        this.code = code;
        this.desc = desc;
        data = dataBean;
    }
}
