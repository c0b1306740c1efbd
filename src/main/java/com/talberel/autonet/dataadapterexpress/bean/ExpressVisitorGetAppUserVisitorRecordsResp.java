/*
 * Holds the reply to a visitor-records query as a tree of plain mutable objects. The outer object
 * carries an int code, a desc text and a DataBean. DataBean carries a list of ResultsBean records,
 * and each record may point to one AuthInfoBean and one RightInfoBean. Each class has public
 * fields, getters and setters, a constructor that takes field values and a no-argument
 * constructor, so an object can be filled field by field or in one call. Each toString builds on
 * the toString of its children, so printing the outer object walks the tree down to the list
 * elements. No code here checks, copies or validates a value.
 */
package com.talberel.autonet.dataadapterexpress.bean;

import java.util.List;

/**
 * The outer reply object. code is a primitive int, so an object made with the no-argument
 * constructor starts with code 0, while desc and data start as null.
 */
public class ExpressVisitorGetAppUserVisitorRecordsResp {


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
        // data may be null, and then prints as "null". Values are not quoted or escaped, so
        // the text only resembles JSON and cannot be parsed back.
        return "{code:" + code + ",desc:" + desc + ",data:" + data + "}";
    }

    /**
     * Stores the three arguments as given, null included. The DataBean is kept by reference, so
     * later changes made to it through another variable show up through this object too.
     */
    public ExpressVisitorGetAppUserVisitorRecordsResp(int code, String desc, DataBean data) {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }

    /**
     * Leaves every field at its default, so the object must be filled afterwards through the
     * setters or the public fields.
     */
    public ExpressVisitorGetAppUserVisitorRecordsResp() {

    }


    /**
     * Wraps the list of records. toString treats a null results list the same as an empty one and
     * prints "[]" for both, so the printed text cannot tell them apart.
     */
    public static class DataBean {
        public List<ResultsBean> results;

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through it
         * changes this DataBean.
         */
        public List<ResultsBean> getResults() {
            return results;
        }

        /**
         * The parameter is a raw List, so nothing here checks that its elements are ResultsBean.
         * The list is stored as passed, and getResults hands back that same list typed as
         * ResultsBean.
         */
        public void setResults(List results) {
            this.results = results;
        }

        @Override
        public String toString() {
            return "{results:" + listToString(results) + "}";
        }

        /**
         * Appends "[", then each element's toString followed by a comma, then removes the last
         * comma and appends "]". For two records that print as A and B, the buffer grows to
         * "[A,B," and ends as "[A,B]". A null or empty list returns "[]" before the loop; without
         * that return, the delete would remove the opening bracket and leave "]". Each element
         * must be non-null, because obj.toString() on a null element throws NullPointerException.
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
         * Stores the given list reference without copying. A null argument is accepted and later
         * prints as "[]".
         */
        public DataBean(List results) {
            this.results = results;
        }

        public DataBean() {

        }


        /**
         * One visitor record: twenty String fields plus the nested authInfo and rightInfo objects.
         * The time fields are plain Strings, so nothing here parses, orders or compares them.
         */
        public static class ResultsBean {
            public String visitorId;
            public String status;
            public String source;
            public String createTime;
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
            public String plateNo;
            public String reason;
            public String remark;
            public String personId;
            public AuthInfoBean authInfo;
            public RightInfoBean rightInfo;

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
             * Returns the nested object itself, so setting its fields changes this record as well.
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

            public void setSource(String source) {
                this.source = source;
            }

            public String getSource() {
                return source;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPlateNo() {
                return plateNo;
            }

            public void setPlateNo(String plateNo) {
                this.plateNo = plateNo;
            }

            public RightInfoBean getRightInfo() {
                return rightInfo;
            }

            public void setRightInfo(RightInfoBean rightInfo) {
                this.rightInfo = rightInfo;
            }

            /**
             * Prints every field as an unquoted name:value pair in declaration order, with
             * authInfo and rightInfo expanded through their own toString methods.
             */
            @Override
            public String toString() {
                // authInfo and rightInfo may be null, like the String fields, and then print
                // as "null".
                return "{visitorId:" + visitorId + ",status:" + status + ",source:" + source + ",createTime:" + createTime + ",visitorName:" + visitorName + ",visitorOrgName:" + visitorOrgName + ",visitedName:" + visitedName + ",visitedOrgName:" + visitedOrgName + ",idType:" + idType + ",idNum:" + idNum + ",tel:" + tel + ",email:" + email + ",expectArrivalTime:" + expectArrivalTime + ",arrivalTime:" + arrivalTime + ",expectLeaveTime:" + expectLeaveTime + ",leaveTime:" + leaveTime + ",plateNo:" + plateNo + ",reason:" + reason + ",remark:" + remark + ",personId:" + personId + ",authInfo:" + authInfo + ",rightInfo:" + rightInfo + "}";
            }

            /**
             * Takes twenty Strings in declaration order, then authInfo and rightInfo. All the
             * String parameters share one type, so swapping two of them still compiles. Check the
             * argument order against the field list when calling it.
             */
            public ResultsBean(String visitorId, String status, String source, String createTime, String visitorName, String visitorOrgName, String visitedName, String visitedOrgName, String idType, String idNum, String tel, String email, String expectArrivalTime, String arrivalTime, String expectLeaveTime, String leaveTime, String plateNo, String reason, String remark, String personId, AuthInfoBean authInfo, RightInfoBean rightInfo) {
                this.visitorId = visitorId;
                this.status = status;
                this.source = source;
                this.createTime = createTime;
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
                this.plateNo = plateNo;
                this.reason = reason;
                this.remark = remark;
                this.personId = personId;
                this.authInfo = authInfo;
                this.rightInfo = rightInfo;
            }

            /**
             * Leaves all twenty-two fields null for later filling.
             */
            public ResultsBean() {

            }


        }


    }


    /**
     * The object that ResultsBean.authInfo refers to. It is declared on the outer class rather
     * than inside DataBean, which is why ResultsBean can name it without qualification.
     */
    public static class AuthInfoBean {
        public String stageId;
        public String buildingId;
        public String unitId;
        public String roomId;
        public String cardNo;
        public String facePicture;
        public String qrcode;
        public String passportCardNo;
        public String useTimes;

        public String getStageId() {
            return stageId;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getFacePicture() {
            return facePicture;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getPassportCardNo() {
            return passportCardNo;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setFacePicture(String facePicture) {
            this.facePicture = facePicture;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setPassportCardNo(String passportCardNo) {
            this.passportCardNo = passportCardNo;
        }

        /**
         * Appends each name and value in turn. StringBuffer.append writes "null" for a null
         * String, so unset fields print as "null" rather than being skipped.
         */
        @Override
        public String toString() {
            StringBuffer sbf = new StringBuffer("{");
            sbf.append("stageId:");
            sbf.append(stageId);
            sbf.append(",buildingId:");
            sbf.append(buildingId);
            sbf.append(",unitId:");
            sbf.append(unitId);
            sbf.append(",roomId:");
            sbf.append(roomId);
            sbf.append(",cardNo:");
            sbf.append(cardNo);
            sbf.append(",facePicture:");
            sbf.append(facePicture);
            sbf.append(",qrcode:");
            sbf.append(qrcode);
            sbf.append(",passportCardNo:");
            sbf.append(passportCardNo);
            sbf.append("}");
            return sbf.toString();
        }

        /**
         * Takes eight Strings in the order stageId, buildingId, unitId, roomId, cardNo,
         * facePicture, qrcode, passportCardNo. Every parameter is a String, so a misordered call
         * still compiles.
         */
        public AuthInfoBean(String stageId, String buildingId, String unitId, String roomId, String cardNo, String facePicture, String qrcode, String passportCardNo) {
            this.stageId = stageId;
            this.buildingId = buildingId;
            this.unitId = unitId;
            this.roomId = roomId;
            this.cardNo = cardNo;
            this.facePicture = facePicture;
            this.qrcode = qrcode;
            this.passportCardNo = passportCardNo;
        }

        public AuthInfoBean() {

        }


    }

    /**
     * Three lists of Strings that ResultsBean.rightInfo refers to. Here an unset list prints as
     * "[]" and not as "null", because toString routes every list through listToString.
     */
    public static class RightInfoBean {
        public List<String> acsChannelIds;
        public List<String> vtoChannelIds;
        public List<String> entranceDeviceCodes;

        public RightInfoBean() {

        }

        /**
         * Returns the stored list itself, so changes made through it alter this object.
         */
        public List<String> getAcsChannelIds() {
            return acsChannelIds;
        }

        /**
         * Takes a raw List and stores it without copying, so the String element type is not
         * checked here.
         */
        public void setAcsChannelIds(List acsChannelIds) {
            this.acsChannelIds = acsChannelIds;
        }

        public List<String> getVtoChannelIds() {
            return vtoChannelIds;
        }

        public void setVtoChannelIds(List vtoChannelIds) {
            this.vtoChannelIds = vtoChannelIds;
        }

        public List<String> getEntranceDeviceCodes() {
            return entranceDeviceCodes;
        }

        public void setEntranceDeviceCodes(List entranceDeviceCodes) {
            this.entranceDeviceCodes = entranceDeviceCodes;
        }

        @Override
        public String toString() {
            // For example, acsChannelIds holding "1" and "2", with the other two lists null,
            // prints as "{acsChannelIds:[1,2],vtoChannelIds:[],entranceDeviceCodes:[]}". The
            // strings are not quoted.
            return "{acsChannelIds:" + listToString(acsChannelIds) + ",vtoChannelIds:" + listToString(vtoChannelIds) + ",entranceDeviceCodes:" + listToString(entranceDeviceCodes) + "}";
        }

        /**
         * A null or empty list returns "[]" early, so the comma removal never deletes the opening
         * bracket. A null element makes obj.toString() throw NullPointerException.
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
         * Stores the three list references in the order acs, vto, entrance, without copying. Any
         * of them may be null.
         */
        public RightInfoBean(List acsChannelIds, List vtoChannelIds, List entranceDeviceCodes) {
            this.acsChannelIds = acsChannelIds;
            this.vtoChannelIds = vtoChannelIds;
            this.entranceDeviceCodes = entranceDeviceCodes;
        }


    }
}
