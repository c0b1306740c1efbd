// Stands in for the app-embedded QR capture screen of the barcode scanner. There is no camera
// here: a decoded code reaches the screen through handleDecode, as the scanner's decode thread
// would deliver it, and its text goes back as the scanned server address.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.Result;

public class CaptureActivity extends Activity {

    /**
     * A code was read. Its text ("[http://|https://]ip:port:roomid") is meant for the login
     * settings, which read it through LoginManager.getServerUrl() when LoginConfigActivity is
     * created and in its onNewIntent. Still to be added here once LoginManager and
     * LoginConfigActivity are in the build:
     *     LoginManager.getInstance().setServerUrl(text);
     *     startActivity(new Intent(this, LoginConfigActivity.class)
     *             .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
     * Until then the text goes back only as this screen's result, under "result".
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        String text = rawResult.getText();
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }
}
