package com.talberel.agreement;

/**
 * AgreementDialog calls this from either button just before it dismisses itself.
 */
public interface AgreementCallback {
    /*
    * isAgree: true "同意"， false "不同意"
    * */
    public void onAgreementChoice(boolean isAgree);
}
