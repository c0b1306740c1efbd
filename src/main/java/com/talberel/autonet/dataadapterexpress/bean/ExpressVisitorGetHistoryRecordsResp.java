/*
 * Holds the reply to a history-records query in three levels. The outer object carries code, desc
 * and a DataBean. DataBean wraps a list of ResultsBean records, and each record may reference one
 * AuthInfoBean holding cardNo and facePicture. Each class has public fields, getters and setters,
 * a constructor that takes field values and a no-argument constructor. Printing the outer object
 * calls each child's toString in turn, so the whole tree appears as one nested, unquoted text.
 * Nothing here validates, copies or converts a value.
 */
package com.talberel.autonet.dataadapterexpress.bean;

import java.util.List;

/**
 * code is a primitive int and starts at 0 after the no-argument constructor, while desc and data
 * start as null.
 */
public class ExpressVisitorGetHistoryRecordsResp {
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

    /**
     * Stores the arguments as given. data is kept by reference, so later changes to that DataBean
     * show up here too.
     */
    public ExpressVisitorGetHistoryRecordsResp(int code, String desc, DataBean data) {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }

    public ExpressVisitorGetHistoryRecordsResp() {

    }

    /**
     * Wraps the record list. A null results list and an empty one both print as "[]".
     */
    public static class DataBean {
        public List<ResultsBean> results;

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<ResultsBean> getResults() {
            return results;
        }

        /**
         * Takes a raw List and stores it without copying, so nothing here checks that the elements
         * are ResultsBean.
         */
        public void setResults(List results) {
            this.results = results;
        }

        @Override
        public String toString() {
            return "{results:" + listToString(results) + "}";
        }

        /**
         * Builds "[", then each element's text plus a comma, then drops the last comma and appends
         * "]". Three records printing as A, B and C give "[A,B,C," and then "[A,B,C]". The early
         * "[]" return for null or empty input keeps the delete from removing the "[". A null
         * element throws NullPointerException at obj.toString().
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
         * Stores the list reference as given. A null argument later prints as "[]".
         */
        public DataBean(List results) {
            this.results = results;
        }

        public DataBean() {

        }

        /**
         * One record: seventeen String fields and an optional authInfo. Times are held as text, so
         * nothing here parses or compares them.
         */
        public static class ResultsBean {
            public String visitorId;
            public String status;
            public String visitorName;
            public String visitorOrgName;
            public String visitedName;
            public String visitedOrgName;
            public String idType;
            public String idNum;
            public String tel;
            public String email;
            public String expectArrivalTime;
            public String arrivalTime;
            public String expectLeaveTime;
            public String leaveTime;
            public String reason;
            public String remark;
            public String personId;
            public AuthInfoBean authInfo;

            public String getVisitorId() {
                return visitorId;
            }

            public String getStatus() {
                return status;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public String getVisitorOrgName() {
                return visitorOrgName;
            }

            public String getVisitedName() {
                return visitedName;
            }

            public String getVisitedOrgName() {
                return visitedOrgName;
            }

            public String getIdType() {
                return idType;
            }

            public String getIdNum() {
                return idNum;
            }

            public String getTel() {
                return tel;
            }

            public String getEmail() {
                return email;
            }

            public String getExpectArrivalTime() {
                return expectArrivalTime;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public String getExpectLeaveTime() {
                return expectLeaveTime;
            }

            public String getLeaveTime() {
                return leaveTime;
            }

            public String getReason() {
                return reason;
            }

            public String getRemark() {
                return remark;
            }

            public String getPersonId() {
                return personId;
            }

            /**
             * Returns the nested object itself, so setting its fields changes this record.
             */
            public AuthInfoBean getAuthInfo() {
                return authInfo;
            }

            public void setVisitorId(String visitorId) {
                this.visitorId = visitorId;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }

            public void setVisitorOrgName(String visitorOrgName) {
                this.visitorOrgName = visitorOrgName;
            }

            public void setVisitedName(String visitedName) {
                this.visitedName = visitedName;
            }

            public void setVisitedOrgName(String visitedOrgName) {
                this.visitedOrgName = visitedOrgName;
            }

            public void setIdType(String idType) {
                this.idType = idType;
            }

            public void setIdNum(String idNum) {
                this.idNum = idNum;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setExpectArrivalTime(String expectArrivalTime) {
                this.expectArrivalTime = expectArrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public void setExpectLeaveTime(String expectLeaveTime) {
                this.expectLeaveTime = expectLeaveTime;
            }

            public void setLeaveTime(String leaveTime) {
                this.leaveTime = leaveTime;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setPersonId(String personId) {
                this.personId = personId;
            }

            public void setAuthInfo(AuthInfoBean authInfo) {
                this.authInfo = authInfo;
            }

            /**
             * Prints the fields as unquoted name:value pairs in declaration order, with authInfo
             * expanded through its own toString.
             */
            @Override
            public String toString() {
                // authInfo may be null, like the String fields, and then prints as "null".
                return "{visitorId:" + visitorId + ",status:" + status + ",visitorName:" + visitorName + ",visitorOrgName:" + visitorOrgName + ",visitedName:" + visitedName + ",visitedOrgName:" + visitedOrgName + ",idType:" + idType + ",idNum:" + idNum + ",tel:" + tel + ",email:" + email + ",expectArrivalTime:" + expectArrivalTime + ",arrivalTime:" + arrivalTime + ",expectLeaveTime:" + expectLeaveTime + ",leaveTime:" + leaveTime + ",reason:" + reason + ",remark:" + remark + ",personId:" + personId + ",authInfo:" + authInfo + "}";
            }

            /**
             * Takes seventeen Strings in declaration order, from visitorId to personId, then
             * authInfo. Since the String parameters share one type, a swapped pair still compiles,
             * so check the order against the fields.
             */
            public ResultsBean(String visitorId, String status, String visitorName, String visitorOrgName, String visitedName, String visitedOrgName, String idType, String idNum, String tel, String email, String expectArrivalTime, String arrivalTime, String expectLeaveTime, String leaveTime, String reason, String remark, String personId, AuthInfoBean authInfo) {
                this.visitorId = visitorId;
                this.status = status;
                this.visitorName = visitorName;
                this.visitorOrgName = visitorOrgName;
                this.visitedName = visitedName;
                this.visitedOrgName = visitedOrgName;
                this.idType = idType;
                this.idNum = idNum;
                this.tel = tel;
                this.email = email;
                this.expectArrivalTime = expectArrivalTime;
                this.arrivalTime = arrivalTime;
                this.expectLeaveTime = expectLeaveTime;
                this.leaveTime = leaveTime;
                this.reason = reason;
                this.remark = remark;
                this.personId = personId;
                this.authInfo = authInfo;
            }

            /**
             * Leaves every field null for later filling.
             */
            public ResultsBean() {

            }


        }


    }


    /**
     * The object that ResultsBean.authInfo refers to. It is declared on the outer class, not
     * inside DataBean, so ResultsBean names it directly.
     */
    public static class AuthInfoBean {
        public String cardNo;
        public String facePicture;

        public String getCardNo() {
            return cardNo;
        }

        public String getFacePicture() {
            return facePicture;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setFacePicture(String facePicture) {
            this.facePicture = facePicture;
        }

        /**
         * Card number "12" with facePicture unset prints as "{cardNo:12,facePicture:null}".
         */
        @Override
        public String toString() {
            return "{cardNo:" + cardNo + ",facePicture:" + facePicture + "}";
        }

        /**
         * Takes cardNo first, then facePicture. Both are Strings, so swapped arguments still
         * compile.
         */
        public AuthInfoBean(String cardNo, String facePicture) {
            this.cardNo = cardNo;
            this.facePicture = facePicture;
        }

        public AuthInfoBean() {

        }


    }


}
