/*
 * Holds a paged reply. The outer object carries code, desc and a DataBean. DataBean carries one
 * page of PageDataBean entries along with nextPage and totalCount. Each level prints itself
 * through toString, and DataBean turns its list into bracketed, comma-separated text through
 * listToString. Values are stored and returned unchanged, with no checking or copying.
 */
package com.talberel.autonet.dataadapterexpress.bean;

import java.util.List;

/**
 * code is a primitive int and starts at 0 after the no-argument constructor, while desc and data
 * start as null.
 */
public class ExpressVisitorGetArrivedRecordResp {
    public int code;
    public String desc;
    public DataBean data;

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
        // data may be unset; it is then shown as null.
        return "{code:" + code + ",desc:" + desc + ",data:" + data + "}";
    }

    public ExpressVisitorGetArrivedRecordResp(int code, String desc, DataBean data) {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }

    public ExpressVisitorGetArrivedRecordResp() {

    }

    /**
     * nextPage and totalCount are Strings, not numbers. They are stored and printed exactly as
     * given and must be parsed before any arithmetic.
     */
    public static class DataBean {
        public List<PageDataBean> pageData;
        public String nextPage;
        public String totalCount;

        /**
         * Returns the stored list itself, so changes made through it alter this page.
         */
        public List<PageDataBean> getPageData() {
            return pageData;
        }

        public String getNextPage() {
            return nextPage;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setPageData(List pageData) {
            this.pageData = pageData;
        }

        public void setNextPage(String nextPage) {
            this.nextPage = nextPage;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public String toString() {
            return "{pageData:" + listToString(pageData) + ",nextPage:" + nextPage + ",totalCount:" + totalCount + "}";
        }

        /**
         * For entries that print as A and B, the result is "[A,B]". A null or empty pageData
         * returns "[]" early, which the trailing-comma delete depends on. A null entry makes
         * obj.toString() throw NullPointerException.
         */
        public String listToString(List list) {
            if (list == null || list.size() == 0) {
                return "[]";
            }
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            for (Object obj:list) {
                sb.append(obj.toString());
                sb.append(",");
            }
            // drop the trailing comma
            sb.delete(sb.length() - 1, sb.length());
            sb.append("]");
            return sb.toString();
        }

        /**
         * Stores the pageData reference without copying. Because the parameter is a raw List, the
         * element types are not checked.
         */
        public DataBean(List pageData, String nextPage, String totalCount) {
            this.pageData = pageData;
            this.nextPage = nextPage;
            this.totalCount = totalCount;
        }

        public DataBean() {

        }


        /**
         * One entry of the page, with four String fields. toString prints them unquoted, so a null
         * value appears as the text "null".
         */
        public static class PageDataBean {
            public String time;
            public String alarmCode;
            public String visitorName;
            public String visitorMsg;

            public String getTime() {
                return time;
            }

            public String getAlarmCode() {
                return alarmCode;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public String getVisitorMsg() {
                return visitorMsg;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setAlarmCode(String alarmCode) {
                this.alarmCode = alarmCode;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }

            public void setVisitorMsg(String visitorMsg) {
                this.visitorMsg = visitorMsg;
            }

            @Override
            public String toString() {
                return "{time:" + time + ",alarmCode:" + alarmCode + ",visitorName:" + visitorName + ",visitorMsg:" + visitorMsg + "}";
            }

            public PageDataBean(String time, String alarmCode, String visitorName, String visitorMsg) {
                this.time = time;
                this.alarmCode = alarmCode;
                this.visitorName = visitorName;
                this.visitorMsg = visitorMsg;
            }

            public PageDataBean() {

            }


        }


    }


}
