package com.mm.dahua.visual.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RestReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Restarting the heartbeat service is what schedules the next alarm.
		Intent i = new Intent(context, RestHeartbeatService.class);
		context.startService(i);
	}
}
