/*
 * Carries the access rights granted to a temporary user, built on DataInfo. It holds the
 * credentials issued (card number, QR code, passport number, temporary password, face picture, use
 * count) and the stage, building, unit and room ids the rights apply to. All values are Strings
 * with plain getters and setters, so no format or range is checked here.
 */
package com.android.business.entity;

/**临时用户权限信息
 */
public class VisitorAuthInfo extends DataInfo{
    //卡号
    private String cardNo;

    //二维码
    private String qrcode;

    //小区序列号
    private String stageId;

    //建筑序列号
    private String buildingId;

    //单元序列号
    private String unitId;

    //房间序列号
    private String roomId;

    //护照证件号
    private String passportCardNo;

    //临时密码
    private String tempPassword;

    //使用次数
    private String useTimes;

    //人脸数据
    private String facePicture;

    public String getBuildingId() {
        return buildingId;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Returns whatever string was stored; no decoding or size check happens in this class.
     */
    public String getFacePicture() {
        return facePicture;
    }

    public String getPassportCardNo() {
        return passportCardNo;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStageId() {
        return stageId;
    }

    public String getTempPassword() {
        return tempPassword;
    }

    public String getUnitId() {
        return unitId;
    }

    /**
     * The use count is kept as a String, so callers must parse it before comparing or counting.
     */
    public String getUseTimes() {
        return useTimes;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setFacePicture(String facePicture) {
        this.facePicture = facePicture;
    }

    public void setPassportCardNo(String passportCardNo) {
        this.passportCardNo = passportCardNo;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Room, unit, building and stage ids are set independently; nothing here checks that they
     * describe one consistent location.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setTempPassword(String tempPassword) {
        this.tempPassword = tempPassword;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUseTimes(String useTimes) {
        this.useTimes = useTimes;
    }
}
