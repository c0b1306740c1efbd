/*
 * Holds the license and privacy URLs in one process-wide instance, created through the
 * holder-class idiom. AgreementDialog and its links read these URLs at click time. showDialog
 * displays a new agreement prompt, and openAgreement opens the license page directly.
 */
package com.talberel.agreement;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import com.mm.dss.agile.vdp.cn.R;

public class AgreementManager {

    /**
     * Empty until a caller assigns them; the dialog's links read them each time they are clicked.
     */
    public String licenseUrl = "";
    public String privacyUrl = "";

    public static AgreementManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void showDialog(FragmentManager fragmentManager, AgreementCallback agreementCallback, int type) {
        new AgreementDialog(agreementCallback, type).show(fragmentManager, "AgreementDialog");
    }

    public void openAgreement(Context context) {
        // Returns without opening anything when the license URL is null or empty.
        if (TextUtils.isEmpty(licenseUrl)) {
            return;
        }
        AgreementActivity.start(context, licenseUrl, context.getString(R.string.software_license_agreement));
    }

    private static class SingletonHolder {
        private static AgreementManager INSTANCE = new AgreementManager();
    }
}
