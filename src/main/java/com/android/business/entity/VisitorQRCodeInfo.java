package com.android.business.entity;

/**
 * A QR code the platform made for a visitor, with its passport card number.
 */
public class VisitorQRCodeInfo {

    private String qrcode;
    private String passportCardNo;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getPassportCardNo() {
        return passportCardNo;
    }

    public void setPassportCardNo(String passportCardNo) {
        this.passportCardNo = passportCardNo;
    }
}
