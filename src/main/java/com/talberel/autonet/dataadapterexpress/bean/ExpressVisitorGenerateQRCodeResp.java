package com.talberel.autonet.dataadapterexpress.bean;

/**
 * Answer to making a visitor QR code: the code and its passport card number.
 */
public class ExpressVisitorGenerateQRCodeResp extends ExpressResp<ExpressVisitorGenerateQRCodeResp.DataBean> {

    public static class DataBean {
        public String qrcode;
        public String passportCardNo;
    }
}
