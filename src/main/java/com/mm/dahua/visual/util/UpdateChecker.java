/*
 * Checks for a newer app version in three steps. It notifies the callback that checking started,
 * asks VideoTalkRequester for the latest version string, and receives the reply in a BaseHandler.
 * A version counts as newer when it is numerically above a fixed value or, if not numeric, when it
 * differs from a fixed string. The callback then receives the result, and a newer version opens a
 * dialog that can launch the app's market details page.
 */
package com.mm.dahua.visual.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import com.android.business.common.BaseHandler;
import com.talberel.videotalkmodule.VideoTalkRequester;
import com.mm.dss.agile.vdp.cn.R;

public class UpdateChecker {

    public interface UpdateCallback {
        void onCheckStarted();
        void onUpdateResult(boolean hasUpdate);
    }

    public static void checkForUpdate(Context context, UpdateCallback callback) {
        if (callback != null) {
            callback.onCheckStarted();
        }

        VideoTalkRequester.getInstance().checkUpdate(new BaseHandler() {
            @Override
            public void handleBusiness(Message message) {
                // Only replies with what == 1 are handled. For any other code, onCheckStarted has
                // fired but onUpdateResult never follows.
                if (message.what == 1) {
                    boolean hasUpdate = false;
                    String version = (String) message.obj;

                    try {
                        // A numeric version counts as an update only above 201006, so "201007" is
                        // an update and "201006" is not. A null obj throws here and takes the
                        // fallback path.
                        hasUpdate = Integer.parseInt(version) > 201006;
                    } catch (final NumberFormatException e) {
                        // Any string other than this exact one counts as an update, including null
                        // or lower-looking values.
                        hasUpdate = "2.000.0000006".equals(version) ? false : true;
                    }

                    if (callback != null) {
                        callback.onUpdateResult(hasUpdate);
                    }

                    if (hasUpdate) {
                        // Building an AlertDialog needs a context that can host a window, normally
                        // an Activity.
                        AlertDialog.Builder alert = new AlertDialog.Builder(context);
                        alert.setMessage(R.string.update_tips)
                                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final String appPackageName = context.getPackageName();
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // This opens the market details URI for this app's own
                                        // package. startActivity throws ActivityNotFoundException
                                        // if no installed app handles the URI.
                                        intent.setData(Uri.parse("market://details?id=" + appPackageName));
                                        context.startActivity(intent);
                                    }
                                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog updateDialog = alert.create();
                        updateDialog.show();
                    }
                }
            }
        });
    }
}
