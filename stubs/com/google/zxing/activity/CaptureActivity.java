// Stands in for the app-embedded QR capture screen of the barcode scanner. There is no camera
// here: a decoded code reaches the screen through handleDecode, as the scanner's decode thread
// would deliver it, and its text goes back as the scanned server address.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.mm.dahua.visual.login.LoginConfigActivity;
import com.mm.dahua.visual.login.LoginManager;

public class CaptureActivity extends Activity {

    /**
     * A code was read. Its text ("[http://|https://]ip:port:roomid") is meant for the login
     * settings, which read it through LoginManager.getServerUrl() when LoginConfigActivity is
     * created and in its onNewIntent.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        LoginManager.getInstance().setServerUrl(rawResult.getText());
        startActivity(new Intent(this, LoginConfigActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
