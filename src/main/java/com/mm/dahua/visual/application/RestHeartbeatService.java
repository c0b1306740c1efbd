package com.mm.dahua.visual.application;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RestHeartbeatService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent (a sticky restart) schedules no alarm.
		if (intent == null) return START_STICKY;
		AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// This sets a one-shot alarm 120 s ahead (120 * 1000 ms). RestReceiver restarts this
		// service, which sets the next alarm, giving a two-minute cycle.
		long time = System.currentTimeMillis() + 120 * 1000;
		Intent task = new Intent(this, RestReceiver.class);
		task.setAction("com.mm.rest.heartbeat.receiver");
		PendingIntent ps = PendingIntent.getBroadcast(this, 0, task, 0);
		if (manager != null) {
			manager.set(AlarmManager.RTC_WAKEUP, time, ps);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
