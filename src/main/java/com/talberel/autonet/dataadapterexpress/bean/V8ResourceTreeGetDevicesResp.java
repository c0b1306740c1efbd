package com.talberel.autonet.dataadapterexpress.bean;

import java.util.List;

/**
 * Answer of the devices call: each device with its channels. data is null when the platform
 * refused the call.
 */
public class V8ResourceTreeGetDevicesResp {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public List<DevicesBean> devices;

        public static class DevicesBean {
            public String code;
            public String name;
            /** DeviceType's number */
            public int type;
            public String model;
            /** 1 online */
            public int status;
            public String callNumber;
            public List<ChannelsBean> channels;

            public static class ChannelsBean {
                /** "deviceCode$unit$0$n" */
                public String code;
                public String name;
                /** 1 camera, 2 PTZ camera, 0 not a camera */
                public int cameraType;
                /** 1 online */
                public int status;
                public long capability;
            }
        }
    }
}
