package com.talberel.autonet.dataadapterexpress.bean;

import java.util.List;

/**
 * Answer of the organisation-tree call: the departments, each with the codes of its devices and
 * channels. data is null when the platform refused the call.
 */
public class ResourceTreeGetDeviceOrgResp {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public List<DepartmentsBean> departments;

        public static class DepartmentsBean {
            public String code;
            public String name;
            public String parentCode;
            public List<DeviceBean> device;
            public List<ChannelBean> channel;

            public static class DeviceBean {
                public String id;
            }

            public static class ChannelBean {
                public String id;
            }
        }
    }
}
