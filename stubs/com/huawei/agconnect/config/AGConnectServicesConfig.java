// Stands in for the vendor connect SDK's config: values of the app's agconnect-services.json
// asset, read by a path such as "client/app_id"; null when the file or the value is missing.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class AGConnectServicesConfig {
    private final JSONObject config;

    private AGConnectServicesConfig(JSONObject config) {
        this.config = config;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject config = new JSONObject();
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            // no readable config: every value is missing
        }
        return new AGConnectServicesConfig(config);
    }

    public String getString(String path) {
        String[] names = path.split("/");
        JSONObject node = config;
        for (int i = 0; i < names.length - 1 && node != null; i++) {
            node = node.optJSONObject(names[i]);
        }
        return node == null ? null : node.optString(names[names.length - 1], null);
    }
}
