package com.android.business.entity;

/**
 * A visitor pass: who visits whom and when (epoch seconds as text), its status ("0" appointment,
 * "1" on visit, "2" visit ended, "3" cancelled), and its QR code and door rights.
 */
public class VisitorInfo extends DataInfo {

    private String visitorId;
    private String status;
    private String source;
    private String createTime;
    private String visitorName;
    private String visitorOrgName;
    private String visitedName;
    private String visitedOrgName;
    private String idType;
    private String idNum;
    private String tel;
    private String email;
    private String expectArrivalTime;
    private String arrivalTime;
    private String expectLeaveTime;
    private String leaveTime;
    private String plateNo;
    private String reason;
    private String remark;
    private String personId;
    private VisitorAuthInfo authInfo;
    private VisitorRightInfo rightInfo;

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public String getVisitorOrgName() {
        return visitorOrgName;
    }

    public void setVisitorOrgName(String visitorOrgName) {
        this.visitorOrgName = visitorOrgName;
    }

    public String getVisitedName() {
        return visitedName;
    }

    public void setVisitedName(String visitedName) {
        this.visitedName = visitedName;
    }

    public String getVisitedOrgName() {
        return visitedOrgName;
    }

    public void setVisitedOrgName(String visitedOrgName) {
        this.visitedOrgName = visitedOrgName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExpectArrivalTime() {
        return expectArrivalTime;
    }

    public void setExpectArrivalTime(String expectArrivalTime) {
        this.expectArrivalTime = expectArrivalTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getExpectLeaveTime() {
        return expectLeaveTime;
    }

    public void setExpectLeaveTime(String expectLeaveTime) {
        this.expectLeaveTime = expectLeaveTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public VisitorAuthInfo getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(VisitorAuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public VisitorRightInfo getRightInfo() {
        return rightInfo;
    }

    public void setRightInfo(VisitorRightInfo rightInfo) {
        this.rightInfo = rightInfo;
    }
}
