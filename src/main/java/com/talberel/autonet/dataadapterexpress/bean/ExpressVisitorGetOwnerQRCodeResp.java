/*
 * Holds a reply whose data is a single qrcode String. The outer object carries code, desc and a
 * DataBean that wraps only that field. toString nests the inner text, so code 0, desc "ok" and
 * qrcode "x" print as "{code:0,desc:ok,data:{qrcode:x}}".
 */
package com.talberel.autonet.dataadapterexpress.bean;

public class ExpressVisitorGetOwnerQRCodeResp {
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

    public ExpressVisitorGetOwnerQRCodeResp(int code, String desc, DataBean data) {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }

    public ExpressVisitorGetOwnerQRCodeResp() {

    }

    /**
     * The qrcode text is stored and printed unchanged. Nothing here decodes or checks it.
     */
    public static class DataBean {
        public String qrcode;

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        @Override
        public String toString() {
            return "{qrcode:" + qrcode + "}";
        }

        public DataBean(String qrcode) {
            this.qrcode = qrcode;
        }

        public DataBean() {

        }


    }


}
