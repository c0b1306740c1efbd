package com.talberel.autonet.dataadapterexpress.bean;

/**
 * Body of the call that changes a visitor pass (the platform before V8): the pass's id, then the
 * same fields as when it was created.
 */
public class ExpressVisitorUpdateVisitorParam extends ExpressVisitorAddVisitorParam {
    public String visitorId;

    public ExpressVisitorUpdateVisitorParam(String visitorId, String status, String visitorName, String visitorOrgName,
            String visitedName, String visitedOrgName, String idType, String idNum, String tel, String email,
            String expectArrivalTime, String arrivalTime, String expectLeaveTime, String leaveTime, String plateNo,
            String reason, String remark, AuthInfoBean authInfo, RightInfoBean rightInfo) {
        super(status, visitorName, visitorOrgName, visitedName, visitedOrgName, idType, idNum, tel, email,
                expectArrivalTime, arrivalTime, expectLeaveTime, leaveTime, plateNo, reason, remark, authInfo, rightInfo);
        this.visitorId = visitorId;
    }
}
