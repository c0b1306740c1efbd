package com.talberel.autonet.dataadapterexpress.bean;

import java.util.List;

/**
 * Body of the call that creates a visitor pass (the platform before V8). Times are epoch seconds
 * as text.
 */
public class ExpressVisitorAddVisitorParam {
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
    public String plateNo;
    public String reason;
    public String remark;
    public AuthInfoBean authInfo;
    public RightInfoBean rightInfo;

    public ExpressVisitorAddVisitorParam(String status, String visitorName, String visitorOrgName, String visitedName,
            String visitedOrgName, String idType, String idNum, String tel, String email, String expectArrivalTime,
            String arrivalTime, String expectLeaveTime, String leaveTime, String plateNo, String reason, String remark,
            AuthInfoBean authInfo, RightInfoBean rightInfo) {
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
        this.plateNo = plateNo;
        this.reason = reason;
        this.remark = remark;
        this.authInfo = authInfo;
        this.rightInfo = rightInfo;
    }

    /** The pass's credentials and the room visited. */
    public static class AuthInfoBean {
        public String cardNo;
        public String facePicture;
        public String unitId;
        public String qrcode;
        public String buildingId;
        public String roomId;
        public String stageId;
        public String passportCardNo;
    }

    /** The channels and entrance devices the pass opens. */
    public static class RightInfoBean {
        public List<String> acsChannelIds;
        public List<String> entranceDeviceCodes;
        public List<String> vtoChannelIds;
    }
}
